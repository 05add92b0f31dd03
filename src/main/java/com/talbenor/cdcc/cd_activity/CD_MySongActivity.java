/*
 * Shows the user's saved song list and lets them play or delete entries. Each onResume reloads the
 * list from the JSON held by CD_SongUtil into the shared data list, which the adapter displays. A
 * tap builds a stream URL from the song's id and hands it to the player kept by
 * CD_BaseApplication. An edit gesture opens a one-item menu at the last touch point recorded by
 * dispatchTouchEvent; choosing it removes the entry and writes the whole list back as JSON. The
 * header's right icon opens CD_AddSongActivity, and its additions appear when onResume runs again.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.Q_SongListAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_base.CD_BaseApplication;
import com.talbenor.cdcc.cd_model.CD_SongEntity;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_GsonUtil;
import com.talbenor.cdcc.cd_utils.CD_ScreenUtil;
import com.talbenor.cdcc.cd_utils.CD_SongUtil;
import com.talbenor.cdcc.view.Q_MyFloadMenu;

import java.io.IOException;
import java.util.ArrayList;

public class CD_MySongActivity extends CD_BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private Q_SongListAdapter adapter;
    /**
     * Holds the list shown by the adapter and changed by both callbacks. It is only changed in
     * place, with clear, addAll or remove, and never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<CD_SongEntity> data = new ArrayList<>();
    /**
     * Raw screen coordinates of the latest ACTION_DOWN, written by dispatchTouchEvent before the
     * touch reaches any child view and read by onEdit to place the menu.
     */
    Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_my_song);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("我添加的歌曲");
        img_right.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.mipmap.icon_add_song);
        // The adapter starts with an empty list; rows appear only once initData runs from
        // onResume.
        adapter = new Q_SongListAdapter(this, data, new Q_SongListAdapter.OnClickListener() {
            @Override
            public void onEdit(int pos) {
                Q_MyFloadMenu myFloadMenu = new Q_MyFloadMenu(CD_MySongActivity.this);
                // The first argument is 50 dp converted to pixels for this screen's density.
                myFloadMenu.items(CD_ScreenUtil.dip2px(CD_MySongActivity.this, 50.0F), new String[]{"删除"});
                myFloadMenu.setOnItemClickListener(new Q_MyFloadMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View v, int item) {
                        // pos is the row index captured when the menu was opened. The list is
                        // changed, then redrawn, then saved as one JSON string of the whole
                        // remaining list, so the stored value matches what is shown.
                        data.remove(pos);
                        adapter.notifyDataSetChanged();
                        CD_SongUtil.setSongData(CD_GsonUtil.GsonToString(data));
                    }
                });
                myFloadMenu.show(point);
            }

            @Override
            public void onClick(int pos) {
                CD_SongEntity songEntity = data.get(pos);
                try {
                    // The URL must hold "song/", then the id, then "/" or its end. For example, in
                    // "x/song/4567/y" songIndex is 2, the id starts at 2 + 5 = 7, idEnd is 11, and
                    // songId is "4567". A URL without "song/" holds no id and is refused.
                    int songIndex = songEntity.getSongUrl().indexOf("song/");
                    if (songIndex == -1) {
                        throw new IOException("No song id in " + songEntity.getSongUrl());
                    }
                    int idEnd = songEntity.getSongUrl().indexOf("/", songIndex + 5);
                    String songId = songEntity.getSongUrl().substring(songIndex + 5,
                            idEnd == -1 ? songEntity.getSongUrl().length() : idEnd);
                    String url = "http://music.163.com/song/media/outer/url?id=" + songId + ".mp3";

                    // reset() must come first because MediaPlayer accepts setDataSource only in
                    // its idle state. prepareAsync() fetches the stream off the main thread, and
                    // the player's listener starts playback once it is ready.
                    CD_BaseApplication.getNNInstance().getPlayer().reset();
                    CD_BaseApplication.getNNInstance().getPlayer().setDataSource(url);
                    CD_BaseApplication.getNNInstance().getPlayer().prepareAsync();
                    // The song name is stored only once the player takes the stream. On an
                    // IOException this line is skipped.
                    CD_AppUtil.setUserSongName(songEntity.getName());
                } catch (IOException e) {
                    // The IOException comes either from a URL without "song/" or from
                    // setDataSource.
                    e.printStackTrace();
                    showToast("歌曲加载失败");
                }
            }
        });
        // A vertical list in normal, non-reversed order.
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers both the first display after onCreate and the return from
        // CD_AddSongActivity.
        initData();
    }

    private void initData() {
        // Clearing first keeps a reload from appending a second copy of every song.
        data.clear();
        data.addAll(CD_GsonUtil.GsonToList(CD_SongUtil.getSongData(), CD_SongEntity.class));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the two ids listed in @OnClick reach this
        // method.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                //添加歌曲
                startActivity(new Intent(this, CD_AddSongActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press position is kept; moves and releases leave point unchanged, so the menu
        // anchors where the finger went down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        // Always delegating to super leaves normal touch delivery to the views unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
