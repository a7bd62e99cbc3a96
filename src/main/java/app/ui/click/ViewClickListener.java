/*
 * Binds a fixed position to a click listener and forwards each click to Callback.onItemClick with
 * that position and the clicked view.
 */
package app.ui.click;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

  public final int position;
  public final Callback callback;

  public interface Callback {
    void onItemClick(int position, View view);
  }

  public ViewClickListener(Callback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    callback.onItemClick(position, view);
  }
}
