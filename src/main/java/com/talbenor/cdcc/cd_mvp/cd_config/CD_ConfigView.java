/*
 * Callbacks that CD_ConfigPresenter calls around a config load: onBegin, then onFinish, then
 * success or failure.
 */
package com.talbenor.cdcc.cd_mvp.cd_config;

import com.talbenor.cdcc.cd_model.LoadDataResponse;

public interface CD_ConfigView {
    void onBegin();

    void onFinish();

    void onMessageShow(String message);

    void getDataSuccess(LoadDataResponse response);

    void getDataFailed(String msg);
}
