/*
 * Keeps one Context in a static field, null until assigned.
 */
package app.solrelia;

import android.content.Context;

public final class AppContextHolder {
    public static Context app;
}
