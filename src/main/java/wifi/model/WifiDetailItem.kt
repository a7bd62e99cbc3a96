/*
 * One row of the detail list: a drawable resource, a label and an optional value. Equality and
 * hashing cover all three fields, so rows with the same icon, label and value compare equal and
 * hash alike.
 */
package wifi.model

import androidx.annotation.DrawableRes

class WifiDetailItem(@DrawableRes
    val iconRes: Int, val name: String, val value: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WifiDetailItem

        if (iconRes != other.iconRes) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + name.hashCode()
        // A null value contributes 0 to the hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WifiDetailItemModel(iconRes=$iconRes, name=$name, value=$value)"
    }
}
