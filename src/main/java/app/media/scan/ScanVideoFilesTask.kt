/*
 * Scans the media store's external video table into MediaFile objects tagged with type value 2. It
 * drops zero-size rows and any row that throws while it is read. The batch goes to saveMedia once
 * the cursor is closed. The type-2 rows are then read back from the media DAO and posted to
 * videoMedia.
 */
package app.media.scan

import android.provider.MediaStore
import timber.log.Timber
import java.io.File

suspend fun MediaScanViewModel.scanVideoFiles() {
    val resolver = context.contentResolver
    val videoCursor = resolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        null, null, null, null
    )
    val timeStart = System.currentTimeMillis()
    // A null cursor skips the scan entirely: saveMedia is not called and videoMedia receives no
    // value.
    if (videoCursor != null) {
        val indexId = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val indexMimeType = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
        val indexPath = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val indexSize = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
        val indexDateModified =
            videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
        val indexDisplayName =
            videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
        val indexTitle = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)

        val items = ArrayList<MediaFile>()
        while (videoCursor.moveToNext()) {
            try {
                // Declaring path as String adds a null check, so a row with a null DATA value
                // throws and is dropped by the catch.
                val path: String = videoCursor.getString(indexPath)
                val mimeType = videoCursor.getString(indexMimeType)
                val displayName = videoCursor.getString(indexDisplayName)
                val title: String = videoCursor.getString(indexTitle)
                val id = videoCursor.getInt(indexId)
                val fileSize = videoCursor.getLong(indexSize)
                // For example, a stored value of 1000 seconds becomes 1000000 ms, which is still
                // under the threshold, so the file's own modification time replaces it.
                var lastModified = videoCursor.getLong(indexDateModified) * 1000L
                // Fall back to the file's own timestamp when the stored date looks invalid
                if (lastModified <= 315504000000L) {
                    try {
                        lastModified = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This is the directory part of the path: "/sdcard/Movies/v.mp4" gives
                // "/sdcard/Movies".
                val dir = path.substring(0, path.lastIndexOf("/"))
                if (fileSize == 0L) {
                    Timber.d("path:$path size == 0")
                    continue
                }
                val item = MediaFile(
                    null,
                    title,
                    path,
                    dir,
                    lastModified,
                    lastModified,
                    fileSize,
                    2,
                    0,
                    false,
                    0L,
                    ""
                )
                Timber.d("scanFile $item $mimeType")
                items.add(item)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // items is built fully in memory before this point, so saveMedia receives the whole batch
        // in a single call after the cursor is released.
        videoCursor.close()
        saveMedia(items)
        // The log shows whole seconds only: a 750 ms scan logs 0s.
        Timber.d("scanVideoFiles finish:${(System.currentTimeMillis() - timeStart) / 1000}s")

        val videos = AppPrefsProvider.getMediaDao(context).getByType(2)
        videoMedia.postValue(videos)
    }
}

/**
 * The coroutine block that Java launches (`new ScanVideoFilesTask(viewModel, null)`): runs
 * scanVideoFiles() on the view model. The continuation argument is not used.
 */
class ScanVideoFilesTask(
    private val viewModel: MediaScanViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.scanVideoFiles()
}
