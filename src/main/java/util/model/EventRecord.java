/*
 * Immutable pairing of an event key with its parameter map, keeping the map reference exactly as
 * given.
 */
package util.model;

import java.util.Map;

public class EventRecord {

    public final String key;
    public final Map<String, String> params;

    public EventRecord(String key, Map<String, String> params) {
        this.key = key;
        this.params = params;
    }
}
