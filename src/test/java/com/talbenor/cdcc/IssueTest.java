/*
 * Exercises the post-publishing screen: publishing requires a chosen home, non-empty text and a
 * picked image, checked in that order, and a complete post is stored as a CDHomeSingleMo for the
 * master user. The image comes from a GET_CONTENT picker whose result is fed back through
 * Robolectric.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.talbenor.cdcc.cd_activity.CD_IssueActivity;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class IssueTest extends AppTest {

    @Test
    public void checksHomeThenTextThenImage() {
        masterUser();
        CD_IssueActivity issue = start(CD_IssueActivity.class);
        click(issue.findViewById(R.id.issueTv));
        assertEquals("请选择一个城堡", toast());
        click(issue.findViewById(R.id.homeRl));
        choose(issue, "说唱");
        click(issue.findViewById(R.id.issueTv));
        assertEquals("说点什么吧", toast());
        ((EditText) issue.findViewById(R.id.contentEt)).setText("你好");
        click(issue.findViewById(R.id.issueTv));
        assertEquals("选择张照片吧", toast());
        // No post is stored while any check fails, even once the home and text are set.
        assertEquals(0, realm.where(CDHomeSingleMo.class).findAll().size());
    }

    @Test
    public void publishesPostWithPickedHomeTextAndImage() {
        masterUser();
        CD_IssueActivity issue = start(CD_IssueActivity.class);
        ShadowActivity shadow = shadowOf(issue);
        click(issue.findViewById(R.id.addImg));
        // Without read permission granted, tapping add image starts no picker.
        assertNull(shadow.getNextStartedActivityForResult());

        click(issue.findViewById(R.id.homeRl));
        // Choosing this home stores homeId 6 on the post, as checked at the end.
        choose(issue, "电影");
        assertEquals("电影", ((TextView) issue.findViewById(R.id.homeTv)).getText().toString());
        ((EditText) issue.findViewById(R.id.contentEt)).setText(" 今晚看电影 ");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(issue.findViewById(R.id.addImg));
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The result below is returned for this same request, which is how the screen receives the
        // image path.
        assertEquals(1212, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));

        click(issue.findViewById(R.id.issueTv));
        assertEquals("发布成功，待审核", toast());
        assertTrue(issue.isFinishing());
        CDHomeSingleMo post = realm.where(CDHomeSingleMo.class).findFirst();
        // homeId 6 matches the home picked above, and userId 1 is the master user created by
        // masterUser.
        assertEquals(6, post.getHomeId());
        assertEquals("今晚看电影", post.getContent());
        assertEquals("/sdcard/DCIM/a.jpg", post.getImg());
        assertEquals(1, post.getUserId());
    }
}
