package app.net.header;

import okhttp3.HttpUrl;

/**
 * The setting that points the app's servers at this machine: every request HttpClient posts goes
 * to baseUrl's scheme, host and port, keeping the path and query of the address the code names.
 */
public final class ServerSettings {
    /** Scheme, host and optional port of the server that answers all requests. */
    public static volatile String baseUrl = "http://127.0.0.1";

    private ServerSettings() {
    }

    /** The address a request for url goes to; text that is no http(s) URL is returned unchanged. */
    public static String resolve(String url) {
        HttpUrl named = url == null ? null : HttpUrl.parse(url);
        if (named == null) {
            return url;
        }
        HttpUrl base = HttpUrl.get(baseUrl);
        return named.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
