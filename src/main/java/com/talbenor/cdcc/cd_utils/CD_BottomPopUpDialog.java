/*
 * The Builder writes its settings straight into the fields of one new dialog fragment, and show
 * hands that fragment to the FragmentManager. When the framework calls onCreateDialog, the rows
 * are built in code from dialogData: one centred text view per item, padded by 14 dp converted to
 * pixels, stacked in a white vertical LinearLayout. Each row's click handler reads listener and
 * callBackDismiss when it is tapped. The window is pinned to the bottom edge, spans the full width
 * and is only as tall as its rows. The rows come from dialogData when the dialog is created, so
 * the data has to be set before that.
 */
package com.talbenor.cdcc.cd_utils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A list of choices that slides up from the bottom. Tapping one hands it to the listener and, when
 * callBackDismiss is set, closes the dialog.
 */
public class CD_BottomPopUpDialog extends DialogFragment {

    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String item);
    }

    /**
     * Empty by default, so a dialog shown without setDialogData builds no rows instead of failing
     * in the loop.
     */
    private String[] dialogData = new String[0];
    private boolean callBackDismiss;
    private BottomPopDialogOnClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout itemsLl = new LinearLayout(requireContext());
        itemsLl.setOrientation(LinearLayout.VERTICAL);
        itemsLl.setBackgroundColor(Color.WHITE);
        int padding = CD_ScreenUtil.dip2px(requireContext(), 14);
        for (final String item : dialogData) {
            TextView itemTv = new TextView(requireContext());
            itemTv.setText(item);
            itemTv.setTextColor(Color.parseColor("#222222"));
            itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            itemTv.setGravity(Gravity.CENTER);
            itemTv.setPadding(padding, padding, padding, padding);
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional. With no listener, a tap can only close the dialog.
                    if (listener != null) listener.onDialogClick(item);
                    // callBackDismiss is false unless it is set, and in that case the dialog stays
                    // open after a tap.
                    if (callBackDismiss) dismiss();
                }
            });
            itemsLl.addView(itemTv);
        }
        dialog.setContentView(itemsLl);
        // The window is adjusted after setContentView, and the content fills the full width at
        // wrap height.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public static class Builder {
        /**
         * Each Builder wraps exactly one dialog, and show returns that same instance to the
         * caller.
         */
        private final CD_BottomPopUpDialog dialog = new CD_BottomPopUpDialog();

        public Builder setDialogData(String[] data) {
            dialog.dialogData = data;
            return this;
        }

        public Builder setCallBackDismiss(boolean dismiss) {
            dialog.callBackDismiss = dismiss;
            return this;
        }

        public Builder setItemOnListener(BottomPopDialogOnClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public CD_BottomPopUpDialog show(FragmentManager manager, String tag) {
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
