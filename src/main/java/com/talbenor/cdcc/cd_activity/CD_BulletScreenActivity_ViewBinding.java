/*
 * Butter Knife binder for CD_BulletScreenActivity. It looks up each required view under source,
 * stores it in the activity's field, and makes backTv and sendTv forward clicks to onViewClicked
 * through debouncing listeners. unbind clears the fields and detaches both listeners.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_BulletScreenActivity_ViewBinding implements Unbinder {
  private CD_BulletScreenActivity target;

  private View backTvView;

  private View sendTvView;

  /**
   * Uses the window decor view as the root, so it must run after the content view is set.
   */
  public CD_BulletScreenActivity_ViewBinding(CD_BulletScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_BulletScreenActivity_ViewBinding(final CD_BulletScreenActivity target, View source) {
    this.target = target;

    View view;
    target.bulletBg = Utils.findRequiredViewAsType(source, R.id.bulletBg, "field 'bulletBg'", ImageView.class);
    // backTv and sendTv are both fields and click targets, so each is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bulletScreenRl = Utils.findRequiredViewAsType(source, R.id.bulletScreenRl, "field 'bulletScreenRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CD_BulletScreenActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletBg = null;
    target.backTv = null;
    target.contentEt = null;
    target.sendTv = null;
    target.bulletScreenRl = null;

    // The two clickable views are kept only so their listeners can be removed here.
    backTvView.setOnClickListener(null);
    backTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
