/*
 * Checks that the circle screen lists posts already held in Realm and offers the same row actions
 * as a single home list. The test first opens a home from main's list row 4 and waits for its 30
 * items. It then expects the circle to show those 30 posts. On one row, it checks the like toggle,
 * the report choice, the face tap that opens that user's screen, and the row tap that opens the
 * detail screen.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_CircleActivity;
import com.talbenor.cdcc.cd_activity.CD_MainActivity;
import com.talbenor.cdcc.cd_activity.CD_SingleDetailActivity;
import com.talbenor.cdcc.cd_activity.CD_SingleHomeActivity;
import com.talbenor.cdcc.cd_activity.CD_UserActivity;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;

import org.junit.Test;

public class CircleTest extends AppTest {

    @Test
    public void circleListsStoredPostsWithTheHomesRowActions() {
        loadConfig();
        masterUser();
        CD_MainActivity main = start(CD_MainActivity.class);
        click(row(main.findViewById(R.id.mRlv), 4));
        CD_SingleHomeActivity home = open(main, CD_SingleHomeActivity.class);
        // The home list fills from a background HTTP answer that arrives on the main looper, so
        // the test waits until all 30 rows are there.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.mRlv)).getAdapter().getItemCount() == 30);

        click(main.findViewById(R.id.circleTv));
        CD_CircleActivity circle = open(main, CD_CircleActivity.class);
        RecyclerView list = circle.findViewById(R.id.mRlv);
        assertEquals(30, list.getAdapter().getItemCount());
        // A managed Realm object is live, so isLike and getLikes show what later taps write.
        CDHomeSingleMo post = realm.where(CDHomeSingleMo.class).equalTo("singleId", 502).findFirst();
        assertEquals("穿搭#", ((TextView) row(list, 2).findViewById(R.id.homeTv)).getText().toString());

        // The count taken before tapping lets a like show as +1 and a second tap restore the
        // original count.
        int likes = post.getLikes();
        click(row(list, 2).findViewById(R.id.likeTv));
        assertTrue(post.isLike());
        assertEquals(String.valueOf(likes + 1), ((TextView) row(list, 2).findViewById(R.id.likesTv)).getText().toString());
        click(row(list, 2).findViewById(R.id.likeTv));
        assertFalse(post.isLike());
        assertEquals(likes, post.getLikes());

        click(row(list, 2).findViewById(R.id.moreTv));
        // choose looks the dialog up under the tag "tag", so the more button must show its dialog
        // under that tag.
        choose(circle, "举报");
        assertEquals("已举报", toast());
        click(row(list, 2).findViewById(R.id.faceCiv));
        Intent user = next(circle);
        assertEquals(CD_UserActivity.class.getName(), user.getComponent().getClassName());
        // The default of -1 makes a missing userId extra fail the comparison.
        assertEquals(post.getUserId(), user.getLongExtra("userId", -1));
        click(row(list, 2));
        assertEquals(CD_SingleDetailActivity.class.getName(), next(circle).getComponent().getClassName());
    }
}
