/*
 * Binds the user screen's views into fields of a CD_UserActivity and sends clicks on six of its
 * text views to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * finds each required view under a root view, casts it to the field's type and stores it in the
 * activity. For each clickable view it keeps its own reference here, so that unbind can detach the
 * listener later. unbind may run only once per binding, because a second call throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class CD_UserActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CD_UserActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other five View fields below serve the
   * same purpose for their views.
   */
  private View messageTvView;

  private View backTvView;

  private View editTvView;

  private View chatTvView;

  private View followTvView;

  private View settingTvView;

  /**
   * Searches the whole window, so the activity's layout must already be set, or the required
   * lookups below fail.
   */
  public CD_UserActivity_ViewBinding(CD_UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_UserActivity_ViewBinding(final CD_UserActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup throw at once, so a layout change
    // that drops or renames one of these ids breaks binding for the whole screen.
    view = Utils.findRequiredView(source, R.id.messageTv, "field 'messageTv' and method 'onViewClicked'");
    target.messageTv = Utils.castView(view, R.id.messageTv, "field 'messageTv'", TextView.class);
    messageTvView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one is
    // handled. All six listeners call the same onViewClicked, which has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgUser = Utils.findRequiredViewAsType(source, R.id.userBackground, "field 'bgUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editTv, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.editTv, "field 'editTv'", TextView.class);
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatTv, "field 'chatTv' and method 'onViewClicked'");
    target.chatTv = Utils.castView(view, R.id.chatTv, "field 'chatTv'", TextView.class);
    chatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.signTv, "field 'signTv'", TextView.class);
    target.constellationTv = Utils.findRequiredViewAsType(source, R.id.constellationTv, "field 'constellationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followTv, "field 'followTv' and method 'onViewClicked'");
    target.followTv = Utils.castView(view, R.id.followTv, "field 'followTv'", TextView.class);
    followTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTv, "field 'settingTv' and method 'onViewClicked'");
    target.settingTv = Utils.castView(view, R.id.settingTv, "field 'settingTv'", TextView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second call finds null and throws
    // instead of nulling fields twice.
    CD_UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.bgUser = null;
    target.backTv = null;
    target.titleTv = null;
    target.editTv = null;
    target.chatTv = null;
    target.faceCiv = null;
    target.sexTv = null;
    target.nickTv = null;
    target.signTv = null;
    target.constellationTv = null;
    target.followTv = null;
    target.settingTv = null;
    target.cRlv = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    messageTvView.setOnClickListener(null);
    messageTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
    chatTvView.setOnClickListener(null);
    chatTvView = null;
    followTvView.setOnClickListener(null);
    followTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
  }
}
