/*
 * Tests the post detail screen on one seeded post. It shows the author, home, text and counts,
 * sends comments from the keyboard's send action into Realm and the list, reports through the more
 * menu and opens a commenter's page. Like and follow toggle the stored records. openPost seeds the
 * data and opens the screen through jump with the post id.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_SingleDetailActivity;
import com.talbenor.cdcc.cd_activity.CD_UserActivity;
import com.talbenor.cdcc.cd_model.*;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SingleDetailTest extends AppTest {
    /**
     * The seeded post, kept so that tests can read its likes after the screen changes them.
     */
    private CDHomeSingleMo post;

    /** Post 7 by 作者 (user 2) in 绘画, 10 likes, one comment by 路人 (user 3). */
    private CD_SingleDetailActivity openPost() {
        loadConfig();
        masterUser();
        realm.beginTransaction();
        // Users 2 and 3 are the author and the commenter, and user 1 is the master user from
        // masterUser.
        for (long id = 2; id <= 3; id++) {
            CDUser u = realm.createObject(CDUser.class);
            u.setUserId(id);
            u.setNick(id == 2 ? "作者" : "路人");
        }
        CDHomeMo home = realm.createObject(CDHomeMo.class);
        home.setHomeId(4);
        home.setTitle("绘画");
        post = realm.createObject(CDHomeSingleMo.class);
        post.setSingleId(7);
        post.setUserId(2);
        post.setHomeId(4);
        post.setContent("一幅画");
        post.setLikes(10);
        post.setComments(1);
        CDCommentMo comment = realm.createObject(CDCommentMo.class);
        comment.setSingleId(7);
        comment.setUserId(3);
        comment.setComment("好看");
        realm.commitTransaction();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is opened with singleId 7 and finds the post, its home 4 and its comment
        // through that id.
        CD_SingleDetailActivity.jump(from, 7);
        return open(from, CD_SingleDetailActivity.class);
    }


    @Test
    public void showsPostStoresCommentsReportsAndOpensCommenter() {
        CD_SingleDetailActivity detail = openPost();
        View d = detail.getWindow().getDecorView();
        // The home title is shown with a trailing #, and the counts come from the stored likes and
        // comments fields.
        assertEquals("作者 绘画# 一幅画 10 1", text(d, R.id.nickTv) + " " + text(d, R.id.homeTv) + " "
                + text(d, R.id.contentTv) + " " + text(d, R.id.likesTv) + " " + text(d, R.id.commentsTv));
        RecyclerView list = d.findViewById(R.id.cRlv);
        assertEquals("好看", text(row(list, 0), R.id.contentTv));

        EditText input = d.findViewById(R.id.commentEt);
        input.setText("  ");
        // Comments are sent by the keyboard's send action, not a button, and blank text is refused
        // with a toast.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("不能评论空白内容！", toast());
        input.setText(" 真棒 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The text is trimmed and stored for the master user, added as list row 1, and the input
        // is then cleared.
        assertEquals("真棒", realm.where(CDCommentMo.class).equalTo("singleId", 7L).equalTo("userId", 1L)
                .findFirst().getComment());
        assertEquals("真棒", text(row(list, 1), R.id.contentTv));
        assertEquals("", input.getText().toString());

        click(d.findViewById(R.id.moreTv));
        // Choosing report from the more menu shows a toast.
        choose(detail, "举报");
        assertEquals("已举报", toast());
        click(row(list, 0).findViewById(R.id.faceCiv));
        // Tapping the commenter's face opens the user page for user 3.
        assertEquals("路人", text(open(detail, CD_UserActivity.class).getWindow().getDecorView(), R.id.nickTv));
    }

    @Test
    public void likeAndFollowToggleBackAndForth() {
        View d = openPost().getWindow().getDecorView();
        click(d.findViewById(R.id.likeTv));
        // Each like tap changes the screen count and the stored post together, from 10 to 11 and
        // back.
        assertEquals("11 11", text(d, R.id.likesTv) + " " + post.getLikes());
        click(d.findViewById(R.id.likeTv));
        assertEquals("10 10", text(d, R.id.likesTv) + " " + post.getLikes());

        click(d.findViewById(R.id.followTv));
        assertEquals("已关注", text(d, R.id.followTv));
        // Following creates one record from the master user to the author. Unfollowing clears its
        // flag rather than deleting it, so the count stays at 1.
        CDFollowMo follow = realm.where(CDFollowMo.class).equalTo("userId", 1L).equalTo("toUserId", 2L).findFirst();
        assertTrue(follow.isFollow());
        click(d.findViewById(R.id.followTv));
        assertEquals("关注TA", text(d, R.id.followTv));
        assertFalse(follow.isFollow());
        assertEquals(1, realm.where(CDFollowMo.class).findAll().size());
    }

    @Test
    public void aMissingPostLeavesFollowUntouched() {
        masterUser();
        // Started without a post id, so there is no post and the follow tap stores nothing.
        View d = start(CD_SingleDetailActivity.class).getWindow().getDecorView();
        click(d.findViewById(R.id.followTv));
        assertEquals(0, realm.where(CDFollowMo.class).findAll().size());
    }
}
