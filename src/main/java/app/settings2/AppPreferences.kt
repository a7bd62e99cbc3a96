/*
 * Reads user settings from the "Prefs" shared preferences. When a key is missing, it falls back to
 * resource defaults, a derived date pattern or a computed storage path.
 */
package app.settings2

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateFormat
import app.device.signal.StorageUtils
import com.privevex.server.ctsunion.commontool.R
import java.text.SimpleDateFormat
import java.util.Locale

open class AppPreferences(val context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("Prefs", 0)

    fun getBackgroundColor(): Int {
        return prefs.getInt("background_color", context.resources.getColor(R.color.att_default_background_color))
    }

    fun getDateFormat(): String {
        val dateFormat = DateFormat.getDateFormat(context)
        // The localized short date pattern is lowercased and stripped of spaces before matching,
        // so "dd.MM.y" becomes "dd.mm.y" and maps to "dd.MM.yyyy"; a pattern with no match falls
        // back to the same format.
        val localizedPattern = (dateFormat as SimpleDateFormat).toLocalizedPattern().lowercase(Locale.getDefault()).replace(" ", "")

        // A stored date_format always wins over the derived default.
        val result = prefs.getString("date_format", when (localizedPattern) {
            "dd.mm.y" -> "dd.MM.yyyy"
            "dd/mm/y" -> "dd/MM/yyyy"
            "mm/dd/y" -> "MM/dd/yyyy"
            "dd-mm-y" -> "dd-MM-yyyy"
            "mm-dd-y" -> "MM-dd-yyyy"
            "y-mm-dd" -> "yyyy-MM-dd"
            "mmmmdy"  -> "MMMM d yyyy"
            "dmmmmy"  -> "d MMMM yyyy"
            else      -> "dd.MM.yyyy"
        })!!
        return result
    }

    fun getFolderSortOrder(path: String): Int {
        return prefs.getInt(
            "sort_folder_${path.lowercase(Locale.getDefault())}",
            prefs.getInt("sort_order", context.resources.getInteger(R.integer.att_default_sorting))
        )
    }

    fun getInternalStoragePath(): String {
        return prefs.getString(
            "internal_storage_path",
            if (prefs.contains("internal_storage_path")) "" else StorageUtils.getDefaultInternalPath(context)
        )!!
    }

    fun getOtgPartition(): String {
        return prefs.getString("otg_partition_2", "")!!
    }

    fun getOtgRealPath(): String {
        return prefs.getString("otg_real_path_2", "")!!
    }

    fun getOtgTreeUri(): String {
        return prefs.getString("otg_tree_uri_2", "")!!
    }

    fun getPrimaryColor(): Int {
        return prefs.getInt("primary_color_2", context.resources.getColor(R.color.att_color_primary))
    }

    fun getTextColor(): Int {
        return prefs.getInt("text_color", context.resources.getColor(R.color.att_default_text_color))
    }
}
