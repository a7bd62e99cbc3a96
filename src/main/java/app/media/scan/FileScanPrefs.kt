package app.media.scan

import android.content.Context
import app.settings2.AppPreferences
import org.json.JSONArray
import java.util.Locale

/**
 * The scan's settings, kept in the same "Prefs" file as AppPreferences.
 */
class FileScanPrefs(context: Context) : AppPreferences(context) {
    /** A folder always listed first, even before it holds media; "" when none. */
    fun getExtraFolder(): String = prefs.getString("temp_folder_path", "")!!

    /** Folders to scan besides those MediaStore knows, such as an OTG storage. */
    fun getIncludedFolders(): MutableSet<String> = prefs.getStringSet("included_folders", HashSet())!!

    /** The folder thumbnails chosen by the user, stored as [{"path":..,"tmb":..}]. */
    fun getExcludeRules(): ArrayList<ExcludeRule> {
        val rules = ArrayList<ExcludeRule>()
        val json = prefs.getString("album_covers", "")!!
        if (json.isEmpty()) return rules
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                rules.add(ExcludeRule(item.getString("path"), item.getString("tmb")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rules
    }

    /** Sort order of the folder list (bits: 1 name, 2 date modified, 4 size, 8 date taken, 1024 descending). */
    fun getFilterFlags(): Int = prefs.getInt("directory_sort_order", 2 or 1024)

    /** Grouping of one folder's media (bits: 1 none, 2/64 last modified daily/monthly, 4/128 date taken daily/monthly). */
    fun getFolderFlags(path: String): Int =
        prefs.getInt("group_folder_" + path.lowercase(Locale.getDefault()), prefs.getInt("group_by", 1))

    /**
     * Forgets the stored internal storage path, so getInternalStoragePath() detects it anew (the
     * file lists are grouped by the folders under it).
     */
    fun refresh() {
        prefs.edit().remove("internal_storage_path").apply()
    }
}
