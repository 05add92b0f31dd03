/*
 * Connects CD_ChatActivity's annotated fields to the views under a root view and routes back and
 * send clicks to onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. unbind clears the fields and both listeners, and it may run only once.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

/**
 * Binds CD_ChatActivity's title, list and input row. Back and send go to onViewClicked.
 */
public class CD_ChatActivity_ViewBinding implements Unbinder {
  private CD_ChatActivity target;

  private View backTvClickView;

  private View sendTvClickView;

  public CD_ChatActivity_ViewBinding(CD_ChatActivity target) {
    // Searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CD_ChatActivity_ViewBinding(final CD_ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.inputLl = Utils.findRequiredViewAsType(source, R.id.inputLl, "field 'inputLl'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CD_ChatActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.mRlv = null;
    target.inputLl = null;
    target.contentEt = null;
    target.sendTv = null;

    // The click views are kept in fields so that their listeners can be removed here.
    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
    sendTvClickView.setOnClickListener(null);
    sendTvClickView = null;
  }
}
