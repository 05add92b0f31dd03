/*
 * Robolectric tests of the song feature: adding a shared link in two steps, then playing and
 * deleting songs from the my-songs list. The add screen saves songs as one JSON string through
 * CD_SongUtil, and stored() parses that string back. Several addSong calls in one test therefore
 * build up a list in the order the songs were added. The my-songs screen is reached through the
 * main screen after loadConfig and masterUser, and taps play on the application's player. A stream
 * must be registered with ShadowMediaPlayer before its row is tapped.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_AddSongActivity;
import com.talbenor.cdcc.cd_activity.CD_MainActivity;
import com.talbenor.cdcc.cd_activity.CD_MySongActivity;
import com.talbenor.cdcc.cd_base.CD_BaseApplication;
import com.talbenor.cdcc.cd_model.CD_SongEntity;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_GsonUtil;
import com.talbenor.cdcc.cd_utils.CD_SongUtil;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class SongTest extends AppTest {
    /**
     * The title sits between 《 and 》 and the link runs from http to the next space; the tests
     * expect 晴天 as the name, the link without the trailing (来自@网易云音乐) part, and a stream URL built
     * from id 186016.
     */
    private static final String SHARE = "分享歌手的单曲《晴天》: http://music.163.com/song/186016/?userid=1 (来自@网易云音乐)";

    /**
     * Reads the stored JSON again on each call, so it reflects every save made so far.
     */
    private static List<CD_SongEntity> stored() {
        return CD_GsonUtil.GsonToList(CD_SongUtil.getSongData(), CD_SongEntity.class);
    }

    /** Pastes the text and taps next; returns the toast it gave, or null. */
    private static String paste(CD_AddSongActivity add, String text) {
        // Clearing earlier toasts makes the returned text belong to this paste alone.
        ShadowToast.reset();
        ((EditText) add.findViewById(R.id.edt_content)).setText(text);
        click(add.findViewById(R.id.tv_next));
        return toast();
    }

    /**
     * Runs both steps on a new add screen without checking the outcome; the song is appended to
     * what is already stored.
     */
    private static CD_AddSongActivity addSong(String comment) {
        CD_AddSongActivity add = start(CD_AddSongActivity.class);
        paste(add, SHARE);
        ((EditText) add.findViewById(R.id.edt_comment)).setText(comment);
        click(add.findViewById(R.id.tv_done));
        return add;
    }

    @Test
    public void addSongTakesTitleFromTheShareAndAppendsToTheStoredList() {
        CD_AddSongActivity add = start(CD_AddSongActivity.class);
        // Next stays disabled until text is entered.
        assertFalse(add.findViewById(R.id.tv_next).isEnabled());
        paste(add, SHARE);
        assertTrue(add.findViewById(R.id.tv_next).isEnabled());
        assertEquals("晴天", ((EditText) add.findViewById(R.id.edt_name)).getText().toString());
        // A valid paste moves the screen to its second step, with the name already filled in.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_step2).getVisibility());
        ((EditText) add.findViewById(R.id.edt_comment)).setText("好听");
        click(add.findViewById(R.id.tv_done));
        assertEquals("添加成功", toast());
        // A successful save closes the add screen.
        assertTrue(add.isFinishing());
        addSong("再来");
        // The second add is appended after the first rather than replacing it, so index 0 holds
        // the 好听 song and index 1 the 再来 song.
        assertEquals(2, stored().size());
        assertEquals("晴天", stored().get(0).getName());
        assertEquals("http://music.163.com/song/186016/?userid=1", stored().get(0).getSongUrl());
        assertEquals("再来", stored().get(1).getComment());
    }

    @Test
    public void pasteChecksRefuseTextWithoutALinkOrWithoutTheMusicSite() {
        CD_AddSongActivity add = start(CD_AddSongActivity.class);
        // Plain text with no link gets the first message and a link to another site gets the
        // second; in both cases the screen stays on step one.
        assertEquals("请粘贴正确的链接", paste(add, "晴天 好听"));
        assertEquals("请粘贴网易云音乐的分享链接", paste(add, "《晴天》 http://example.com/song/1/"));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_step1).getVisibility());
        // Without both brackets in order, the name is left for the user to type.
        assertEquals(null, paste(add, "》晴天《 http://music.163.com/song/2/ 网易云音乐"));
        assertEquals("", ((EditText) add.findViewById(R.id.edt_name)).getText().toString());
    }

    /** Opens my songs from the main screen, which sets up the application's player. */
    private CD_MySongActivity mySongs() {
        // Config and the master user are set up before the main screen is started.
        loadConfig();
        masterUser();
        CD_MainActivity main = start(CD_MainActivity.class);
        click(main.findViewById(R.id.musicTv));
        return open(main, CD_MySongActivity.class);
    }

    /**
     * The name the app saved in its shared preferences when a song was played, or null if none was
     * saved.
     */
    private static String songName() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(CD_AppUtil.PREFS, 0)
                .getString(CD_AppUtil.KEY_SONG_NAME, null);
    }

    @Test
    public void mySongsPlaysTheTappedSongAndDeletesThePressedOne() {
        addSong("第一");
        addSong("第二");
        CD_MySongActivity songs = mySongs();
        RecyclerView list = songs.findViewById(R.id.rlv);
        // Rows keep the order of adding, so row 1 is the second song.
        assertEquals("第二", ((TextView) row(list, 1).findViewById(R.id.commentTv)).getText().toString());
        // The right-hand title button opens the add screen.
        click(songs.findViewById(R.id.img_right));
        assertEquals(CD_AddSongActivity.class.getName(), next(songs).getComponent().getClassName());

        String stream = "http://music.163.com/song/media/outer/url?id=186016.mp3";
        // MediaInfo(1000, 3000) gives the stream a 1 s duration and a 3 s preparation delay;
        // ShadowMediaPlayer rejects a data source it has no info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(1000, 3000));
        long tapped = SystemClock.uptimeMillis();
        click(row(list, 0));
        MediaPlayer player = CD_BaseApplication.getNNInstance().getPlayer();
        assertEquals(DataSource.toDataSource(stream), shadowOf(player).getDataSource());
        assertEquals("晴天", songName());
        // The stream takes 3 s to prepare, off the main thread; playback starts once it is ready.
        assertTrue(SystemClock.uptimeMillis() - tapped < 3000);
        // Advancing the main looper by the 3 s delay completes preparation, after which the player
        // is playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(player.isPlaying());

        row(list, 1).performLongClick();
        // The long press shows a popup, and its first child is the delete entry.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.getChildAt(0));
        // Deletion removes the row from both the adapter and the stored JSON, leaving the first
        // song.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, stored().size());
        assertEquals("第一", stored().get(0).getComment());
    }

    @Test
    public void aLinkEndingInTheSongIdPlaysAndALinkWithoutOneIsRefused() {
        // Writes two songs straight into storage, bypassing the add screen, with links in two
        // shapes: the id as the last path segment, and the id in a query parameter.
        CD_SongUtil.setSongData(CD_GsonUtil.GsonToString(Arrays.asList(
                new CD_SongEntity("晴天", "", "http://music.163.com/song/186016"),
                new CD_SongEntity("稻香", "", "https://y.music.163.com/m/song?id=185709"))));
        RecyclerView list = mySongs().findViewById(R.id.rlv);
        String stream = "http://music.163.com/song/media/outer/url?id=186016.mp3";
        // A zero preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(row(list, 0));
        assertEquals(DataSource.toDataSource(stream), shadowOf(CD_BaseApplication.getNNInstance().getPlayer()).getDataSource());
        click(row(list, 1));
        // The second tap leaves the saved name at 晴天, so its link did not replace the playing
        // song's name.
        assertEquals("晴天", songName());
    }
}
