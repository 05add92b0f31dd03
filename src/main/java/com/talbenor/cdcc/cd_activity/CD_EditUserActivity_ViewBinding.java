/*
 * Connects the edit-profile activity's fields to views in its layout and routes six row and button
 * clicks to its onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. For clickable views it also keeps the view and installs a debouncing listener.
 * unbind reverses this by nulling every bound field on the activity and removing each stored
 * listener, and it may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class CD_EditUserActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private CD_EditUserActivity target;

  /**
   * Kept only so unbind can detach the click listeners installed here.
   */
  private View backTvClickView;
  private View saveTvClickView;
  private View faceLlClickView;
  private View nickLlClickView;
  private View sexLlClickView;
  private View constellationLlClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched in the activity's whole view
   * tree.
   */
  public CD_EditUserActivity_ViewBinding(CD_EditUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_EditUserActivity_ViewBinding(final CD_EditUserActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws when an id is missing from the layout, naming the quoted field in the
    // message. titleTv gets no listener because onViewClicked does not handle it.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvClickView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a quick double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view on, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    saveTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.faceLl, "field 'faceLl' and method 'onViewClicked'");
    target.faceLl = Utils.castView(view, R.id.faceLl, "field 'faceLl'", LinearLayout.class);
    faceLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickLl, "field 'nickLl' and method 'onViewClicked'");
    target.nickLl = Utils.castView(view, R.id.nickLl, "field 'nickLl'", LinearLayout.class);
    nickLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sexLl, "field 'sexLl' and method 'onViewClicked'");
    target.sexLl = Utils.castView(view, R.id.sexLl, "field 'sexLl'", LinearLayout.class);
    sexLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constellationTv = Utils.findRequiredViewAsType(source, R.id.constellationTv, "field 'constellationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constellationLl, "field 'constellationLl' and method 'onViewClicked'");
    target.constellationLl = Utils.castView(view, R.id.constellationLl, "field 'constellationLl'", LinearLayout.class);
    constellationLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // signEt is bound without a listener; its text is read only when saving.
    target.signEt = Utils.findRequiredViewAsType(source, R.id.signEt, "field 'signEt'", EditText.class);
  }

  @Override
  public void unbind() {
    CD_EditUserActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleTv = null;
    target.backTv = null;
    target.saveTv = null;
    target.faceCiv = null;
    target.faceLl = null;
    target.nickTv = null;
    target.nickLl = null;
    target.sexTv = null;
    target.sexLl = null;
    target.constellationTv = null;
    target.constellationLl = null;
    target.signEt = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
    saveTvClickView.setOnClickListener(null);
    saveTvClickView = null;
    faceLlClickView.setOnClickListener(null);
    faceLlClickView = null;
    nickLlClickView.setOnClickListener(null);
    nickLlClickView = null;
    sexLlClickView.setOnClickListener(null);
    sexLlClickView = null;
    constellationLlClickView.setOnClickListener(null);
    constellationLlClickView = null;
  }
}
