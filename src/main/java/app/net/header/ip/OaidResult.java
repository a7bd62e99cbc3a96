/*
 * Immutable holder for the OAID string that OaidClient.fetch returns.
 */
package app.net.header.ip;

public final class OaidResult {
    public final String value;

    public OaidResult(String value, Boolean limited) {
        this.value = value;
    }

}
