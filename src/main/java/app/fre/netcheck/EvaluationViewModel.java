/*
 * Holds the speed-test state the fragment observes: the row list, a finished flag and a float
 * progress, plus a main-looper Handler whose callback is SpeedTestHandler. advanceProgress steps
 * progress and re-posts to that handler, while UploadRequestBody streams generated bytes for an
 * upload measurement. One OkHttpClient with 20-second timeouts is shared by every instance, and
 * onCleared stops the fetch job and drops all pending handler messages.
 */
package app.fre.netcheck;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import app.ui.binding.SimpleViewModel;
import evaluation.model.EvaluationCommonInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.BufferedSink;
import timber.log.Timber;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EvaluationViewModel extends SimpleViewModel {
    public final MutableLiveData<List<EvaluationCommonInfo>> evaluationItems;
    public final MutableLiveData<Boolean> testFinished;
    public final MutableLiveData<Float> progress;
    public final Handler handler;
    public float uploadSpeed;
    public float downloadSpeed;

    public static final Companion Companion = new Companion(null);
    public static final OkHttpClient HTTP_CLIENT;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(20L, unit);
        builder.readTimeout(20L, unit);
        builder.writeTimeout(20L, unit);
        HTTP_CLIENT = builder.build();
    }

    public Job fetchJob;
    @Override public void onCleared() {
        Job job = fetchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        fetchJob = null;
        // A null token removes every pending callback and message, so no delayed 1088 or 2088
        // message runs against a cleared view model.
        handler.removeCallbacksAndMessages(null);
    }

    public final class UploadRequestBody extends RequestBody {
        public long bytesWritten;
        public long writeStartTime;
        @Override public MediaType contentType() {
            return MediaType.parse("multipart/form-data");
        }
        @Override public void writeTo(BufferedSink sink) throws IOException {
            Intrinsics.checkNotNullParameter(sink, "sink");
            Timber.d("upload::writeTo::start");
            writeStartTime = System.currentTimeMillis();
            // zero-filled 8 KB chunks, until 500 MB are written or 10 seconds have passed
            byte[] data = new byte[8192];
            int bytesReadCount = 8192;
            // The time check comes before each write, so one more chunk can still go out just
            // under the 10 s mark.
            while (bytesReadCount > 0 && System.currentTimeMillis() - writeStartTime <= 10_000) {
                sink.write(data, 0, bytesReadCount);
                // bytesWritten grows by 8192 per pass; 524288000 is exactly 64000 chunks, so after
                // the last one the remainder is 0 and the loop ends without a partial chunk.
                bytesReadCount = (int) Math.min(8192, 524288000 - (bytesWritten += bytesReadCount));
                Timber.d("upload::writeTo::while::" + bytesReadCount);
            }
            Timber.d("upload::writeTo::average");
        }
        @Override public long contentLength() {
            // -1 reports an unknown length, so OkHttp sends the body chunked instead of needing
            // its size up front.
            return -1;
        }
    }
    public final void advanceProgress() {
        final float sum;//加
        // Message 2088 is posted after 90 ms on every call, whatever the progress value.
        handler.sendEmptyMessageDelayed(2088, 90);
        // On the first call progress is null, becomes 0, then 0.01; each later call adds 0.01
        // more, e.g. 0.05 becomes 0.06.
        if (progress.getValue() == null) {
            progress.setValue(((float) 0));
        }
        Float f = progress.getValue();
        if (f != null) {
            sum = f + (float) 0.01;
            progress.setValue(sum);
        }
    }
    public final MutableLiveData<List<EvaluationCommonInfo>> getEvaluationItems() {
        return evaluationItems;
    }
    public final MutableLiveData<Boolean> getTestFinished() {
        return testFinished;
    }
    public final MutableLiveData<Float> getProgress() {
        return progress;
    }
    public final Handler getHandler() {
        return handler;
    }

    public EvaluationViewModel() {
        evaluationItems = new MutableLiveData<>();
        testFinished = new MutableLiveData<>();
        progress = new MutableLiveData<>();
        // Bound to the main looper, so the SpeedTestHandler callback runs on the main thread and
        // is given this view model.
        handler = new Handler(Looper.getMainLooper(), new SpeedTestHandler(this));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
