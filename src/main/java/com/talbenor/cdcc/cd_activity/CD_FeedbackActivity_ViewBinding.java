/*
 * Binds the feedback activity's back button, two input fields and send button by id, and sends
 * back and send clicks to its onViewClicked through debouncing listeners. unbind clears the four
 * fields and both listeners, and throws if it is run twice.
 */
package com.talbenor.cdcc.cd_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbenor.cdcc.R;

public class CD_FeedbackActivity_ViewBinding implements Unbinder {
  private CD_FeedbackActivity target;

  private View backTvClickView;
  /**
   * Held so unbind can remove the send listener.
   */
  private View sendTvClickView;

  public CD_FeedbackActivity_ViewBinding(CD_FeedbackActivity target) {
    // Resolves views from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CD_FeedbackActivity_ViewBinding(final CD_FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two EditTexts are bound without listeners; their text is read only when send is tapped.
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedbackEt, "field 'feedbackEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CD_FeedbackActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.feedbackEt = null;
    target.phoneEt = null;
    target.sendTv = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
    sendTvClickView.setOnClickListener(null);
    sendTvClickView = null;
  }
}
