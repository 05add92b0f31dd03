/*
 * Binds the follow-list activity's back button and RecyclerView and sends back clicks to
 * onViewClicked through a debouncing listener. unbind nulls both fields, detaches the listener and
 * throws if it has already run.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_FollowActivity_ViewBinding implements Unbinder {
  private CD_FollowActivity target;

  /**
   * The one clickable view, kept so unbind can detach its listener.
   */
  private View backTvClickView;

  public CD_FollowActivity_ViewBinding(CD_FollowActivity target) {
    // Searches for ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CD_FollowActivity_ViewBinding(final CD_FollowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView gets no listener here; item child clicks reach the activity through the
    // adapter instead.
    target.fRlv = Utils.findRequiredViewAsType(source, R.id.fRlv, "field 'fRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CD_FollowActivity target = this.target;
    // Throws on a second unbind, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.fRlv = null;

    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
  }
}
