/*
 * A FrameLayout that inflates the edit dialog layout, sets its title and exposes the text field
 * and the two buttons. It attaches no listeners, so the caller reads contentEt and sets the button
 * clicks.
 */
package com.talbenor.cdcc.cd_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talbenor.cdcc.R;

/**
 * A titled text field with cancel and confirm buttons whose clicks the caller sets.
 */
public class EditDialog extends FrameLayout {
    public EditText contentEt;
    public TextView cancelTv;
    public TextView confirmTv;

    public EditDialog(Context context, String title) {
        super(context);
        // Inflates into this view itself, so the lookups below find the children.
        LayoutInflater.from(context).inflate(R.layout.dialog_edit, this);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        contentEt = findViewById(R.id.contentEt);
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
    }
}
