/*
 * Runs a two-step form that turns pasted share text into a saved song record. In step one, the
 * next button is enabled only while the content field holds text. Pressing it checks for a web
 * link and a fixed marker phrase, keeps the first link in songUrl, fills the name field from any
 * 《…》 title, and swaps to step two. Pressing done builds a CD_SongEntity from the name, comment
 * and stored link, appends it to the JSON list held by CD_SongUtil, writes the list back and
 * closes.
 */
package com.talbenor.cdcc.cd_activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CD_SongEntity;
import com.talbenor.cdcc.cd_utils.CD_GsonUtil;
import com.talbenor.cdcc.cd_utils.CD_SongUtil;

import java.util.List;
import java.util.regex.Matcher;

public class CD_AddSongActivity extends CD_BaseActivity {
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.ll_step1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step2)
    LinearLayout llStep2;

    /**
     * Set from the first link match when step one passes, and read when the record is saved in
     * step two.
     */
    private String songUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_add_song);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("添加音乐");
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change re-checks the length, so clearing the field disables the next button
                // again.
                if (editable.length() > 0) {
                    tvNext.setEnabled(true);
                    tvNext.setBackgroundResource(R.drawable.btn_enable);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setBackgroundResource(R.drawable.btn_unenable);
                }
            }
        });
    }

    /**
     * tv_tips is bound here but has no case below, so its clicks fall through the switch and do
     * nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_tips, R.id.tv_next, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                String shareText = edtContent.getText().toString();
                // find() stops at the first link-like substring, and group() later returns that
                // same match, so with two links only the first is kept.
                Matcher matcher = Patterns.WEB_URL.matcher(shareText);
                if (!matcher.find()) {
                    showToast("请粘贴正确的链接");
                    return;
                }
                if (shareText.indexOf("网易云音乐") == -1) {
                    showToast("请粘贴网易云音乐的分享链接");
                    return;
                }
                songUrl = matcher.group();
                int st = shareText.indexOf("《");
                int et = shareText.indexOf("》");
                // Only take the title when both brackets are there, the closing after the opening
                if (st != -1 && et > st) {
                    String name = shareText.substring(st + 1, et);
                    edtName.setText(name);
                }
                // The name and comment stay editable in step two, and nothing checks them before
                // saving, so either may be empty.
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_done:
                CD_SongEntity songEntity = new CD_SongEntity(edtName.getText().toString(),
                        edtComment.getText().toString(), songUrl);
                // Read-modify-write of the whole stored list: the new song is appended last and
                // the full list is serialized again.
                List<CD_SongEntity> songs = CD_GsonUtil.GsonToList(CD_SongUtil.getSongData(), CD_SongEntity.class);
                songs.add(songEntity);
                CD_SongUtil.setSongData(CD_GsonUtil.GsonToString(songs));
                showToast("添加成功");
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
