/*
 * Drives the home screen. On creation it seeds the local Realm store with nine home entries if
 * none exist, shows them in a horizontal gallery whose items shrink away from the center, prepares
 * a shared MediaPlayer, and may show an update dialog. Menu buttons route through onViewClicked,
 * which first sends users without a stored profile to the edit-user screen. The Realm instance is
 * opened with the activity object and closed in onDestroy, so every query here must run between
 * those two points.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.CDHomeAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_base.CD_BaseApplication;
import com.talbenor.cdcc.cd_model.CDHomeMo;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_update.UpdateDialog;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;
import com.talbenor.cdcc.cd_utils.DeleteDir;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Random;

public class CD_MainActivity extends CD_BaseActivity {

    @BindView(R.id.mainIv)
    ImageView mainIv;
    @BindView(R.id.circleTv)
    TextView circleTv;
    @BindView(R.id.bulletTv)
    TextView bulletTv;
    @BindView(R.id.issueTv)
    TextView issueTv;
    @BindView(R.id.musicTv)
    TextView musicTv;
    @BindView(R.id.userTv)
    TextView userTv;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    @BindView(R.id.flBanner)
    FrameLayout flBanner;

    private CDHomeAdapter adapter;

    private Realm realm = Realm.getDefaultInstance();

    /**
     * homeImgs, homeTitle and homeBrief are parallel arrays: entry k of each describes the same
     * home item. initData reads index homeId − 1 from all three, so each array needs at least nine
     * entries.
     */
    private String[] homeImgs = {"upload/100-169/15894360699576768.jpg",
            "upload/100-169/15894288724094731.jpg",
            "upload/100-169/15894361650696519.jpg",
            "upload/100-169/1589435748717949.jpg",
            "upload/100-169/15894360151218610.jpg",
            "upload/100-169/15894359223055992.jpg",
            "upload/100-169/15894287322137851.jpg",
            "upload/100-169/15894286121123040.jpg",
            "upload/100-169/15891971487607506.jpg"};

    private String[] homeTitle = {"说唱", "街舞", "美妆", "绘画", "穿搭", "电影", "滑板", "宠物", "吃喝玩乐"};

    private String[] homeBrief = {"说出心声，唱出热血，说唱就是燃",
            "热血街舞，跳动的身体写满热爱。",
            "化个精致的妆，今天你就是这条街最靓的~",
            "简单的线条，普通的色彩，也能成就最美的艺术。",
            "今日份穿搭分享，潮不潮你说了算",
            "好的电影，总能触碰到你最柔软的内心。",
            "滑出青春，滑出韶华，滑出勇敢",
            "❤小喵小汪前来报道，治愈地球人是我不变的使命~",
            "嘿，还有什么比美食更能治愈人心呢"};


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume and clears the cache subfolder; any failure is only printed, so
            // the screen still resumes.
            new DeleteDir().deleteDirectory(getCacheDir() + "/myCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.circleTv, R.id.bulletTv, R.id.issueTv, R.id.musicTv, R.id.userTv})
    public void onViewClicked(View view) {
        // Without a stored user, every button leads to profile editing instead, and nothing else
        // happens.
        if (CD_UserUtil.getUser() == null) {
            CD_EditUserActivity.jump(this, true);
            return;
        }
        switch (view.getId()) {
            case R.id.circleTv:
                // The circle screen opens only once at least one CDHomeSingleMo has been stored;
                // with zero stored, a toast is shown instead.
                RealmResults<CDHomeSingleMo> brows = realm.where(CDHomeSingleMo.class).findAll();
                if (brows.size() == 0) {
                    showToast("你还没浏览过任何城堡");
                    return;
                }
                CD_CircleActivity.jump(this);
                break;
            case R.id.bulletTv:
                CD_BulletScreenActivity.jump(this);
                break;
            case R.id.issueTv:
                CD_IssueActivity.jump(this);
                break;
            case R.id.musicTv:
                Intent intent = new Intent(this, CD_MySongActivity.class);
                startActivity(intent);
                break;
            case R.id.userTv:
                Intent intent2 = new Intent(this, CD_UserActivity.class);
                intent2.putExtra("userId", CD_UserUtil.getUser().getUserId());
                // Request code 1213 is matched in onActivityResult, where RESULT_OK closes this
                // activity as well.
                startActivityForResult(intent2, 1213);
                break;
        }
    }

    private void initData() {
        Random random = new Random();
        realm.beginTransaction();
        // The loop runs i = 1..9, giving homeIds 1 to 9; for example, i = 1 takes element 0 of
        // each array. Joins is random in 0..99, and all writes share one transaction that is
        // committed at the end.
        for (int i = 1; i < 10; i++) {
            CDHomeMo m = realm.createObject(CDHomeMo.class);
            m.setHomeId(i);
            m.setCover(homeImgs[i - 1]);
            m.setBrief(homeBrief[i - 1]);
            m.setTitle(homeTitle[i - 1]);
            m.setJoin(false);
            m.setJoins(random.nextInt(100));
        }
        realm.commitTransaction();
    }

    private void initView() {
        // Needs the load-data response already set in CD_AppUtil, because its static URL is the
        // prefix for the image path.
        Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-169/15917578517945488.png").into(mainIv);
        RealmResults<CDHomeMo> cds = realm.where(CDHomeMo.class).findAll();
        // Copies the query results into an ArrayList, so the adapter's list membership stays fixed
        // after this point.
        ArrayList<CDHomeMo> homes = new ArrayList<>(cds);
        adapter = new CDHomeAdapter(this, homes);
        GalleryLayoutManager mLayoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        mLayoutManager.attach(mRlv);
        mLayoutManager.setItemTransformer(new Transformer());
        mRlv.setLayoutManager(mLayoutManager);
        mRlv.setAdapter(adapter);

        // The player gets no data source here; its prepared listener starts playback as soon as
        // preparation finishes. It is stored on the application object, and the song name is reset
        // to the not-playing text.
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        CD_AppUtil.setUserSongName("暂未播放音乐");
        CD_BaseApplication.getNNInstance().setPlayer(player);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        {
            // Seeds the store only when no CDHomeMo exists, so the nine entries are created once
            // and reused on later launches; initView must come after this, since it reads those
            // entries.
            RealmResults<CDHomeMo> datas = realm.where(CDHomeMo.class).findAll();
            if (datas.size() <= 0)
                initData();
        }
        initView();

        // A back state of 1 from the load-data response shows the update dialog; any other value
        // skips it.
        if (CD_AppUtil.getLoadDataResponse().getBackState() == 1) {
            UpdateDialog dialog = new UpdateDialog(this);
            dialog.showDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1213:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    public class Transformer implements GalleryLayoutManager.ItemTransformer {

        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            // Shrink items the further they are from the center
            item.setPivotX(item.getWidth() / 2f);
            item.setPivotY(item.getHeight() / 2f);
            // Scale falls linearly with distance: fraction 0 gives 1.0, fraction ±0.5 gives 0.85,
            // and fraction ±1 gives 0.7.
            float scale = 1f - 0.3f * Math.abs(fraction);
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
    }

}
