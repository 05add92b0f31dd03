/*
 * Sends two kinds of user request down one path: getUser and getUserList both call load and differ
 * only in the list flag, which picks the view callbacks that receive the answer. load builds the
 * query from page, size and type, has the body parsed as a List of UserVo, and calls onFinish
 * before either outcome, as the config presenter does.
 */
package com.talbenor.cdcc.cd_mvp.cd_user;

import com.google.gson.reflect.TypeToken;
import com.talbenor.cdcc.cd_model.cd_vo.UserVo;
import com.talbenor.cdcc.cd_mvp.CD_BasePresenter;

import java.util.List;

/**
 * Fetches users from the server: GET {base}users?page=&size=&type=. getUser answers to
 * getUserSuccess, or onMessageShow on failure; getUserList to getUserListSuccess or
 * getUserListFailed.
 */
public class CD_UserPresenter extends CD_BasePresenter {
    private final CD_UserViews view;

    public CD_UserPresenter(CD_UserViews view) {
        this.view = view;
    }

    public void getUser(int page, int size, int type) {
        load(page, size, type, false);
    }

    public void getUserList(int page, int size, int type) {
        load(page, size, type, true);
    }

    /**
     * list is final so the anonymous callback can read it. For example, getUserList(2, 10, 1)
     * requests users?page=2&size=10&type=1. The empty anonymous TypeToken subclass keeps the
     * generic type List<UserVo>, which a class literal cannot express.
     */
    private void load(int page, int size, int type, final boolean list) {
        view.onBegin();
        get("users?page=" + page + "&size=" + size + "&type=" + type, new TypeToken<List<UserVo>>() {
        }.getType(), new Callback<List<UserVo>>() {
            @Override
            public void success(List<UserVo> data) {
                view.onFinish();
                if (list) {
                    view.getUserListSuccess(data);
                } else {
                    view.getUserSuccess(data);
                }
            }

            @Override
            public void fail(String msg) {
                view.onFinish();
                if (list) {
                    view.getUserListFailed(msg);
                } else {
                    view.onMessageShow(msg);
                }
            }
        });
    }
}
