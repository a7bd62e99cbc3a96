/*
 * Tests the weather cards against a local protocol server that answers the weather path with a
 * built response. WeatherCache's static answer and time are cleared before each test, and each
 * test starts its own server, closed afterwards. Cards are attached to a Robolectric activity, and
 * waitFor polls until the city or temperature text shows. WeatherCache is also asked directly on a
 * worker thread to check the one-hour reuse and the renewal once the answer has expired.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.weather.FloatingWeatherExpansionView;
import com.privevex.server.ctsunion.function.weather.FloatingWeatherPackUpView;

import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.header.LocalProtoServer;
import static app.net.header.LocalProtoServer.waitFor;
import app.ui.binding2.WeatherBinding;
import nano.Weather$GetWeatherResponse;
import nano.Weather$Location;
import nano.Weather$Realtime;
import nano.Weather$RealtimeAqi;
import nano.Weather$Suggestion;

@RunWith(RobolectricTestRunner.class)
public class WeatherCardTest {
    private LocalProtoServer server;

    @Before
    public void setUp() throws Exception {
        // Both static fields survive between tests in one process. Clearing them sends each test's
        // first request to the server.
        WeatherCache.cachedResponse = null;
        WeatherCache.cacheTime = 0L;
        server = new LocalProtoServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Fills every field the cards show. The four suggestions are named c0..c3 and t0..t3, so the
     * source of each text view can be told apart.
     */
    private static Weather$GetWeatherResponse weather(String code, float temperature) {
        Weather$GetWeatherResponse response = new Weather$GetWeatherResponse();
        response.location = new Weather$Location();
        response.location.city = "杭州";
        response.realtime = new Weather$Realtime();
        response.realtime.iconCode = code;
        response.realtime.temperature = temperature;
        response.realtime.time = "10:00";
        response.realtimeAqi = new Weather$RealtimeAqi();
        response.realtimeAqi.quality = "良";
        response.suggestions = new Weather$Suggestion[4];
        for (int i = 0; i < 4; i++) {
            response.suggestions[i] = new Weather$Suggestion();
            response.suggestions[i].category = "c" + i;
            response.suggestions[i].text = "t" + i;
        }
        return response;
    }


    /**
     * Reads back the resource id that the view's drawable was created from, through Robolectric's
     * drawable shadow.
     */
    private static int imageRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Attached cards ask the weather server and show its answer: city, truncated temperature, time and air, icon, background, suggestions. */
    @Test
    public void cardsAreFilledFromTheWeatherServer() throws Exception {
        server.answer("/weather/get_weather", 0, weather("1", 23.7f));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingWeatherExpansionView card = new FloatingWeatherExpansionView(activity);
        activity.setContentView(card);
        WeatherBinding binding = card.getBinding();
        // Waits for the city text, since the request runs off the main thread.
        waitFor(() -> "杭州".contentEquals(binding.cityText.getText()));

        assertEquals("杭州", binding.cityText.getText().toString());
        // 23.7 is cut to 23, not rounded to 24, before the degree sign.
        assertEquals("23\u00b0", binding.temperatureText.getText().toString());
        // The time and the air quality are joined with three spaces.
        assertEquals("10:00   良", binding.conditionText.getText().toString());
        assertEquals("1", card.getWeatherCode());
        // Icon code 1 selects the cloudy icon and the cloudy background.
        assertEquals(R.drawable.weather_ic_cloudy, imageRes(binding.weatherIcon));
        assertEquals(R.drawable.ic_weather_new_bg_cloudy, imageRes(binding.backgroundImage));
        // Suggestion 0 feeds the humidity view and suggestion 2 the wind view, each as category,
        // newline, text.
        assertEquals("c0\nt0", binding.humidityText.getText().toString());
        assertEquals("c2\nt2", binding.windText.getText().toString());
        // 1 and 3 share the third line: the last one stays.
        assertEquals("c3\nt3", binding.dateText.getText().toString());

        // The folded ball, attached within the hour, shows the same answer without asking again.
        FloatingWeatherPackUpView ball = new FloatingWeatherPackUpView(activity);
        // Replacing the content view attaches the ball, which starts its own load.
        activity.setContentView(ball);
        waitFor(() -> "23\u00b0".contentEquals(ball.getBinding().temperatureText.getText()));
        assertEquals("23\u00b0", ball.getBinding().temperatureText.getText().toString());
        assertEquals(R.drawable.ic_weather_widget_float_bg_ball_cloudy, imageRes(ball.getBinding().weatherIcon));
        // One request in all, so the ball was served from the cache.
        assertEquals(1, server.count("/weather/get_weather"));
    }

    /** An answer without air quality still fills the card; the time then stands alone. */
    @Test
    public void anAnswerWithoutAirQualityStillFillsTheCard() throws Exception {
        Weather$GetWeatherResponse answer = weather("1", 23.7f);
        // Only the air part is removed; the rest of the answer stays the same.
        answer.realtimeAqi = null;
        server.answer("/weather/get_weather", 0, answer);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingWeatherExpansionView card = new FloatingWeatherExpansionView(activity);
        activity.setContentView(card);
        WeatherBinding binding = card.getBinding();
        waitFor(() -> "杭州".contentEquals(binding.cityText.getText()));

        // The three spaces remain after the time, with nothing following them.
        assertEquals("10:00   ", binding.conditionText.getText().toString());
        assertEquals("23\u00b0", binding.temperatureText.getText().toString());
    }

    /** The icon code of WeatherCache's answer, asked off the main thread as the cards do (requests refuse the main thread). */
    private static String askOnAWorker() throws Exception {
        // A plain thread runs the task; get() blocks until it finishes and rethrows any failure
        // wrapped in ExecutionException.
        FutureTask<String> ask = new FutureTask<>(() -> WeatherCache.getWeatherResponse().realtime.iconCode);
        new Thread(ask).start();
        return ask.get();
    }

    /** After the hour the server is asked again; when it fails, the last answer is still shown. */
    @Test
    public void anOldAnswerIsRenewedAndKeptWhenTheServerFails() throws Exception {
        server.answer("/weather/get_weather", 0, weather("33", -2.5f));
        assertEquals("33", askOnAWorker());
        // Moving cacheTime back by more than CACHE_DURATION expires the cached answer without
        // waiting.
        WeatherCache.cacheTime -= WeatherCache.CACHE_DURATION + 1;
        server.answer("/weather/get_weather", 0, weather("301", 5f));
        assertEquals("301", askOnAWorker());

        WeatherCache.cacheTime -= WeatherCache.CACHE_DURATION + 1;
        // From here the server fails this path.
        server.answer("/weather/get_weather", 7, null);
        // The failed renewal leaves the previous answer, code 301, in place.
        assertEquals("301", askOnAWorker());
        // Three requests: the first ask, the renewal and the failed one.
        assertEquals(3, server.count("/weather/get_weather"));
    }
}
