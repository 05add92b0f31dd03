/*
 * Looks up launchBgIv by id in a source view and assigns it to CD_LaunchActivity's field. unbind
 * clears that field, and a second unbind throws because the target reference is cleared the first
 * time.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_LaunchActivity_ViewBinding implements Unbinder {
  private CD_LaunchActivity target;

  public CD_LaunchActivity_ViewBinding(CD_LaunchActivity target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CD_LaunchActivity_ViewBinding(CD_LaunchActivity target, View source) {
    this.target = target;

    target.launchBgIv = Utils.findRequiredViewAsType(source, R.id.launchBgIv, "field 'launchBgIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CD_LaunchActivity target = this.target;
    // Prevents a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.launchBgIv = null;
  }
}
