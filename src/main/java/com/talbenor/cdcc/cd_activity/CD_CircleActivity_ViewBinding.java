/*
 * Binds CD_CircleActivity's back button and list from a root view and sends back clicks to
 * onViewClicked. unbind clears both fields and the listener, and it throws if called a second
 * time.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

/**
 * Binds the back button and list of CD_CircleActivity. Only back gets a click listener.
 */
public class CD_CircleActivity_ViewBinding implements Unbinder {
  private CD_CircleActivity target;

  private View backTvClickView;

  public CD_CircleActivity_ViewBinding(CD_CircleActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CD_CircleActivity_ViewBinding(final CD_CircleActivity target, View source) {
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
    // No click handler is set on the list itself; row taps reach the activity through the
    // adapter's listeners.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CD_CircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.mRlv = null;

    // Only the back view was given a listener, so it is the only one cleared.
    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
  }
}
