/*
 * Butter Knife binder for CD_AddSongActivity, doing what its @BindView and @OnClick annotations
 * declare. The constructor looks up each required view under source, casts it into the matching
 * activity field, and gives every click target a listener that forwards to onClick. The four
 * clickable views are also kept here, so unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_AddSongActivity_ViewBinding implements Unbinder {
  private CD_AddSongActivity target;

  private View tvNextView;

  private View imgBackView;

  private View tvTipsView;

  private View tvDoneView;

  /**
   * Uses the window decor view as the lookup root, so it only works after the content view has
   * been set.
   */
  public CD_AddSongActivity_ViewBinding(CD_AddSongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_AddSongActivity_ViewBinding(final CD_AddSongActivity target, View source) {
    this.target = target;

    View view;
    // tv_next is both a field and a click target, so it is looked up once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", EditText.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'll_step1'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'll_step2'", LinearLayout.class);
    // img_back, tv_tips and tv_done have no activity field; only this binder holds them, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onClick'");
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CD_AddSongActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.tvTitle = null;
    target.edtContent = null;
    target.llTips = null;
    target.edtName = null;
    target.edtComment = null;
    target.llStep1 = null;
    target.llStep2 = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
