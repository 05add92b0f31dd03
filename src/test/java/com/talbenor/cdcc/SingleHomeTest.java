/*
 * Tests the single home screen reached from a main gallery item. On the first visit each home is
 * seeded with 30 posts and their comments, and later visits read them back. Rows open the author
 * and the detail, report, and toggle likes, and the join button toggles the home's join state and
 * count. The @Before method loads config and stores the master user, so each test starts signed
 * in.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.talbenor.cdcc.cd_activity.CD_MainActivity;
import com.talbenor.cdcc.cd_activity.CD_SingleDetailActivity;
import com.talbenor.cdcc.cd_activity.CD_SingleHomeActivity;
import com.talbenor.cdcc.cd_model.CDCommentMo;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class SingleHomeTest extends AppTest {

    @Before
    public void signedIn() {
        loadConfig();
        masterUser();
    }

    /** Taps the gallery item of a home on the main screen and opens that home once its posts are listed. */
    private CD_SingleHomeActivity openHome(int position) {
        CD_MainActivity main = start(CD_MainActivity.class);
        click(row(main.findViewById(R.id.mRlv), position));
        CD_SingleHomeActivity home = open(main, CD_SingleHomeActivity.class);
        // Posts arrive after the screen opens, so the wait ends once all 30 are in the adapter.
        waitFor(() -> list(home).getAdapter().getItemCount() == 30);
        return home;
    }

    private static RecyclerView list(CD_SingleHomeActivity home) {
        return home.findViewById(R.id.mRlv);
    }

    @SuppressWarnings("unchecked")
    private static List<CDHomeSingleMo> posts(CD_SingleHomeActivity home) {
        // The adapter's own data list gives the post objects behind the rows.
        return ((BGARecyclerViewAdapter<CDHomeSingleMo>) list(home).getAdapter()).getData();
    }

    private static String text(CD_SingleHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsHeaderAndFetchedPostsWhoseRowsOpenAuthorAndDetail() {
        // Position 2 holds home 3, whose first post has singleId 300.
        CD_SingleHomeActivity home = openHome(2);
        assertEquals("美妆", text(home, R.id.titleTv));
        CDHomeSingleMo first = posts(home).get(0);
        assertEquals(300, first.getSingleId());
        assertEquals(first.getContent(), ((TextView) row(list(home), 0).findViewById(R.id.contentTv)).getText().toString());

        click(row(list(home), 0).findViewById(R.id.moreTv));
        choose(home, "举报");
        assertEquals("已举报", toast());
        click(row(list(home), 0).findViewById(R.id.faceCiv));
        // The face click sends the author's userId, and the default of -1 shows up if the extra is
        // missing.
        assertEquals(first.getUserId(), next(home).getLongExtra("userId", -1));
        click(row(list(home), 0));
        Intent detail = next(home);
        assertEquals(CD_SingleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(300, detail.getLongExtra("singleId", -1));

        // A later visit reads the stored posts back instead of seeding again.
        CD_SingleHomeActivity again = openHome(2);
        // There are still 30 posts for home 3, so the second visit did not seed again.
        assertEquals(30, realm.where(CDHomeSingleMo.class).equalTo("homeId", 3).findAll().size());
        assertEquals(first.getSingleId(), posts(again).get(0).getSingleId());
    }

    @Test
    public void joinAndLikeTogglesReturnToWhereTheyStarted() {
        CD_SingleHomeActivity home = openHome(0);
        // Only the digits of the joins text are compared. Joining adds 1, and leaving restores the
        // original text exactly.
        String joins = text(home, R.id.joins);
        click(home.findViewById(R.id.joinTv));
        assertEquals("已进入", text(home, R.id.joinTv));
        assertEquals("已进入", toast());
        assertEquals(Integer.parseInt(joins.replaceAll("\\D", "")) + 1, Integer.parseInt(text(home, R.id.joins).replaceAll("\\D", "")));
        click(home.findViewById(R.id.joinTv));
        assertEquals("进入", text(home, R.id.joinTv));
        assertEquals("已退出", toast());
        assertEquals(joins, text(home, R.id.joins));

        CDHomeSingleMo post = posts(home).get(1);
        int likes = post.getLikes();
        click(row(list(home), 1).findViewById(R.id.likeTv));
        // The like flag and the count move together on the post object, and a second tap restores
        // the original count.
        assertTrue(post.isLike());
        assertEquals(String.valueOf(likes + 1), ((TextView) row(list(home), 1).findViewById(R.id.likesTv)).getText().toString());
        click(row(list(home), 1).findViewById(R.id.likeTv));
        assertFalse(post.isLike());
        assertEquals(likes, post.getLikes());
    }

    @Test
    public void seedingEachHomeStoresThirtyPostsWhoseCommentCountsMatchTheirComments() {
        // Home ids run from 1 to 9 for gallery positions 0 to 8.
        for (int position = 0; position < 9; position++) {
            long homeId = position + 1;
            openHome(position);
            List<CDHomeSingleMo> stored = realm.where(CDHomeSingleMo.class).equalTo("homeId", homeId).findAll();
            assertEquals(30, stored.size());
            for (CDHomeSingleMo post : stored) {
                // Each post id lies in its home's block of a hundred: for home 3, ids 300 to 399
                // all give 300 after integer division and multiplication.
                assertEquals(homeId * 100, post.getSingleId() / 100 * 100);
                // Each post's stored comment count must equal the number of comments stored for
                // it.
                assertEquals("post " + post.getSingleId(), post.getComments(),
                        realm.where(CDCommentMo.class).equalTo("singleId", post.getSingleId()).findAll().size());
            }
        }
    }

    @Test
    public void aPostWhoseAuthorIsNotStoredIsListedWithoutAName() {
        // A post in home 1 by user 999, who is not stored, is added before main opens, and it
        // appears as the first row of home 1.
        realm.beginTransaction();
        CDHomeSingleMo post = realm.createObject(CDHomeSingleMo.class);
        post.setHomeId(1);
        post.setSingleId(100);
        post.setUserId(999);
        post.setContent("无名");
        realm.commitTransaction();
        CD_MainActivity main = start(CD_MainActivity.class);
        click(row(main.findViewById(R.id.mRlv), 0));
        View row = row(list(open(main, CD_SingleHomeActivity.class)), 0);
        // Content and nick are joined, so the empty nick of the unknown author leaves just the
        // content.
        assertEquals("无名", text(row, R.id.contentTv) + text(row, R.id.nickTv));
    }
}
