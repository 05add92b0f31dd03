/*
 * Wires a CD_LoginActivity to its layout. The constructor looks up five views by id, stores them
 * in the activity's fields, and routes clicks on four of them to the activity's onViewClicked
 * through debouncing listeners. The four clickable views are also kept here, so unbind can detach
 * their listeners later. unbind clears the activity's fields and those listeners, and it may run
 * only once per binding.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_LoginActivity_ViewBinding implements Unbinder {
  private CD_LoginActivity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind nulls the activity's
   * fields first and still needs these references to drop the listeners.
   */
  private View nnLoginTvView;

  private View nnCheckTxView;

  private View nnUserAgreementView;

  private View nnPrivacyPoliceView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups throw.
   */
  public CD_LoginActivity_ViewBinding(CD_LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CD_LoginActivity_ViewBinding(final CD_LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginBgIv = Utils.findRequiredViewAsType(source, R.id.loginBgIv, "field 'loginBgIv'", ImageView.class);
    // Fetched as a plain View first, so the same reference can be cast into the field, saved for
    // unbind and given the listener; a missing id makes the lookup throw with this description
    // string.
    view = Utils.findRequiredView(source, R.id.nnLoginTv, "field 'nnLoginTv' and method 'onViewClicked'");
    target.nnLoginTv = Utils.castView(view, R.id.nnLoginTv, "field 'nnLoginTv'", TextView.class);
    nnLoginTvView = view;
    // All four listeners forward to the same onViewClicked, which has to tell the buttons apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nnCheckTx, "field 'nnCheckTx' and method 'onViewClicked'");
    target.nnCheckTx = Utils.castView(view, R.id.nnCheckTx, "field 'nnCheckTx'", TextView.class);
    nnCheckTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nnUserAgreement, "field 'nnUserAgreement' and method 'onViewClicked'");
    target.nnUserAgreement = Utils.castView(view, R.id.nnUserAgreement, "field 'nnUserAgreement'", TextView.class);
    nnUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nnPrivacyPolice, "field 'nnPrivacyPolice' and method 'onViewClicked'");
    target.nnPrivacyPolice = Utils.castView(view, R.id.nnPrivacyPolice, "field 'nnPrivacyPolice'", TextView.class);
    nnPrivacyPoliceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CD_LoginActivity target = this.target;
    // A null target marks a binding that is already unbound, so a second call fails here instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBgIv = null;
    target.nnLoginTv = null;
    target.nnCheckTx = null;
    target.nnUserAgreement = null;
    target.nnPrivacyPolice = null;

    nnLoginTvView.setOnClickListener(null);
    nnLoginTvView = null;
    nnCheckTxView.setOnClickListener(null);
    nnCheckTxView = null;
    nnUserAgreementView.setOnClickListener(null);
    nnUserAgreementView = null;
    nnPrivacyPoliceView.setOnClickListener(null);
    nnPrivacyPoliceView = null;
  }
}
