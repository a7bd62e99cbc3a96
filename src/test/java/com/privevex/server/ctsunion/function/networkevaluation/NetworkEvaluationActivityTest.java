/*
 * Drives NetworkEvaluationActivity from start to finish under Robolectric, using a real HTTP
 * server on the loopback interface. The setup starts the server, points ServerSettings.baseUrl at
 * it and sets the neighbour command. device() fakes a connected Wi-Fi state with or without a
 * Wi-Fi transport, and start() launches the screen through its static start helper. The first test
 * pumps the main looper while the transfers run on real sockets, then moves simulated time forward
 * until the result page opens. The second test checks the disconnected dialog and its confirm
 * button.
 */
package com.privevex.server.ctsunion.function.networkevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.result.FreResultActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import app.core.config.AppGlobals;
import app.fre.netcheck.EvaluationViewModel;
import app.net.header.ServerSettings;
import app.network.wifi.WifiHelper;
import app.solrelia.NbScanner;
import app.dialog.TipDialog;
import app.ui.binding2.DualTextBinding;
import app.ui.binding2.NetworkEvaluationBinding;
import evaluation.model.EvaluationCommonInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkEvaluationActivityTest {
    /**
     * Size of the zero-filled download body: 2 × 1024 × 1024 = 2,097,152 bytes. It is also sent as
     * the response length, so the client knows where the body ends.
     */
    private static final int DOWNLOAD_BYTES = 2 * 1024 * 1024;
    private Application app;
    private HttpServer server;
    /**
     * Running total of the request-body bytes that the upload handler received. It is atomic
     * because the handler runs on the server's threads while the test reads it from its own
     * thread.
     */
    private final AtomicLong uploaded = new AtomicLong();

    /** The speed-test server on 127.0.0.1: a 2 MB download; the upload is read and counted. */
    @Before
    public void serverAndDevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs tasks that are already posted to the main looper, so they don't fire partway
        // through the test.
        shadowOf(Looper.getMainLooper()).idle();
        AppGlobals.setContext(app);
        // Port 0 makes the system pick a free port, and a backlog of 0 means the system default;
        // the chosen port is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/speedtest/download", exchange -> {
            exchange.sendResponseHeaders(200, DOWNLOAD_BYTES);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[DOWNLOAD_BYTES]);
            }
        });
        server.createContext("/speedtest/upload", exchange -> {
            byte[] buffer = new byte[65536];
            try (InputStream in = exchange.getRequestBody()) {
                // The loop ends when read returns -1 at the end of the body; each chunk of up to
                // 64 KB is added to the total.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    uploaded.addAndGet(n);
                }
            }
            // A length of -1 means the response has no body. close() then ends the exchange,
            // because no response stream was opened to close it.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The field is static, so any request the app builds from the base URL goes to this server
        // and its random port.
        ServerSettings.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // The device-signal step walks the phone's subnet: here the loopback one; no neighbour table.
        NbScanner.neighborCommand = "true";
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges, so the next
        // test can start its own.
        server.stop(0);
    }

    /** Connected to "Home" (the DHCP address is loopback); transport Wi-Fi or none. */
    private void device(boolean wifiTransport) throws Exception {
        // Uses the manager held by the app's WifiHelper singleton, so the shadow state set here is
        // the state the activity reads.
        WifiManager wifi = WifiHelper.getInstance().wifiManager;
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(-45);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // When this is false the capabilities carry no transport at all, which the second test
        // treats as a lost network.
        if (wifiTransport) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // Binds the capabilities to the active network, so a lookup of the active network's
        // capabilities returns them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Started from a screen (as the home tools and the result page do). */
    private static Intent startFrom(Activity host) {
        // The activity's own start helper picks the destination. After a network has been
        // evaluated, the returned intent can name FreResultActivity instead; the end of the first
        // test checks this.
        NetworkEvaluationActivity.start(host);
        return shadowOf(host).getNextStartedActivity();
    }

    private NetworkEvaluationActivity start() {
        // The host is a plain Activity taken through create, start and resume so that it can start
        // other activities.
        Intent intent = startFrom(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(NetworkEvaluationActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the screen from the captured intent, so it sees whatever extras the start helper
        // added.
        return Robolectric.buildActivity(NetworkEvaluationActivity.class, intent).setup().get();
    }

    private static void run(long millis) {
        // Moves simulated main-looper time forward in 50 ms steps and runs due tasks at each step.
        // For example, run(200) makes four steps.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * With Wi-Fi the four checks run one after another; the speed test moves real bytes to and from
     * the local server, so connectivity reads normal and the download is a speed in MB/s; the end
     * opens the result page and remembers the network, so the next start goes straight there.
     */
    @Test
    public void evaluationRunsToTheResultPage() throws Exception {
        device(true);
        NetworkEvaluationActivity activity = start();
        NetworkEvaluationBinding binding = (NetworkEvaluationBinding) activity.getBinding();
        EvaluationViewModel speed = new ViewModelProvider(activity).get(EvaluationViewModel.class);
        // Up to 400 rounds, each of 5 ms simulated time plus a 25 ms real sleep, so at most about
        // 10 s of wall time. The real transfers don't advance with simulated time, so the real
        // sleep gives them time to finish.
        for (int i = 0; i < 400 && (speed.downloadSpeed <= 0 || speed.uploadSpeed <= 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(25);
        }
        assertTrue(speed.downloadSpeed > 0 && speed.uploadSpeed > 0);
        // A non-zero count shows that the upload reached the local server, not only that a speed
        // figure was produced.
        assertTrue(uploaded.get() > 0);

        // Forty-five simulated seconds let the remaining timed checks complete and the screen move
        // on to the result page.
        run(45_000);
        List<EvaluationCommonInfo> rows = speed.evaluationItems.getValue();
        assertEquals("网络连通性 正常", rows.get(1).title);
        // The regex also accepts "E" because the speed value may be printed in exponent form; the
        // title text is passed as the failure message.
        assertTrue(rows.get(2).title, rows.get(2).title.matches("下载速度 [0-9.E]+MB/s"));
        // Pager index 3 is the fourth page, the last of the four checks.
        assertEquals(3, binding.viewPager.getCurrentItem());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getParcelableExtra("key_header_provider") instanceof FreNetworkEvaluationResultProvider);
        assertTrue(activity.isFinishing());

        // A fresh host and the same helper now lead straight to the result page, because the
        // evaluated network was remembered.
        Intent again = startFrom(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(FreResultActivity.class.getName(), again.getComponent().getClassName());
    }

    /** Without a Wi-Fi transport the page says the network is gone; confirming closes it. */
    @Test
    public void stopsWhenTheNetworkIsGone() throws Exception {
        device(false);
        NetworkEvaluationActivity activity = start();
        // Two hundred simulated milliseconds are enough for the screen to notice the missing
        // transport and show its dialog.
        run(200);
        DialogFragment dialog = null;
        // Scans every attached fragment and keeps the last DialogFragment found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull(dialog);
        // The dialog is showing but the page is still open; only the confirm tap below closes it.
        assertFalse(activity.isFinishing());
        DualTextBinding tip = (DualTextBinding) ((TipDialog) dialog).getBinding();
        assertEquals("网络已断开", tip.subtitleView.getText().toString());
        tip.titleView.performClick();
        assertTrue(activity.isFinishing());
    }
}
