/*
 * Tests of the network layer against the test server from AppTest. Calls stands in for the
 * presenters' views and writes each callback as a token, so comparing the whole string checks both
 * the order and the count of callbacks. waitFor holds the test until the asynchronous answer has
 * arrived. The first test has checkUrl try candidate URLs in order, then loads the config from the
 * address it settled on. The second points the presenters at a failing path and checks that each
 * reports begin, finish and then its failure.
 */
package com.talbenor.cdcc.cd_base;

import static org.junit.Assert.assertEquals;

import com.talbenor.cdcc.AppTest;
import com.talbenor.cdcc.cd_model.LoadDataResponse;
import com.talbenor.cdcc.cd_model.cd_vo.UserVo;
import com.talbenor.cdcc.cd_mvp.cd_config.CD_ConfigPresenter;
import com.talbenor.cdcc.cd_mvp.cd_config.CD_ConfigView;
import com.talbenor.cdcc.cd_mvp.cd_user.CD_UserPresenter;
import com.talbenor.cdcc.cd_mvp.cd_user.CD_UserViews;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ServerTest extends AppTest {

    /** Writes down the callbacks a presenter makes, in order. */
    static class Calls implements CD_ConfigView, CD_UserViews {
        final StringBuilder seen = new StringBuilder();
        public void onBegin() { seen.append("begin "); }
        public void onFinish() { seen.append("finish "); }
        public void onMessageShow(String message) { seen.append("message "); }
        /**
         * Appends the static URL so the test can compare it with the server's base address.
         */
        public void getDataSuccess(LoadDataResponse response) { seen.append("config:").append(response.getStaticUrl()); }
        public void getDataFailed(String msg) { seen.append("configFailed"); }
        public void getUserSuccess(List<UserVo> vos) { seen.append("users:").append(vos.size()); }
        public void getUserListSuccess(List<UserVo> vos) { seen.append("list:").append(vos.size()); }
        public void getUserListFailed(String msg) { seen.append("listFailed"); }
    }

    @Test
    public void checkUrlTakesTheFirstCandidateAnsweringOkAsTheServer() {
        // The proxy address is emptied, so this test supplies the server only through the checked
        // candidates.
        CD_Constant.PROXY_SERVER_URL = "";
        CD_BaseActivity activity = Robolectric.buildActivity(CD_BaseActivity.class).setup().get();
        StringBuilder result = new StringBuilder();
        // The first candidate is a missing file and the second is the config path; the one that
        // answers is recorded as the server's base URL, without the config suffix.
        activity.checkUrl(server.baseUrl() + "missing.png", server.baseUrl() + "config", new CD_BaseActivity.RequestListener() {
            public void success() { result.append("success"); }
            public void fail() { result.append("fail"); }
        });
        waitFor(() -> result.length() > 0);
        assertEquals("success", result.toString());
        assertEquals(server.baseUrl(), CD_Constant.CHECKED_SERVER_URL);

        Calls calls = new Calls();
        new CD_ConfigPresenter(calls).loadData();
        waitFor(() -> calls.seen.toString().contains("config:"));
        // begin and finish are both reported before the data callback.
        assertEquals("begin finish config:" + server.baseUrl(), calls.seen.toString());
    }

    @Test
    public void serverErrorsReachTheFailureCallbacks() {
        // Every request under the down/ path fails on the server.
        CD_Constant.PROXY_SERVER_URL = server.baseUrl() + "down/";
        Calls config = new Calls(), user = new Calls(), list = new Calls();
        new CD_ConfigPresenter(config).loadData();
        new CD_UserPresenter(user).getUser(0, 3, 1);
        new CD_UserPresenter(list).getUserList(0, 30, 2);
        // "begin finish " is 13 characters, so a length above 13 means a third callback has
        // arrived.
        waitFor(() -> config.seen.length() > 13 && user.seen.length() > 13 && list.seen.length() > 13);
        assertEquals("begin finish configFailed", config.seen.toString());
        // The user request's failure comes through onMessageShow rather than a failure callback of
        // its own.
        assertEquals("begin finish message ", user.seen.toString());
        assertEquals("begin finish listFailed", list.seen.toString());

        CD_Constant.PROXY_SERVER_URL = server.baseUrl();
        // The address change is paired with RESET_URL before the next request, which then reaches
        // the working server.
        CD_Constant.RESET_URL = true;
        Calls ok = new Calls();
        new CD_UserPresenter(ok).getUserList(1, 30, 2);
        waitFor(() -> ok.seen.toString().contains("list:"));
        // 30 users come back for a list request whose second argument is 30.
        assertEquals("begin finish list:30", ok.seen.toString());
    }
}
