package app.common;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppStateHolder {
    public AppState state;
    public ArrayList<Activity> activities;

    public AppStateHolder(AppState appState, ArrayList<Activity> activities) {
        // Only state is checked for null; activities may be null.
        Intrinsics.checkNotNullParameter(appState, "state");
        this.state = appState;
        this.activities = activities;
    }

    /**
     * A state with no activity list, as the background and unknown states are published.
     */
    public AppStateHolder(AppState appState) {
        this(appState, null);
    }
}
