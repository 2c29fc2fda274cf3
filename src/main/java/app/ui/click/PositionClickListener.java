/*
 * A View.OnClickListener that keeps a fixed item position and forwards each click, together with
 * the clicked view, to a callback, so one callback can serve many list rows.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final OnItemClickCallback listener;

  public final int position;

  public PositionClickListener(OnItemClickCallback listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The position is the one captured at construction; it is not recomputed if the row moves
    // later.
    listener.onItemClick(position, v);
  }

  public interface OnItemClickCallback {
    void onItemClick(int position, View v);
  }
}
