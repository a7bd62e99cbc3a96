/*
 * Scans the media store's external images table the same way as the audio scan, but tags each
 * MediaFile with type value 1 and passes lastModified in both timestamp arguments. Each row is
 * converted inside its own try, so a row that throws an Exception is dropped and the loop goes on.
 * The type-1 rows are then read back from the media DAO and posted to photoMedia.
 */
package app.media.scan

import android.provider.MediaStore
import timber.log.Timber
import java.io.File

suspend fun MediaScanViewModel.scanImageFiles() {
    val resolver = context.contentResolver
    val imageCursor = resolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        null, null, null, null
    )
    val timeStart = System.currentTimeMillis()
    if (imageCursor != null) {
        val indexId = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val indexMimeType =
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
        val indexPath =
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val indexSize =
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        val indexDateModified =
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
        val indexDisplayName =
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
        val indexTitle =
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)

        val items = ArrayList<MediaFile>()
        while (imageCursor.moveToNext()) {
            try {
                val path: String = imageCursor.getString(indexPath)
                val mimeType = imageCursor.getString(indexMimeType)
                val displayName = imageCursor.getString(indexDisplayName)
                val title: String = imageCursor.getString(indexTitle)
                val id = imageCursor.getInt(indexId)
                val fileSize = imageCursor.getLong(indexSize)
                // Seconds times 1000 gives milliseconds. A row whose stored date is 0 or negative
                // is at or under the threshold, so File(path).lastModified() supplies the value
                // instead.
                var lastModified = imageCursor.getLong(indexDateModified) * 1000L
                // Fall back to the file's own timestamp when the stored date looks invalid
                if (lastModified <= 315504000000L) {
                    try {
                        // File.lastModified() returns 0 for a missing file rather than throwing,
                        // so such a row ends up with a timestamp of 0.
                        lastModified = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // This is everything before the last slash: "/sdcard/DCIM/x.jpg" gives
                // "/sdcard/DCIM". With no slash the index is -1, substring throws, and the catch
                // drops the row.
                val dir = path.substring(0, path.lastIndexOf("/"))
                // The continue runs before the add, so zero-size rows never reach saveMedia.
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
                    1,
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

        imageCursor.close()
        saveMedia(items)
        // Dividing elapsed milliseconds by 1000 truncates, so a 2500 ms scan logs 2s.
        Timber.d("scanImageFiles finish:${(System.currentTimeMillis() - timeStart) / 1000}s")

        val photos = AppPrefsProvider.getMediaDao(context).getByType(1)
        photoMedia.postValue(photos)
    }
}

/**
 * The coroutine block that Java launches (`new ScanImageFilesTask(viewModel, null)`): runs
 * scanImageFiles() on the view model. The continuation argument is not used.
 */
class ScanImageFilesTask(
    private val viewModel: MediaScanViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is unused. scanImageFiles switches no dispatcher, so the query runs on whatever
     * dispatcher launches this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.scanImageFiles()
}
