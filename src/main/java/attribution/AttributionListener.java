/*
 * Callbacks from AttributionHelper; onSuccess and onFailure are invoked on the main thread.
 */
package attribution;

import java.util.Map;

public interface AttributionListener {

    void onObjectParams(Map<String, Object> map);

    void onStringParams(Map<String, String> map);

    void onSuccess(AttributionHelper.Attribution attribution);

    void onFailure();

}
