package kotlin

import java.io.Serializable

/**
 * 表示一个通用的键值对。
 *
 * @param A 第一个值的类型。
 * @param B 第二个值的类型。
 * @property first 第一个值。
 * @property second 第二个值。
 */
data class Pair<out A, out B>(
    val first: A,
    val second: B
) : Serializable {
    /**
     * 返回此键值对的字符串表示形式。
     */
    override fun toString(): String = "($first, $second)"
}
