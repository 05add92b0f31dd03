/*
 * Shows a scrolling comment overlay over a remote background image. After onCreate requests users
 * from the presenter, getUserSuccess schedules one canned bullet per user on the shared handler,
 * at the delay in times with the same index. The send button adds a bullet right away with the
 * signed-in user's face and nick. Each bullet is a row added to bulletScreenRl that slides right
 * to left over 20 seconds and removes itself when done. onDestroy drops any posts still pending on
 * the handler.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.cd_vo.UserVo;
import com.talbenor.cdcc.cd_mvp.cd_user.CD_UserPresenter;
import com.talbenor.cdcc.cd_mvp.cd_user.CD_UserViews;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_ScreenUtil;
import com.talbenor.cdcc.cd_utils.CD_StringUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class CD_BulletScreenActivity extends CD_BaseActivity implements CD_UserViews {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.bulletBg)
    ImageView bulletBg;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.bulletScreenRl)
    RelativeLayout bulletScreenRl;

    private CD_UserPresenter userPresenter;

    /**
     * Parallel to times by index: bullet i appears times[i] ms after users arrive. Both arrays
     * hold 20 entries, which keeps the indexes valid.
     */
    private String[] bullets = new String[]{
            "好好看啊", "好想认识啊", "你…好像我一个我朋友", "哈哈哈啊哈", "厉害了", "求关注", "约起约起", "好阳光", "好温柔呀",
            "好帅！", "来了来了！", "前排前排", "爱了爱了", "颜值好高", "霸气", "我又来了", "好棒！", "哇哦", "美腻", "太美了吧"
    };
    /**
     * Not sorted: index 9 fires at 24000 ms, before index 8 at 26000 ms, so order on screen
     * differs from array order.
     */
    private int[] times = new int[]{0, 1000, 4000, 7000, 12000, 15000, 20000, 21000, 26000, 24000, 35000,
            36000, 37000, 40000, 42000, 45000, 52000, 55000, 56000, 60000};

    /**
     * Created on the main thread along with the activity, so posted runnables run on the UI thread
     * and may add views.
     */
    Handler handler = new Handler();

    public static void jump(Context context) {
        context.startActivity(new Intent(context, CD_BulletScreenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_bullet_screen);
        ButterKnife.bind(this);
        // The image URL is the loaded config's static base followed by a fixed path.
        Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-169/15917748458055940.png").into(bulletBg);
        userPresenter = new CD_UserPresenter(this);
        // Results arrive in getUserSuccess. With fewer than 20 users, only that many bullets are
        // shown.
        userPresenter.getUser(0, 20, 1);
    }

    /**
     * lay is the row's top margin in pixels, and both callers pass 0 to 399. The row is 32 dp tall
     * with an avatar, a nick and a content text.
     */
    private void addBullet(String headImage, String name, int lay, String content) {
        final LinearLayout ll = new LinearLayout(this);
        RelativeLayout.LayoutParams llParam = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                CD_ScreenUtil.dip2px(this, 32));
        llParam.topMargin = lay;
        ll.setLayoutParams(llParam);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setBackgroundResource(R.drawable.bullet_ll_bg);
        bulletScreenRl.addView(ll);

        CircleImageView circleImageView = new CircleImageView(this);
        LinearLayout.LayoutParams civP = new LinearLayout.LayoutParams(CD_ScreenUtil.dip2px(this, 22),
                CD_ScreenUtil.dip2px(this, 22));
        civP.leftMargin = CD_ScreenUtil.dip2px(this, 15);
        circleImageView.setLayoutParams(civP);
        Glide.with(this).load(headImage).into(circleImageView);
        ll.addView(circleImageView);

        TextView nickTv = new TextView(this);
        LinearLayout.LayoutParams ntP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ntP.leftMargin = CD_ScreenUtil.dip2px(this, 8);
        nickTv.setLayoutParams(ntP);
        nickTv.setTextColor(Color.parseColor("#30364F"));
        nickTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nickTv.setText(name + "：");
        ll.addView(nickTv);

        TextView contentTv = new TextView(this);
        LinearLayout.LayoutParams ctP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ctP.leftMargin = CD_ScreenUtil.dip2px(this, 5);
        contentTv.setTextColor(Color.parseColor("#ffffff"));
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentTv.setLayoutParams(ctP);
        // Trailing spaces widen the text so the row background extends past the content on the
        // right.
        contentTv.setText(content + "       ");
        ll.addView(contentTv);

        // Offsets are fixed pixels from the row's laid-out left edge: from x = 1200 to x = -1000,
        // so 2200 px over 20000 ms, about 110 px per second on any screen width.
        TranslateAnimation animation = new TranslateAnimation(1200f, -1000f, 0f, 0f);
        animation.setDuration(20000);
        ll.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing each finished row keeps bulletScreenRl from filling with off-screen
                // views.
                bulletScreenRl.removeView(ll);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Trimmed before the blank check, so input made only of spaces is rejected with a
                // toast.
                if (CD_StringUtil.isBlank(contentEt.getText().toString().trim())) {
                    showToast("说点什么吧");
                    return;
                }
                // A fresh Random gives a top offset in 0 to 399 px; the text sent is the trimmed
                // input.
                addBullet(CD_UserUtil.getUser().getFace(), CD_UserUtil.getUser().getNick(), new Random().nextInt(400),
                        contentEt.getText().toString().trim());
                contentEt.setText("");
                break;
        }
    }

    /**
     * These presenter callbacks are empty, so if the request fails the screen shows only the
     * background and user-sent bullets.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(final String msg) {

    }

    @Override
    public void getUserSuccess(final List<UserVo> userVos) {
        // Limited by whichever is shorter; with 5 users, bullets 0 to 4 fire at 0, 1000, 4000,
        // 7000 and 12000 ms.
        for (int i = 0; i < Math.min(bullets.length, userVos.size()); i++) {
            // A final copy of i is needed because the runnable reads it later, after the loop has
            // moved on.
            final int index = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addBullet(userVos.get(index).getFace(), userVos.get(index).getNick(), new Random().nextInt(400),
                            bullets[index]);
                }
            }, times[i]);
        }
    }

    @Override
    public void getUserListSuccess(List<UserVo> userVoList) {

    }

    @Override
    public void getUserListFailed(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every delayed bullet still queued, so none is added after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
