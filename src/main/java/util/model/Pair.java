/*
 * Immutable holder of two values whose equality and hash both depend on the two values, with null
 * allowed in either slot.
 */
package util.model;

// 泛型类：同时存储两个，必须实现相等比较
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Pair.class != o.getClass()) return false;
        Pair<?, ?> pair = (Pair<?, ?>) o;
        // A null component equals only a null component; otherwise the component's own equals
        // decides.
        if (first == null) {
            if (pair.first != null) return false;
        } else if (!first.equals(pair.first)) return false;
        if (second == null) {
            if (pair.second != null) return false;
        } else if (!second.equals(pair.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The two hashes combine as 961 + 31*h1 + h2, with null hashing to 0, so two nulls give
        // 961 and equal pairs always hash alike.
        int result = 1;
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }
}
