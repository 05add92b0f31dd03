/*
 * Drives a CD_ConfigView through one load of the config: loadData calls onBegin, passes the path
 * and LoadDataResponse.class to the inherited get, and its callback calls onFinish before handing
 * the view either the parsed response or the failure message.
 */
package com.talbenor.cdcc.cd_mvp.cd_config;

import com.talbenor.cdcc.cd_model.LoadDataResponse;
import com.talbenor.cdcc.cd_mvp.CD_BasePresenter;

/**
 * Loads the remote config: GET {base}config.
 */
public class CD_ConfigPresenter extends CD_BasePresenter {
    private final CD_ConfigView view;

    public CD_ConfigPresenter(CD_ConfigView view) {
        this.view = view;
    }

    public void loadData() {
        view.onBegin();
        get("config", LoadDataResponse.class, new Callback<LoadDataResponse>() {
            @Override
            public void success(LoadDataResponse data) {
                // onFinish comes first on both paths, so the busy state has ended before the view
                // acts on the result.
                view.onFinish();
                view.getDataSuccess(data);
            }

            @Override
            public void fail(String msg) {
                view.onFinish();
                view.getDataFailed(msg);
            }
        });
    }
}
