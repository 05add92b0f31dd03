/*
 * Binds CD_SingleHomeActivity's view fields to its layout by id, casting each view to the field's
 * declared type. Clicks on the join and back views are routed to the activity's onViewClicked.
 * Those two clickable views are remembered so that unbind can remove their listeners after it
 * nulls every bound field. unbind throws if it runs a second time.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.talbenor.cdcc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CD_SingleHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private CD_SingleHomeActivity target;

  private View joinTvListenerView;

  private View backTvListenerView;

  public CD_SingleHomeActivity_ViewBinding(CD_SingleHomeActivity target) {
    // Takes the decor view as the search root, so it works only once the activity's content view
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  public CD_SingleHomeActivity_ViewBinding(final CD_SingleHomeActivity target, View source) {
    this.target = target;

    View view;
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
    target.sCoverIv = Utils.findRequiredViewAsType(source, R.id.sCoverIv, "field 'sCoverIv'", CircleImageView.class);
    target.briefTv = Utils.findRequiredViewAsType(source, R.id.briefTv, "field 'briefTv'", TextView.class);
    target.userIv1 = Utils.findRequiredViewAsType(source, R.id.userIv1, "field 'userIv1'", CircleImageView.class);
    target.userIv2 = Utils.findRequiredViewAsType(source, R.id.userIv2, "field 'userIv2'", CircleImageView.class);
    target.userIv3 = Utils.findRequiredViewAsType(source, R.id.userIv3, "field 'userIv3'", CircleImageView.class);
    target.joins = Utils.findRequiredViewAsType(source, R.id.joins, "field 'joins'", TextView.class);
    // Found as a plain view first, so the same reference can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.joinTv, "field 'joinTv' and method 'onViewClicked'");
    target.joinTv = Utils.castView(view, R.id.joinTv, "field 'joinTv'", TextView.class);
    joinTvListenerView = view;
    // Clicks on join and back both reach the single onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CD_SingleHomeActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.sCoverIv = null;
    target.briefTv = null;
    target.userIv1 = null;
    target.userIv2 = null;
    target.userIv3 = null;
    target.joins = null;
    target.joinTv = null;
    target.backTv = null;
    target.titleTv = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.mRlv = null;

    // Listener removal uses the saved view references, since the target's fields have already been
    // set to null.
    joinTvListenerView.setOnClickListener(null);
    joinTvListenerView = null;
    backTvListenerView.setOnClickListener(null);
    backTvListenerView = null;
  }
}
