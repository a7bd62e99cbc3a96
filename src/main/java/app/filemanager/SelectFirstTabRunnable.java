/*
 * Runnable that selects the first tab of the file manager's tab bar, for example when posted after
 * the tabs are built.
 */
package app.filemanager;

import com.google.android.material.tabs.TabLayout;
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

public final class SelectFirstTabRunnable implements Runnable {
  public final FreFileManagerActivity activity;

  public SelectFirstTabRunnable(FreFileManagerActivity freFileManagerActivity) {
    this.activity = freFileManagerActivity;
  }

  @Override
  public final void run() {
    // getTabAt returns null when index 0 does not exist, so at least one tab must be present
    // before this runs.
    TabLayout.Tab tab = activity.getBinding().tabBar.getTabAt(0);
    tab.select();
  }
}
