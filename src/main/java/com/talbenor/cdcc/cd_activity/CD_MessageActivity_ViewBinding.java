/*
 * Binds CD_MessageActivity's back button, title and list from its layout, and routes back-button
 * clicks through a debouncing listener to onViewClicked. The back view is also kept here, so
 * unbind can remove its listener after clearing the activity's fields; a second unbind throws.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_MessageActivity_ViewBinding implements Unbinder {
  private CD_MessageActivity target;

  private View backTvView;

  public CD_MessageActivity_ViewBinding(CD_MessageActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CD_MessageActivity_ViewBinding(final CD_MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title and list take no clicks, so they are only found and cast.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CD_MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.mRlv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
