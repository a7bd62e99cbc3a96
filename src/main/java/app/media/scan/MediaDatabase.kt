package app.media.scan

import android.content.Context
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import java.io.File

/**
 * Reads the device's files: which folders MediaStore knows files in, and the files of one folder
 * as found on disk now.
 */
class MediaDatabase(private val context: Context) {

    /**
     * The folders holding any file MediaStore knows, then the configured included folders that
     * exist; each once. Empty when MediaStore can't be read.
     */
    fun getFolderPaths(): ArrayList<String> {
        val folders = LinkedHashSet<String>()
        try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val parent = (cursor.getString(0) ?: continue).substringBeforeLast('/', "")
                    if (parent.isNotEmpty()) folders.add(parent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppPrefsProvider.getConfig(context).getIncludedFolders().filterTo(folders) { File(it).isDirectory }
        return ArrayList(folders)
    }

    /**
     * The files directly in folder (not in its subfolders), typed by extension. Times and sizes are
     * read only where asked for (0 otherwise): lastModifieds and dateTakens give known values by
     * path, which are used (and removed) before the file's own. With getProperFileSize, empty files
     * are left out.
     */
    fun getMedia(
        folder: String, isPickImage: Boolean, isPickVideo: Boolean, getProperDateTaken: Boolean,
        getProperLastModified: Boolean, getProperFileSize: Boolean, favoritePaths: ArrayList<String>,
        getVideoDurations: Boolean, lastModifieds: HashMap<String, Long>, dateTakens: HashMap<String, Long>
    ): ArrayList<MediaFile> {
        val media = ArrayList<MediaFile>()
        val files = File(folder).listFiles() ?: return media
        for (file in files) {
            if (!file.isFile || file.name == ".nomedia") continue
            val path = file.absolutePath
            val type = when {
                isPhoto(path) -> 1
                isVideo(path) -> 2
                isAudio(path) -> 8
                isDocument(path) -> 16
                else -> 32
            }
            if ((isPickImage && type != 1) || (isPickVideo && type != 2)) continue
            val size = if (getProperFileSize) file.length() else 0L
            if (getProperFileSize && size <= 0L) continue
            val lastModified = if (getProperLastModified) lastModifieds.remove(path) ?: file.lastModified() else 0L
            var dateTaken = lastModified
            if (getProperDateTaken) {
                val known = dateTakens.remove(path)
                dateTaken = if (known != null && known != 0L) known else if (getProperLastModified) lastModified else file.lastModified()
            }
            val duration = if (getVideoDurations && type == 2) videoSeconds(path) else 0
            media.add(
                MediaFile(null, file.name, path, file.parent ?: "", lastModified, dateTaken, size, type, duration,
                    favoritePaths.contains(path), 0L, "")
            )
        }
        return media
    }

    private fun videoSeconds(path: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L).div(1000).toInt()
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }
}
