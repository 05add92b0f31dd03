/*
 * Binds CD_MainActivity's eight annotated views from its layout and wires five of them to
 * onViewClicked. Each clickable view is kept in its own field here, so unbind can remove its
 * listener after the activity's fields have been cleared. unbind nulls every bound field, detaches
 * the five listeners, and throws if the binding was already cleared.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_MainActivity_ViewBinding implements Unbinder {
  private CD_MainActivity target;

  private View circleTvView;

  private View bulletTvView;

  private View issueTvView;

  private View musicTvView;

  private View userTvView;

  public CD_MainActivity_ViewBinding(CD_MainActivity target) {
    // The decor view is only searched, so setContentView must run before this constructor;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CD_MainActivity_ViewBinding(final CD_MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainIv = Utils.findRequiredViewAsType(source, R.id.mainIv, "field 'mainIv'", ImageView.class);
    // Required lookups throw if the id is absent from source; the message string names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.circleTv, "field 'circleTv' and method 'onViewClicked'");
    target.circleTv = Utils.castView(view, R.id.circleTv, "field 'circleTv'", TextView.class);
    circleTvView = view;
    // After one click, the debounced listener ignores further clicks until a reset posted to the
    // main thread runs, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bulletTv, "field 'bulletTv' and method 'onViewClicked'");
    target.bulletTv = Utils.castView(view, R.id.bulletTv, "field 'bulletTv'", TextView.class);
    bulletTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    issueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.musicTv, "field 'musicTv' and method 'onViewClicked'");
    target.musicTv = Utils.castView(view, R.id.musicTv, "field 'musicTv'", TextView.class);
    musicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userTv, "field 'userTv' and method 'onViewClicked'");
    target.userTv = Utils.castView(view, R.id.userTv, "field 'userTv'", TextView.class);
    userTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mRlv and flBanner have no click handler, so they are only looked up and stored.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CD_MainActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIv = null;
    target.circleTv = null;
    target.bulletTv = null;
    target.issueTv = null;
    target.musicTv = null;
    target.userTv = null;
    target.mRlv = null;
    target.flBanner = null;

    // Listeners are removed after the activity's fields are nulled, using the copies held here.
    circleTvView.setOnClickListener(null);
    circleTvView = null;
    bulletTvView.setOnClickListener(null);
    bulletTvView = null;
    issueTvView.setOnClickListener(null);
    issueTvView = null;
    musicTvView.setOnClickListener(null);
    musicTvView = null;
    userTvView.setOnClickListener(null);
    userTvView = null;
  }
}
