/*
 * Keeps the FragmentActivity passed at construction in a final field for later use.
 */
package app.home.tools;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHelper {
    public final FragmentActivity activity;

    public ActivityHelper(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        System.currentTimeMillis();
    }
}
