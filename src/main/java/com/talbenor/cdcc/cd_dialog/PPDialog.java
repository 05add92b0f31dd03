package com.talbenor.cdcc.cd_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talbenor.cdcc.R;

/**
 * The consent view: the text about the user agreement and privacy policy, with disagree and agree
 * buttons whose clicks the caller sets.
 */
public class PPDialog extends FrameLayout {
    public TextView contentTv;
    public TextView dismissTv;
    public TextView confirmTv;

    public PPDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_pp, this);
        contentTv = findViewById(R.id.contentTv);
        dismissTv = findViewById(R.id.dismissTv);
        confirmTv = findViewById(R.id.confirmTv);
    }
}
