/*
 * Connects CD_SingleDetailActivity's view fields to the views of its layout and routes clicks on
 * the back, more, like and follow views to its onViewClicked. The constructor looks up each view
 * by id, casts it to the field's type and assigns it. The four clickable views are also kept in
 * fields so that unbind can detach their listeners. unbind clears the target's fields and
 * listeners and may run only once.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CD_SingleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CD_SingleDetailActivity target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View backTvListenerView;

  private View moreTvListenerView;

  private View likeTvListenerView;

  private View followTvListenerView;

  public CD_SingleDetailActivity_ViewBinding(CD_SingleDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // onCreate does with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CD_SingleDetailActivity_ViewBinding(final CD_SingleDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from the layout, ButterKnife throws, naming the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvListenerView = view;
    // The debouncing listener filters rapid repeat clicks, then passes the view on so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and need no saved reference.
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.likeTv, "field 'likeTv' and method 'onViewClicked'");
    target.likeTv = Utils.castView(view, R.id.likeTv, "field 'likeTv'", TextView.class);
    likeTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.likesTv = Utils.findRequiredViewAsType(source, R.id.likesTv, "field 'likesTv'", TextView.class);
    target.commentsTv = Utils.findRequiredViewAsType(source, R.id.commentsTv, "field 'commentsTv'", TextView.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.followTv, "field 'followTv' and method 'onViewClicked'");
    target.followTv = Utils.castView(view, R.id.followTv, "field 'followTv'", TextView.class);
    followTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CD_SingleDetailActivity target = this.target;
    // A second call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.faceCiv = null;
    target.nickTv = null;
    target.homeTv = null;
    target.moreTv = null;
    target.contentTv = null;
    target.imgIv = null;
    target.cv = null;
    target.likeTv = null;
    target.likesTv = null;
    target.commentsTv = null;
    target.cRlv = null;
    target.commentEt = null;
    target.followTv = null;

    // Listeners are removed so the views no longer hold this binding and, through it, the
    // activity.
    backTvListenerView.setOnClickListener(null);
    backTvListenerView = null;
    moreTvListenerView.setOnClickListener(null);
    moreTvListenerView = null;
    likeTvListenerView.setOnClickListener(null);
    likeTvListenerView = null;
    followTvListenerView.setOnClickListener(null);
    followTvListenerView = null;
  }
}
