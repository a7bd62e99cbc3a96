/*
 * Holds multitype Type entries in a list: d appends, a reads by index without a type check, b
 * removes all exact class matches.
 */
package j.g.a

import com.drakeet.multitype.Type

open class f_2 @JvmOverloads constructor(
    initialCapacity: Int = 0,
    val types: MutableList<Type<*>> = ArrayList(initialCapacity)
) : h_2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T> a(index: Int): Type<T> {
        return types[index] as Type<T>
    }

    override fun b(clazz: Class<*>): Boolean {
        return types.removeAll { t -> t.clazz == clazz }
    }

    override fun c(clazz: Class<*>): Int {
        var index = types.indexOfFirst { it.clazz == clazz }
        if (index != -1) {
            return index
        }
        // An exact class match wins; otherwise the first entry whose class is a supertype of
        // clazz, or -1 when none is.
        index = types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
        return index
    }

    override fun <T> d(type: Type<T>) {
        types += type
    }
}
