package app.solrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.function.networkevaluation.model.FreDeviceBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fre.netcheck.DeviceSignalViewModel;
import app.fre.netcheck.WifiNetworkCheckFragment;

/**
 * The LAN scan on a loopback subnet only: the DHCP info puts the phone at 127.0.0.10/24, the NetBIOS
 * probes go to 127.0.0.1-254, and the neighbour table comes from a stand-in script that the
 * neighbour-command setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkScanner2Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An address in DhcpInfo's byte order (first octet in the low byte). */
    private static int le(int a, int b, int c, int d) {
        // The shifts bind tighter than the ORs, so no parentheses are needed. For example, le(127,
        // 0, 0, 10) is 127 | 10 << 24 = 0x0A00007F, which puts the first octet in the lowest byte.
        return a | b << 8 | c << 16 | d << 24;
    }

    @Before
    public void loopbackNetwork() throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = le(127, 0, 0, 10);
        dhcp.gateway = le(127, 0, 0, 1);
        // le(255, 255, 255, 0) is 0x00FFFFFF, the same value the subnet test passes to setHostMask
        // when it restores the /24 walk.
        dhcp.netmask = le(255, 255, 255, 0);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        File table = new File("src/main/assets/vendor.txt");
        // The map is static and outlives each test, so it is emptied before reloading; the parse
        // test also adds entries to it.
        MacVendorLookup.vendorByMac.clear();
        // The path is relative, so it resolves against the working directory, which must be the
        // module directory.
        VendorTableReader.INSTANCE.loadVendorData(MacVendorLookup.vendorByMac, new FileInputStream(table));
    }

    /**
     * Writes a shell script that echoes each given line and returns its absolute path. Each line
     * is wrapped in single quotes, so it must not contain one. TemporaryFolder.newFile throws if
     * the name already exists, so this can run only once per test.
     */
    private String standInNeighbours(String... lines) throws Exception {
        File script = tmp.newFile("neigh.sh");
        StringBuilder body = new StringBuilder("#!/bin/sh\n");
        for (String line : lines) body.append("echo '").append(line).append("'\n");
        Files.write(script.toPath(), body.toString().getBytes(StandardCharsets.UTF_8));
        // Fails early if the execute bit cannot be set, since the path becomes the neighbour
        // command.
        assertTrue(script.setExecutable(true));
        return script.getAbsolutePath();
    }

    /** The network check page starts the scan; the devices it reports carry their vendors. */
    @Test
    public void scanOfLoopbackSubnetReportsDevicesWithVendors() throws Exception {
        // The lines cover a reachable, a stale and a delayed entry, a FAILED entry, and a line
        // with no lladdr. Only the first three are expected to become devices.
        NbScanner.neighborCommand = standInNeighbours(
                "127.0.0.2 dev wlan0 lladdr 44:19:b6:01:02:03 REACHABLE",
                "127.0.0.3 dev wlan0 lladdr 28:6c:07:0a:0b:0c STALE",
                "127.0.0.4 dev wlan0 lladdr 02:12:34:aa:bb:cc DELAY",
                "127.0.0.5 dev wlan0 lladdr 00:00:00:00:00:00 FAILED",
                "127.0.0.6 dev wlan0  FAILED");

        // setup() takes the activity to resumed, so commitNow below runs the fragment's lifecycle
        // at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WifiNetworkCheckFragment fragment = new WifiNetworkCheckFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DeviceSignalViewModel vm = fragment.getViewModel();
        // The task is read from the singleton after commitNow, once the page has started the scan.
        NetworkScanner2 task = NetworkScanner.getInstance().scanTask;
        // Polls up to 300 times with 50 ms sleeps, about 15 s at most. Each round idles the main
        // looper, so results posted there reach the view model. The loop stops as soon as the job
        // completes.
        for (int i = 0; i < 300 && !task.loopJob.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        List<String> found = new ArrayList<>();
        // Joins ip, mac and vendor, so one comparison checks all three fields and their order.
        for (FreDeviceBean bean : vm.devices) found.add(bean.ip + " " + bean.mac + " " + bean.vendor);
        // A prefix with no vendor in the table reports Unknown. The .5 and .6 lines add no device.
        assertEquals(Arrays.asList("127.0.0.2 44:19:b6:01:02:03 Hikvision",
                "127.0.0.3 28:6c:07:0a:0b:0c XiaoMi", "127.0.0.4 02:12:34:aa:bb:cc Unknown"), found);
        // 254 = 2^8 - 2 probes: every host from .1 to .254, without the network .0 and the
        // broadcast .255.
        assertEquals(254, task.getSeenAddresses().size());
        assertEquals("127.0.0.1", task.getSeenAddresses().get(0));
        assertEquals("127.0.0.254", task.getSeenAddresses().get(253));
    }

    /** The walk over the subnet from the phone's address and the host mask, as start() collects it. */
    @Test
    public void subnetHostsFromAddressAndMask() {
        // A fresh scanner whose listener only collects names, so no devices are involved.
        NetworkScanner2 scanner = new NetworkScanner2();
        final List<String> names = new ArrayList<>();
        scanner.listener = new ScanListener() {
            public void onNamesReceived(List<String> list) { names.addAll(list); }
            public void onDevicesReceived(List<FreDeviceBean> list) { }
            public void onDeviceReceived(FreDeviceBean bean) { }
        };
        // The assertions run right after this call, so start() must deliver the names before it
        // returns.
        NbScanStartTaskKt.start(scanner);
        assertEquals(254, names.size());
        assertEquals("127.0.0.1", names.get(0));
        assertEquals("127.0.0.254", names.get(253));
        // The own address is a host like the others; past the last host the walk leaves the subnet.
        assertTrue(names.contains("127.0.0.10"));
        // -1 means there is no next host: after .254 only the broadcast .255 remains.
        assertEquals(-1, NbScanner.INSTANCE.nextHost(le(127, 0, 0, 254)));
        // From the network address .0, the walk begins at the first host .1.
        assertEquals(le(127, 0, 0, 1), NbScanner.INSTANCE.nextHost(le(127, 0, 0, 0)));

        // A /16 mask: 65534 hosts, the walk carries into the third octet.
        NbScanner.INSTANCE.setHostMask(0xffff);
        // The mask is state of the shared NbScanner object, so the finally block puts the /24
        // value back even when an assertion fails.
        try {
            // A 0xFFFF mask leaves 16 host bits: 2^16 - 2 = 65534 hosts.
            assertEquals(65534, NbScanner.INSTANCE.getHostCount());
            assertEquals("127.0.1.0", NbScanner.INSTANCE.ipToString(NbScanner.INSTANCE.nextHost(le(127, 0, 0, 255))));
            assertEquals(-1, NbScanner.INSTANCE.nextHost(le(127, 0, 255, 254)));
        } finally {
            NbScanner.INSTANCE.setHostMask(0xffffff);
        }
    }

    /** Neighbour lines to devices: the MAC's OUI names the vendor; bad lines give no device. */
    @Test
    public void macNormalisingAndVendorLookup() {
        // Only the first three octets are kept, in upper case and without separators, whether
        // colons or dashes separate them.
        assertEquals("4419B6", NbScanner.INSTANCE.normalizeMac("44:19:b6:01:02:03"));
        assertEquals("4419B6", NbScanner.INSTANCE.normalizeMac("44-19-B6-01-02-03"));

        NetworkScanner2 scanner = new NetworkScanner2();
        FreDeviceBean hik = scanner.parseNeighborLine("127.0.0.2 dev wlan0 lladdr 44:19:b6:01:02:03 REACHABLE");
        assertEquals("Hikvision", hik.vendor);
        // The bean keeps the MAC as written; only the lookup key is normalised.
        assertEquals("44:19:b6:01:02:03", hik.mac);
        assertEquals("Unknown", scanner.parseNeighborLine("127.0.0.4 dev wlan0 lladdr 02:12:34:aa:bb:cc STALE").vendor);
        // A FAILED entry, an IPv6 neighbour, a line without lladdr and an empty line each give
        // null rather than a device.
        assertNull(scanner.parseNeighborLine("127.0.0.5 dev wlan0 lladdr 00:00:00:00:00:00 FAILED"));
        assertNull(scanner.parseNeighborLine("fe80::1 dev wlan0 lladdr 44:19:b6:01:02:03 REACHABLE"));
        assertNull(scanner.parseNeighborLine("127.0.0.6 dev wlan0 FAILED"));
        assertNull(scanner.parseNeighborLine(""));

        // Table lines: "OUI:vendor:kind"; an empty kind is 6, a bad one drops the line.
        VendorTableReader.INSTANCE.parseVendorLine(MacVendorLookup.vendorByMac, "AABBCC:Acme:");
        // A non-numeric kind drops the whole line.
        VendorTableReader.INSTANCE.parseVendorLine(MacVendorLookup.vendorByMac, "DDEEFF:Bad:x");
        // A lone OUI has too few fields and is not stored.
        VendorTableReader.INSTANCE.parseVendorLine(MacVendorLookup.vendorByMac, "112233");
        // An empty kind after the last colon defaults to a signal of 6.
        assertEquals(6, MacVendorLookup.vendorByMac.get("AABBCC").signal);
        // parseNeighborLine looks vendors up in the same static map, so the new entry applies at
        // once.
        assertEquals("Acme", scanner.parseNeighborLine("127.0.0.7 dev wlan0 lladdr aa:bb:cc:00:00:01 REACHABLE").vendor);
        assertNull(MacVendorLookup.vendorByMac.get("DDEEFF"));
        assertNull(MacVendorLookup.vendorByMac.get("112233"));
    }

    /** The probe is a NetBIOS node status query for "*", sent to UDP port 137 of the host. */
    @Test
    public void netbiosQueryPacket() throws Exception {
        try (DatagramSocket nbns = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.9"), 137))) {
            nbns.setSoTimeout(2000);
            new NetworkScanner2().probeNetbios("127.0.0.9");
            DatagramPacket packet = new DatagramPacket(new byte[100], 100);
            nbns.receive(packet);
            // Trims the buffer to the received length of 50 bytes: a 12-byte header, one length
            // byte, 32 name bytes and five closing bytes.
            byte[] q = Arrays.copyOf(packet.getData(), packet.getLength());
            assertEquals(50, q.length);
            assertEquals((byte) 0x82, q[0]);
            assertEquals(0x28, q[1]);
            assertEquals("flags 0, one question", "[0, 0, 0, 1, 0, 0, 0, 0, 0, 0]",
                    Arrays.toString(Arrays.copyOfRange(q, 2, 12)));
            // The length byte 32 comes before the 32 name bytes at offsets 13 to 44.
            assertEquals(32, q[12]);
            // Only the name bytes are compared here; the terminating zero at offset 45 is checked
            // together with the type and class.
            assertEquals("CK" + "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA",
                    new String(q, 13, 32, StandardCharsets.US_ASCII));
            assertEquals("end of name, type NBSTAT, class IN", "[0, 0, 33, 0, 1]",
                    Arrays.toString(Arrays.copyOfRange(q, 45, 50)));
        }
    }
}
