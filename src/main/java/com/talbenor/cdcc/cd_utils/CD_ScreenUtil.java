package com.talbenor.cdcc.cd_utils;

import android.content.Context;

public class CD_ScreenUtil {

    /**
     * dp to whole pixels at the screen's density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
