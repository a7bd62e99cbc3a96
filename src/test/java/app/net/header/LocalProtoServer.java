package app.net.header;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoRequest;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app's servers for a test: an HTTP server on 127.0.0.1 that answers every POST with the
 * HttpClient envelope (status, payload) and keeps the paths and the payloads of the requests.
 * Starting it points ServerSettings at it.
 */
public final class LocalProtoServer implements AutoCloseable {
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<byte[]> payloads = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final Map<String, MatrixProto$HttpProtoResponse> answers = new ConcurrentHashMap<>();

    public LocalProtoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            MatrixProto$HttpProtoRequest request = MessageNano.mergeFrom(new MatrixProto$HttpProtoRequest(), readAll(exchange.getRequestBody()));
            payloads.add(request.bytesField10);
            MatrixProto$HttpProtoResponse response = answers.get(exchange.getRequestURI().getPath());
            if (response == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = MessageNano.toByteArray(response);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ServerSettings.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers requests for path from now on with status and message (null: no payload); other paths get 404. */
    public LocalProtoServer answer(String path, int status, MessageNano message) {
        MatrixProto$HttpProtoResponse response = new MatrixProto$HttpProtoResponse();
        response.intField1 = status;
        response.bytesField10 = message == null ? new byte[0] : MessageNano.toByteArray(message);
        answers.put(path, response);
        return this;
    }

    /** How many requests asked for path. */
    public int count(String path) {
        int n = 0;
        for (String p : paths) {
            if (p.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Runs the main looper until done holds (at most about 10 s), as the app's answers arrive on other threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
