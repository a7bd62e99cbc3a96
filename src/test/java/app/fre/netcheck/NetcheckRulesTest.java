/*
 * Robolectric tests of the network check. The first drives SpeedTestHandler through speed steps
 * and checks the rows and the progress. The second times FetchSpeedTask's download and upload
 * against a local HttpServer. The third checks the words InterferenceHandler gives for Wi-Fi
 * signal levels.
 */
package app.fre.netcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.network.FreWifiInfoImpl;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.header.ServerSettings;
import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class NetcheckRulesTest {

    @Before
    public void noPlayServices() {
        // Runs the tasks still queued on the main looper before each test, so they do not run
        // during one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both handlers read the step from arg1 of a message with the given what.
     */
    private static Message step(int what, int step) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = step;
        return message;
    }

    /**
     * Joins each row's state and title, so a single assertion checks every row.
     */
    private static List<String> titles(List<EvaluationCommonInfo> rows) {
        List<String> titles = new ArrayList<>();
        for (EvaluationCommonInfo row : rows) {
            titles.add(row.state + " " + row.title);
        }
        return titles;
    }

    /**
     * Step n completes row n and loads row n+1, the score is step/4; connectivity is normal only
     * when both directions measured a speed, and the rows show the speeds in MB/s.
     */
    @Test
    public void speedStepsAndVerdict() {
        EvaluationViewModel vm = new EvaluationViewModel();
        SpeedTestHandler handler = new SpeedTestHandler(vm);
        // Only the download speed is set, so the connectivity row in position 1 is given the
        // failed title.
        vm.downloadSpeed = 12.5f;
        // Step 2 completes row 1, loads row 2 and leaves row 3 untouched; progress is 2 / 4 = 0.5.
        handler.handleMessage(step(1088, 2));
        assertEquals(EvaluationState.COMPLETE, vm.evaluationItems.getValue().get(1).state);
        assertEquals(EvaluationState.LOADING, vm.evaluationItems.getValue().get(2).state);
        assertEquals(EvaluationState.NORMAL, vm.evaluationItems.getValue().get(3).state);
        assertEquals("网络连通性 失败", vm.evaluationItems.getValue().get(1).title);
        assertEquals(0.5f, vm.progress.getValue(), 0.0001f);

        // With the upload speed now set as well, step 4 completes all four rows and progress
        // reaches 4 / 4 = 1. Float 3 prints as "3.0" in the upload title.
        vm.uploadSpeed = 3f;
        handler.handleMessage(step(1088, 4));
        assertEquals(List.of("COMPLETE 寻找最佳网络线路", "COMPLETE 网络连通性 正常", "COMPLETE 下载速度 12.5MB/s",
                "COMPLETE 上传速度 3.0MB/s"), titles(vm.evaluationItems.getValue()));
        assertEquals(1f, vm.progress.getValue(), 0.0001f);
    }

    /**
     * Each speed is over its own part's time: the download (2 MB) ends long before the upload, whose
     * server answers a second after reading it all, so the download's speed is not diluted by the
     * upload's time.
     */
    @Test
    public void downloadSpeedOverItsOwnTime() throws Exception {
        // Port 0 lets the system choose a free port; the server listens on loopback only.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(FetchSpeedTask.DOWNLOAD_PATH, exchange -> {
            exchange.sendResponseHeaders(200, 2 * 1024 * 1024);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[2 * 1024 * 1024]);
            }
        });
        server.createContext(FetchSpeedTask.UPLOAD_PATH, exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(OutputStream.nullOutputStream());
                // The one-second pause after the upload body has been read lengthens only the
                // upload part of the run.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        // Two threads let both server contexts handle exchanges at the same time.
        server.setExecutor(Executors.newFixedThreadPool(2));
        server.start();
        // Points the task at the local server, so the download and upload paths resolve there.
        ServerSettings.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            EvaluationViewModel vm = new EvaluationViewModel();
            long start = System.currentTimeMillis();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchSpeedTask(vm, null));
            // This is the speed the 2 MiB would show if spread over the whole run, including the
            // one-second upload wait; the measured download speed must be more than three times
            // that.
            float overBothParts = FetchSpeedTask.speedOf(2 * 1024 * 1024, System.currentTimeMillis() - start);
            assertTrue(vm.downloadSpeed + " vs " + overBothParts, vm.downloadSpeed > 3 * overBothParts);
            assertTrue(vm.uploadSpeed > 0);
        } finally {
            server.stop(0);
        }
    }

    /** The Wi-Fi level words: under 50 strong, under 75 medium, under 90 weak, else very weak. */
    @Test
    public void signalIntensityFromTheLevel() {
        DeviceSignalViewModel vm = new DeviceSignalViewModel();
        InterferenceHandler handler = new InterferenceHandler(vm);
        FreWifiInfoImpl wifi = new FreWifiInfoImpl();
        vm.currentWifi = wifi;
        String[] expected = {"强", "中", "弱", "微弱"};
        // The levels are negative, so their size is compared: -49 is under 50 and reads strong,
        // -74 medium, -89 weak, and -90 very weak.
        int[] levels = {-49, -74, -89, -90};
        for (int i = 0; i < levels.length; i++) {
            wifi.level = levels[i];
            // Step 1 of message 1888 rewrites the title of row 0 from the current Wi-Fi level.
            handler.handleMessage(step(1888, 1));
            assertEquals("检测信号强度 " + expected[i], vm.items.getValue().get(0).title);
        }
    }
}
