/*
 * Observes app foreground and background transitions and shows the splash screen again after a
 * long absence. A background transition stamps the current time on the shared AdPageHolder, and
 * the next foreground transition consumes that stamp. If more than 30 seconds passed and no listed
 * activity blocks it, FreSplashActivity is started from the Application, carrying the names of the
 * open activities.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.splash.FreSplashActivity;

import app.ads.page.AdPageHolder;
import app.common.AppState;
import app.common.AppStateHolder;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class ProcessObserver implements Observer {
    public static final ProcessObserver INSTANCE = new ProcessObserver();

    @Override
    public final void onChanged(Object o) {
        // The cast assumes the observed value is an AppStateHolder, and any other type throws
        // ClassCastException.
        AppStateHolder holder = (AppStateHolder) o;
        AppState state = holder.state;
        if (state == AppState.BACKGROUND) {
            AdPageHolder value = AdPageHolder.instance.getValue();
            value.lastAccessTime = System.currentTimeMillis();
        } else if (state == AppState.FOREGROUND) {
            AdPageHolder value = AdPageHolder.instance.getValue();
            ArrayList list = holder.activities;
            // Setting lastAccessTime to zero consumes the stamp, so a second foreground event
            // without a new background one does nothing. If the activity list is null, the stamp
            // is kept. Example: backgrounded at 10000 ms and foregrounded at 55000 ms gives 45000,
            // which exceeds 30000 and proceeds; exactly 30000 does not.
            if (list != null && value.lastAccessTime != 0L) {
                long elapsed = System.currentTimeMillis() - value.lastAccessTime;
                value.lastAccessTime = 0L;
                // show the splash again only after more than 30 seconds in background
                if (TimeUnit.SECONDS.toMillis(30L) < elapsed) {
                    boolean showSplash = true;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Activity activity = (Activity) it.next();
                        String name = activity.getClass().getName();
                        Application application = App.mApplication;
                        String packageName = application.getPackageName();
                        // Any listed activity whose name does not start with the package name, or
                        // an existing splash activity, suppresses the splash. An empty list leaves
                        // showSplash true.
                        if (!StringsKt.startsWith(name, packageName, false) || activity instanceof FreSplashActivity) {
                            showSplash = false;
                            break;
                        }
                    }
                    StringBuilder d = new StringBuilder("isToShowSplash activity size is ");
                    d.append(list.size());
                    d.append(" ret is ");
                    d.append(showSplash);
                    Log.d("process_observer", d.toString());
                    if (showSplash) {
                        String source = "";
                        // Builds a semicolon-terminated list of activity class names, sent as
                        // GOTO_MAIN_SOURCE; for example, activities A and B give "A;B;".
                        for (int i = 0; i < list.size(); i++) {
                            source = new StringBuilder(source).append(list.get(i).getClass().getName()).append(';')
                                    .toString();
                        }
                        Application application = App.mApplication;
                        Intent intent = new Intent(application, FreSplashActivity.class);
                        intent.putExtra("EXTRA_GOTO_MAIN", false);
                        intent.putExtra("GOTO_MAIN_SOURCE", source);
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the Application context rather than from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    }
                }
            }
        }
    }
}
