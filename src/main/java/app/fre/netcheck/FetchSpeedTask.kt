package app.fre.netcheck

import app.net.header.ServerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import okhttp3.Request
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The speed test EvaluationFragment starts: a download and an upload against the speed-test server
 * (ServerSettings points it at this machine), run side by side. While they run, and once more at
 * the end, the view model's downloadSpeed and uploadSpeed are the bytes each part moved over that
 * part's own time so far (until it ended), in MB/s; a part that fails keeps the speed it had
 * reached (0 when no byte moved).
 */
class FetchSpeedTask(private val vm: EvaluationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = EvaluationViewModel.HTTP_CLIENT
        val totalBytes = Ref.LongRef()
        val downloadEnd = Ref.LongRef()
        val uploadEnd = Ref.LongRef()
        val startTime = System.currentTimeMillis()
        val downloadCall = client.newCall(Request.Builder().url(ServerSettings.baseUrl + DOWNLOAD_PATH).build())
        val body = vm.UploadRequestBody()
        val uploadCall = client.newCall(Request.Builder().url(ServerSettings.baseUrl + UPLOAD_PATH).post(body).build())
        val download = scope.async(Dispatchers.IO) {
            try {
                DownloadTask(downloadCall, startTime, MAX_DOWNLOAD_TIME, totalBytes).invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                downloadEnd.element = System.currentTimeMillis()
            }
        }
        val upload = scope.async(Dispatchers.IO) {
            try {
                UploadTask(uploadCall).invoke()
            } catch (e: Exception) {
                UploadErrorLogger.INSTANCE.invoke(e)
            } finally {
                uploadEnd.element = System.currentTimeMillis()
            }
        }
        try {
            while (!download.isCompleted || !upload.isCompleted) {
                measure(startTime, totalBytes.element, body, downloadEnd.element, uploadEnd.element)
                delay(MEASURE_INTERVAL)
            }
            measure(startTime, totalBytes.element, body, downloadEnd.element, uploadEnd.element)
        } finally {
            // A cancelled test (the page cleared) stops both transfers.
            downloadCall.cancel()
            uploadCall.cancel()
        }
    }

    /** downloadEnd and uploadEnd are 0 while their part still runs. */
    private fun measure(startTime: Long, downloaded: Long, body: EvaluationViewModel.UploadRequestBody, downloadEnd: Long, uploadEnd: Long) {
        val now = System.currentTimeMillis()
        vm.downloadSpeed = speedOf(downloaded, (if (downloadEnd > 0) downloadEnd else now) - startTime)
        // writeStartTime stays 0 until the body starts to be written.
        if (body.writeStartTime > 0) {
            vm.uploadSpeed = speedOf(body.bytesWritten, (if (uploadEnd > 0) uploadEnd else now) - body.writeStartTime)
        }
    }

    companion object {
        const val DOWNLOAD_PATH = "/speedtest/download"
        const val UPLOAD_PATH = "/speedtest/upload"

        /** The download is read for at most this long (ms), as the upload writes for at most 10 s. */
        const val MAX_DOWNLOAD_TIME = 10_000
        private const val MEASURE_INTERVAL = 100L

        /** MB/s for bytes moved in millis; 0 when no time has passed yet. */
        @JvmStatic
        fun speedOf(bytes: Long, millis: Long): Float =
            if (millis <= 0) 0f else bytes / 1024f / 1024f / (millis / 1000f)
    }
}
