/*
 * Lets the current user fill in or edit a profile of avatar, nickname, sex, constellation and
 * signature, and writes it to the default Realm on save. initView seeds the pending fields face,
 * nick, sex and constellation from the stored user. Each row's click handler or picker result then
 * overwrites one of those fields and its label, while the signature is read straight from its
 * EditText at save time. Save checks all five values in order and only then opens a Realm
 * transaction, creating a new user object if none was loaded. The Realm instance is opened with
 * the activity and closed in onDestroy.
 */
package com.talbenor.cdcc.cd_activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_dialog.EditDialog;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_utils.CD_BottomPopUpDialog;
import com.talbenor.cdcc.cd_utils.CD_Glide4Engine;
import com.talbenor.cdcc.cd_utils.CD_StringUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.List;

import rx.functions.Action1;

public class CD_EditUserActivity extends CD_BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.faceLl)
    LinearLayout faceLl;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.nickLl)
    LinearLayout nickLl;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.sexLl)
    LinearLayout sexLl;
    @BindView(R.id.constellationTv)
    TextView constellationTv;
    @BindView(R.id.constellationLl)
    LinearLayout constellationLl;
    @BindView(R.id.signEt)
    EditText signEt;

    /**
     * Opened when the activity is constructed and closed in onDestroy; every query and write on
     * this screen goes through it.
     */
    private Realm realm=Realm.getDefaultInstance();
    /**
     * Pending values that save writes out; an empty string means not chosen yet and makes save
     * stop with a toast.
     */
    private String face="",nick="",constellation="";
    /**
     * 0 means no sex chosen; the picker sets 1 or 2, and save refuses 0.
     */
    private int sex=0;
    private boolean register;
    /**
     * Stays null if initView finds no stored user; in that case save creates one in the Realm.
     */
    private CDUser user;

    /**
     * Starts the screen with the register flag carried as an intent extra under the key that
     * onCreate reads back.
     */
    public static void jump(Context context,boolean register){
        Intent intent=new Intent(context,CD_EditUserActivity.class);
        intent.putExtra("register",register);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setTransparent();
        setContentView(R.layout.activity_edit_user);
        ButterKnife.bind(this);

        // A missing extra reads as false, so callers that omit it get the plain edit screen.
        register=getIntent().getBooleanExtra("register",false);

        initView();
    }

    private void initView(){
        // With the register flag set, the title and a toast ask the user to complete the profile.
        if(register){
            titleTv.setText("完善资料");
            showToast("完善资料后浏览更多内容哦！");
        }

        user= CD_UserUtil.getUser();
        if(user!=null){
            Glide.with(this)
                    .load(user.getFace())
                    .into(faceCiv);
            nickTv.setText(user.getNick());
            // Any sex value other than 1, including 0 for unset, is shown with the second label.
            sexTv.setText(user.getSex()==1?"男":"女");
            constellationTv.setText(user.getConstellation());
            signEt.setText(user.getSign());

            //----给它们赋上原来的数据值
            // Null values become "" so the equals checks on save cannot throw.
            face=user.getFace()==null?"":user.getFace();
            nick=user.getNick()==null?"":user.getNick();
            // Copied as is, so a stored 0 keeps save blocked until a sex is picked.
            sex=user.getSex();
            constellation=user.getConstellation()==null?"":user.getConstellation();
        }
    }

    @OnClick({R.id.backTv, R.id.saveTv, R.id.faceLl, R.id.nickLl, R.id.sexLl, R.id.constellationLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.saveTv:
                //保存
                if(face.equals("")){
                    showToast("请选择头像");
                    return;
                }
                if(nick.equals("")){
                    showToast("请设置昵称");
                    return;
                }

                if(sex==0){
                    showToast("请选择性别");
                    return;
                }
                if(constellation.equals("")){
                    showToast("请选择星座");
                    return;
                }
                if(signEt.getText().toString().trim().equals("")){
                    showToast("请填写个性签名");
                    return;
                }


                realm.beginTransaction();

                if(user==null){//上面可能返回为null---然后在很赋值语句会报空指针异常 所以：new一个本地数据库存储
                    user=realm.createObject(CDUser.class);
                    // The id is the current time in milliseconds and is set only when the object
                    // is created here; an existing user keeps its id.
                    user.setUserId(System.currentTimeMillis());
                    user.setMaster(true);
                }

                // All five setters run inside the open transaction, so commitTransaction writes
                // them together.
                user.setSign(signEt.getText().toString().trim());
                user.setSex(sex);
                user.setNick(nick);
                user.setFace(face);
                user.setConstellation(constellation);
                realm.commitTransaction();

                // The screen closes only after the commit has run.
                finish();

                break;
            case R.id.faceLl:
                // The picker opens only when permission to read storage is granted; a denial does
                // nothing. Request code 1234 ties the result to onActivityResult, and
                // maxSelectable(1) limits the result to one path.
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if(aBoolean){
                                    Matisse.from(CD_EditUserActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new CD_Glide4Engine())
                                            .forResult(1234);
                                }
                            }
                        });

                break;
            case R.id.nickLl:
                final EditDialog viewNick=  new EditDialog(this,"编辑昵称");
                final AlertDialog nickDialog=new AlertDialog.Builder(this)
                        .setView(viewNick)
                        .show();
                // The dialog window's background is made transparent so only the EditDialog view
                // shows.
                nickDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                viewNick.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nickDialog.dismiss();
                    }
                });
                viewNick.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A blank or all-space name keeps the dialog open with a toast; otherwise
                        // the trimmed text becomes the pending nickname.
                        if(CD_StringUtil.isBlank(viewNick.contentEt.getText().toString().trim())){
                            showToast("不能设置空白名称");
                            return;
                        }

                        nick=viewNick.contentEt.getText().toString().trim();
                        nickTv.setText(nick);
                        nickDialog.dismiss();

                    }
                });

                break;
            case R.id.sexLl:
                //性别
                new CD_BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.sex))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new CD_BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String string) {
                                // Only these two exact labels change the value, mapping to 1 and
                                // 2; any other item from the sex array leaves sex unchanged.
                                if(string.equals("男")){
                                    sex=1;
                                    sexTv.setText("男");
                                } else if(string.equals("女")){
                                    sex=2;
                                    sexTv.setText("女");
                                }
                            }
                        }).show(getSupportFragmentManager(),"tag");
                break;
            case R.id.constellationLl:
                //星座
                new CD_BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.constellation))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new CD_BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String string) {
                                // Any item from the constellation array is stored verbatim, so the
                                // label and the saved value match.
                                constellation=string;
                                constellationTv.setText(string);
                            }
                        }).show(getSupportFragmentManager(),"tag");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both the picker's request code and RESULT_OK; cancelling leaves the previous face
        // and image.
        if(requestCode==1234&&resultCode==RESULT_OK){
            List<String> pathList= Matisse.obtainPathResult(data);
            // Only the first path is used, and it replaces face locally; it reaches the Realm only
            // when save gets through its checks.
            face=pathList.get(0);
            Glide.with(this)
                    .load(face)
                    .into(faceCiv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm that was opened when the activity was built.
        realm.close();
    }
}
