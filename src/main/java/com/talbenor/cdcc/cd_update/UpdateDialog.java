package com.talbenor.cdcc.cd_update;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user that a newer version is out. Its one button closes it.
 */
public class UpdateDialog {
    private final Context context;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("新版本已经发布，请前往应用商店更新。")
                .setPositiveButton("知道了", null)
                .show();
    }
}
