/*
 * Returns a weather response, reusing the static cached copy for up to one hour and otherwise
 * sending a protobuf request through HttpClient and stamping the result with the current time.
 */
package app.weather;

import com.privevex.server.ctsunion.App;

import app.net.header.HttpClient;

import java.util.concurrent.TimeUnit;

import nano.Weather$GetWeatherRequest;
import nano.Weather$GetWeatherResponse;

public final class WeatherCache {
    public static Weather$GetWeatherResponse cachedResponse;
    public static final WeatherCache Companion = null;

    public static long cacheTime;

    public static final long CACHE_DURATION = TimeUnit.HOURS.toMillis(1L);

    public static final Weather$GetWeatherResponse getWeatherResponse() {
        HttpClient.Response sendProtoRequest;
        if (cachedResponse != null) {
            // The absolute difference is used, so a cache time is fresh within an hour on either
            // side; cached at t, a call at t+30 min returns the cache and one at t+61 min
            // refetches.
            long abs = Math.abs(System.currentTimeMillis() - cacheTime);
            long maxAge = CACHE_DURATION;
            if (abs <= maxAge) {
                return cachedResponse;
            }
        }
        String str = "https://api.sample.example/weather/get_weather";
        App app = App.Companion.getInstance();
        Weather$GetWeatherRequest request = new Weather$GetWeatherRequest();
        try {
            sendProtoRequest = HttpClient.sendProtoRequest(app, str, request, Weather$GetWeatherResponse.class);
            cachedResponse = (Weather$GetWeatherResponse) sendProtoRequest.data;
        } catch (Exception e) {
            // on failure the previous response is kept
        }
        // This is set even after a failed request, so an older response is served for another
        // hour; with no cached response the check above is skipped and each call retries,
        // returning null until one succeeds.
        cacheTime = System.currentTimeMillis();
        return cachedResponse;
    }
}
