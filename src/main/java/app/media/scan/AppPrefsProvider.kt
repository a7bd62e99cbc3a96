package app.media.scan

import android.content.Context
import app.toast.ContextUtils
import java.io.File

/**
 * Entry points to the scan's settings and its cache of files and folders, and the folder
 * bookkeeping shared by the scan and the file manager's deletes.
 */
object AppPrefsProvider {
    @JvmStatic
    fun getConfig(context: Context): FileScanPrefs = FileScanPrefs(context.applicationContext ?: context)

    /** The settings store; refresh() re-reads the storage paths the file lists are grouped by. */
    @JvmStatic
    fun getStore(context: Context): FileScanPrefs = getConfig(context)

    @JvmStatic
    fun getMediaDao(context: Context): MediaDao = MediaCacheDatabase.get(context).mediaDao()

    @JvmStatic
    fun getDirectoryDao(context: Context): DirectoryDao = MediaCacheDatabase.get(context).directoryDao()

    /** 2 when path is on the SD card, 3 on an OTG storage, 1 otherwise (internal storage). */
    @JvmStatic
    fun getLocation(context: Context, path: String): Int {
        val sdCard = ContextUtils.getSdCardPath(context)
        val otg = getConfig(context).getOtgRealPath()
        return when {
            sdCard.isNotEmpty() && path.startsWith(sdCard) -> 2
            otg.isNotEmpty() && path.startsWith(otg) -> 3
            else -> 1
        }
    }

    /**
     * The folder at path as curMedia describes it: its thumbnail (the cover chosen in covers, else
     * the first file that exists), name, file count, dates, size (only with getProperFileSize),
     * media types and sort value. A folder under a .nomedia folder that is not included gets
     * hidden appended to its name.
     */
    @JvmStatic
    fun createDirectory(
        context: Context, path: String, curMedia: ArrayList<MediaFile>, covers: ArrayList<ExcludeRule>, hidden: String,
        includedFolders: Set<String>, getProperFileSize: Boolean, noMediaFolders: ArrayList<String>
    ): MediaDirectory {
        val thumbnail = covers.lastOrNull { it.path == path && File(it.thumbnail).exists() }?.thumbnail
            ?: curMedia.firstOrNull { File(it.path).exists() }?.path ?: ""
        val isUnder = { folders: Collection<String> -> folders.any { path == it || path.startsWith("$it/") } }
        val folderName = path.substringAfterLast('/')
        val name = if (hidden.isNotEmpty() && isUnder(noMediaFolders) && !isUnder(includedFolders)) "$folderName $hidden" else folderName
        val ascending = getConfig(context).getFilterFlags() and 1024 == 0
        val first = curMedia.firstOrNull()
        val last = curMedia.lastOrNull()
        val modified = if (first == null || last == null) 0L
        else if (ascending) minOf(first.modified, last.modified) else maxOf(first.modified, last.modified)
        val taken = if (first == null || last == null) 0L
        else if (ascending) minOf(first.taken, last.taken) else maxOf(first.taken, last.taken)
        val size = if (getProperFileSize) curMedia.sumOf { it.size } else 0L
        val types = curMedia.fold(0) { acc, it -> acc or it.type }
        val sortValue = getSortValue(context, curMedia, path, name, size)
        return MediaDirectory(null, path, thumbnail, name, curMedia.size, modified, taken, size, getLocation(context, path),
            types, sortValue, 0, 0, true, 0)
    }

    /**
     * What the folder list sorts this folder by, per the folder sort order: its name, path or
     * size, or the date of its oldest (ascending) or newest file; "0" for random order.
     */
    @JvmStatic
    fun getSortValue(context: Context, media: ArrayList<MediaFile>, path: String, name: String, size: Long): String {
        val sorting = getConfig(context).getFilterFlags()
        val sorted = when {
            sorting and 1 != 0 -> return name
            sorting and 32 != 0 -> return path
            sorting and 4 != 0 -> return size.toString()
            sorting and 16384 != 0 -> return "0"
            sorting and 2 != 0 -> media.sortedBy { it.modified }
            sorting and 8 != 0 -> media.sortedBy { it.taken }
            else -> media
        }
        val medium = (if (sorting and 1024 == 0) sorted.firstOrNull() else sorted.lastOrNull()) ?: return ""
        return when {
            sorting and 2 != 0 -> medium.modified
            sorting and 8 != 0 -> medium.taken
            else -> 0
        }.toString()
    }

    /** Stores the directory's shown values in its row (found by path). Failures are ignored. */
    @JvmStatic
    fun updateDirectory(context: Context, directory: MediaDirectory) {
        try {
            getDirectoryDao(context).update(directory.path, directory.thumbnail, directory.mediaCount, directory.modified,
                directory.taken, directory.size, directory.types, directory.sortValue)
        } catch (ignored: Exception) {
        }
    }

    /** The file at path was deleted: drops its row from the media cache. */
    @JvmStatic
    fun notifyFileDeleted(context: Context, path: String) {
        try {
            getMediaDao(context).deleteByPath(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Files in the folder at path changed: re-reads it from disk and stores its new values. */
    @JvmStatic
    fun notifyFolderChanged(context: Context, path: String) {
        val config = getConfig(context)
        val sorting = config.getFilterFlags()
        val folderSorting = config.getFolderSortOrder(path)
        val grouping = config.getFolderFlags(path)
        val getProperDateTaken = (sorting or folderSorting) and 8 != 0 || grouping and (4 or 128) != 0
        val getProperLastModified = (sorting or folderSorting) and 2 != 0 || grouping and (2 or 64) != 0
        val media = MediaDatabase(context).getMedia(path, false, false, getProperDateTaken, getProperLastModified, true,
            ArrayList(), false, HashMap(), HashMap())
        val directory = createDirectory(context, path, media, config.getExcludeRules(), "", config.getIncludedFolders(),
            true, ArrayList())
        updateDirectory(context, directory)
    }
}
