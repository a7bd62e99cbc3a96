/*
 * One status row: a state plus a title, compared by value on both fields.
 */
package evaluation.model;

import kotlin.jvm.internal.Intrinsics;


public final class EvaluationCommonInfo {
    public EvaluationState state;
    public final String title;
    public EvaluationCommonInfo(EvaluationState state, String title) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(title, "title");
        this.state = state;
        this.title = title;
    }
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvaluationCommonInfo)) {
            return false;
        }
        EvaluationCommonInfo o = (EvaluationCommonInfo) obj;
        // Enum constants are singletons, so identity comparison is enough for state; title uses a
        // null-aware equality check.
        if (this.state != o.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        return true;
    }
    /**
     * state is mutable yet feeds both equals and hashCode, so changing it on a row held in a
     * HashSet, or used as a HashMap key, hides that row from lookup.
     */
    @Override public int hashCode() {
        return ((this.state.hashCode() * 31) + this.title.hashCode());
    }
    @Override public String toString() {
        final StringBuilder s = new StringBuilder("EvaluationCommonInfo(state=");
        return s.append(this.state).append(", title=").append(this.title).append(')').toString();
    }
}
