/*
 * Fluent wrapper that collects key-value pairs into one public JSONObject, with put returning the
 * builder so calls chain.
 */
package app.tracker;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    public final JSONObject json;

    public JsonBuilder() {

        this.json = new JSONObject();

    }

    public JsonBuilder put(String keyName, Object value) {

        try {

            // putOpt skips the pair when the key or value is null, so a null value leaves any
            // existing entry unchanged.
            json.putOpt(keyName, value);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        return this;
    }


}
