/*
 * Callbacks CD_UserPresenter calls: onBegin and onFinish bracket each load, and the remaining
 * three receive results or failures.
 */
package com.talbenor.cdcc.cd_mvp.cd_user;

import com.talbenor.cdcc.cd_model.cd_vo.UserVo;

import java.util.List;

public interface CD_UserViews {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void getUserSuccess(List<UserVo> vos);

    void getUserListSuccess(List<UserVo> vos);

    void getUserListFailed(String msg);
}
