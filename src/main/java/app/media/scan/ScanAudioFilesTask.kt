/*
 * Reads each row of the media store's external audio table into a MediaFile tagged with type value
 * 8, and passes the batch to saveMedia. Rows that throw while being read are dropped, and rows
 * that report size 0 are skipped. Column indexes are looked up once, before the loop. Afterwards
 * the type-8 rows are read back from the media DAO and posted to audioMedia.
 */
package app.media.scan

import android.provider.MediaStore
import timber.log.Timber
import java.io.File

suspend fun MediaScanViewModel.scanAudioFiles() {
    val resolver = context.contentResolver
    val musicCursor = resolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        null, null, null, null
    )
    val timeStart = System.currentTimeMillis()
    // When query returns null, the function ends without saving or posting anything.
    if (musicCursor != null) {
        val indexId = musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
        val indexMimeType = musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
        val indexPath = musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
        val indexSize = musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
        val indexDateModified =
            musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
        val indexDisplayName =
            musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
        val indexTitle = musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)

        val items = ArrayList<MediaFile>()
        while (musicCursor.moveToNext()) {
            try {
                // path and title are typed String, so a null column value throws here and the
                // catch below drops the row.
                val path: String = musicCursor.getString(indexPath)
                val mimeType = musicCursor.getString(indexMimeType)
                val displayName = musicCursor.getString(indexDisplayName)
                val title: String = musicCursor.getString(indexTitle)
                val id = musicCursor.getInt(indexId)
                val fileSize = musicCursor.getLong(indexSize)
                // DATE_MODIFIED holds seconds, so multiplying by 1000 gives milliseconds, the unit
                // File.lastModified() uses. A stored 0 stays 0, falls under the threshold, and
                // takes the file's own time instead, which is 0 if the file is missing.
                var lastModified = musicCursor.getLong(indexDateModified) * 1000L
                // Fall back to the file's own timestamp when the stored date looks invalid
                if (lastModified <= 315504000000L) {
                    try {
                        lastModified = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // For "/storage/music/a.mp3" this yields "/storage/music". A path with no slash
                // makes lastIndexOf return -1, so substring throws and the row is dropped.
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
                    0L,
                    fileSize,
                    8,
                    0,
                    false,
                    0L,
                    ""
                )
                items.add(item)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        musicCursor.close()
        saveMedia(items)
        Timber.d("scanAudioFiles finish:${(System.currentTimeMillis() - timeStart) / 1000}s")

        // This read runs after saveMedia returns, so the posted list holds the DAO's type-8 rows
        // rather than the local items list.
        val photos = AppPrefsProvider.getMediaDao(context).getByType(8)
        audioMedia.postValue(photos)
    }
}

/**
 * The coroutine block that Java launches (`new ScanAudioFilesTask(viewModel, null)`): runs
 * scanAudioFiles() on the view model. The continuation argument is not used.
 */
class ScanAudioFilesTask(
    private val viewModel: MediaScanViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.scanAudioFiles()
}
