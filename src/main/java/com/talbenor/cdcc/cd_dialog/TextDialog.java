/*
 * A FrameLayout that inflates the text dialog layout. setTitle and setContentStr fill the private
 * title and body, and the caller sets the clicks of the public agree and disagree buttons.
 */
package com.talbenor.cdcc.cd_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talbenor.cdcc.R;

/**
 * A titled view of scrollable text with disagree and agree buttons whose clicks the caller sets.
 */
public class TextDialog extends FrameLayout {
    public TextView agreeTv;
    public TextView disagreeTv;
    private TextView titleTv;
    private TextView contentTv;

    public TextDialog(Context context) {
        super(context);
        // Attaching to this frame lets the findViewById calls below reach the inflated views. The
        // setters depend on those lookups having run in the constructor.
        LayoutInflater.from(context).inflate(R.layout.dialog_text, this);
        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);
        agreeTv = findViewById(R.id.agreeTv);
        disagreeTv = findViewById(R.id.disagreeTv);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setContentStr(String content) {
        contentTv.setText(content);
    }
}
