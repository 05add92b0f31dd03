/*
 * Connects CD_MySongActivity's bound fields and its onClick handler to views in a layout. The
 * constructor looks up each required view by id, stores the views in the activity's fields, and
 * attaches debouncing listeners that forward clicks to target.onClick. unbind undoes this and may
 * run only once.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_MySongActivity_ViewBinding implements Unbinder {
  private CD_MySongActivity target;

  private View imgRightView;

  private View imgBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public CD_MySongActivity_ViewBinding(CD_MySongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_MySongActivity_ViewBinding(final CD_MySongActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // img_right is looked up once and serves both as the field, after the cast, and as the click
    // source. It is kept in imgRightView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // img_back gets only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CD_MySongActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_right = null;
    target.rlv = null;

    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
