/*
 * Connects CD_IssueActivity's annotated view fields to views looked up by id in a source view, and
 * sends clicks on cancelTv, homeRl, addImg and issueTv to the activity's onViewClicked. The four
 * clickable views are kept so unbind can remove their listeners. unbind also nulls every bound
 * field. A second unbind throws, because target is cleared the first time.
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

public class CD_IssueActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which unbind then uses to detect a repeated call.
   */
  private CD_IssueActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View cancelTvView;
  private View homeRlView;
  private View addImgView;
  private View issueTvView;

  /**
   * Searches the window's decor view, so it must run after setContentView has inflated the layout.
   */
  public CD_IssueActivity_ViewBinding(CD_IssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_IssueActivity_ViewBinding(final CD_IssueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // A debounced listener, so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // homeTv, contentEt and imgIv take no clicks, so they are looked up and cast in one step and
    // are not kept for unbind.
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeRl, "field 'homeRl' and method 'onViewClicked'");
    target.homeRl = Utils.castView(view, R.id.homeRl, "field 'homeRl'", RelativeLayout.class);
    homeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", TextView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    issueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CD_IssueActivity target = this.target;
    // Guards against a second unbind after the references have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.homeTv = null;
    target.homeRl = null;
    target.contentEt = null;
    target.imgIv = null;
    target.addImg = null;
    target.issueTv = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // anonymous classes.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    homeRlView.setOnClickListener(null);
    homeRlView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    issueTvView.setOnClickListener(null);
    issueTvView = null;
  }
}
