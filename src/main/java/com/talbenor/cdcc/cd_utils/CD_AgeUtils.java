package com.talbenor.cdcc.cd_utils;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseApplication;

public class CD_AgeUtils {
    /**
     * The day of each month, January first, on which the next sign begins.
     */
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * The star sign of a date written "yyyy年MM月dd日", in the words of R.array.constellation, which
     * starts with the sign that begins in January (水瓶座) and ends with 摩羯座.
     */
    public static String date2Constellation(String date) {
        int month = Integer.parseInt(date.substring(5, 7));
        int day = Integer.parseInt(date.substring(8, 10));
        int index = day < SIGN_START_DAY[month - 1] ? month - 2 : month - 1;
        String[] signs = CD_BaseApplication.getNNInstance().getResources().getStringArray(R.array.constellation);
        return signs[(index + 12) % 12];
    }
}
