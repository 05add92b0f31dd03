/*
 * Connects CD_SettingActivity's bound fields and its onViewClicked handler to views in a layout.
 * The constructor looks up each required view by id and stores it in the matching activity field.
 * For each of the eight clickable ids it also attaches a debouncing listener that forwards to
 * onViewClicked and keeps that view in a field of its own. unbind nulls the target and all its
 * view fields, removes the eight listeners, and may run only once.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CD_SettingActivity_ViewBinding implements Unbinder {
  private CD_SettingActivity target;

  /**
   * Each *View field keeps a clickable view so unbind can remove its listener after the activity's
   * fields have been cleared.
   */
  private View backTvView;

  private View myFollowLlView;

  private View myMsgLlView;

  private View userAgreementLlView;

  private View privacyPoliceLlView;

  private View feedbackLlView;

  private View logoffTvView;

  private View logoutTvView;

  /**
   * Uses the window's decor view as the root for every lookup, so setContentView must already have
   * run.
   */
  public CD_SettingActivity_ViewBinding(CD_SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_SettingActivity_ViewBinding(final CD_SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.settingBg = Utils.findRequiredViewAsType(source, R.id.settingBg, "field 'settingBg'", ImageView.class);
    // A clickable view is looked up once, cast into the field, kept for unbind, and given a
    // listener; the five blocks below repeat this for the other clickable views.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // faceCiv, sexTv and nickTv are only assigned to fields and get no listener.
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myFollowLl, "field 'myFollowLl' and method 'onViewClicked'");
    target.myFollowLl = Utils.castView(view, R.id.myFollowLl, "field 'myFollowLl'", LinearLayout.class);
    myFollowLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myMsgLl, "field 'myMsgLl' and method 'onViewClicked'");
    target.myMsgLl = Utils.castView(view, R.id.myMsgLl, "field 'myMsgLl'", LinearLayout.class);
    myMsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // userLl is bound for display only, with no click handling.
    target.userLl = Utils.findRequiredViewAsType(source, R.id.userLl, "field 'userLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.userAgreementLl, "field 'userAgreementLl' and method 'onViewClicked'");
    target.userAgreementLl = Utils.castView(view, R.id.userAgreementLl, "field 'userAgreementLl'", LinearLayout.class);
    userAgreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPoliceLl, "field 'privacyPoliceLl' and method 'onViewClicked'");
    target.privacyPoliceLl = Utils.castView(view, R.id.privacyPoliceLl, "field 'privacyPoliceLl'", LinearLayout.class);
    privacyPoliceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackLl, "field 'feedbackLl' and method 'onViewClicked'");
    target.feedbackLl = Utils.castView(view, R.id.feedbackLl, "field 'feedbackLl'", LinearLayout.class);
    feedbackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // userLl1 is likewise a field only.
    target.userLl1 = Utils.findRequiredViewAsType(source, R.id.userLl1, "field 'userLl1'", LinearLayout.class);
    // logoffTv's click reaches onViewClicked, which only opens the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.logoffTv, "field 'logoffTv' and method 'onViewClicked'");
    target.logoffTv = Utils.castView(view, R.id.logoffTv, "field 'logoffTv'", TextView.class);
    logoffTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // logoutTv's click reaches onViewClicked, which leaves for the login screen at once.
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else, so a repeated call throws rather than running the rest
   * twice.
   */
  @Override
  public void unbind() {
    CD_SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field, including the ones with no listener, drops all of the activity's
    // references to the layout's views.
    target.settingBg = null;
    target.backTv = null;
    target.faceCiv = null;
    target.sexTv = null;
    target.nickTv = null;
    target.myFollowLl = null;
    target.myMsgLl = null;
    target.userLl = null;
    target.userAgreementLl = null;
    target.privacyPoliceLl = null;
    target.feedbackLl = null;
    target.userLl1 = null;
    target.logoffTv = null;
    target.logoutTv = null;

    // Listeners are removed through the kept views, since the matching activity fields are already
    // null at this point.
    backTvView.setOnClickListener(null);
    backTvView = null;
    myFollowLlView.setOnClickListener(null);
    myFollowLlView = null;
    myMsgLlView.setOnClickListener(null);
    myMsgLlView = null;
    userAgreementLlView.setOnClickListener(null);
    userAgreementLlView = null;
    privacyPoliceLlView.setOnClickListener(null);
    privacyPoliceLlView = null;
    feedbackLlView.setOnClickListener(null);
    feedbackLlView = null;
    logoffTvView.setOnClickListener(null);
    logoffTvView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
  }
}
