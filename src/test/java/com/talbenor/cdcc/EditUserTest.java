/*
 * Drives the user-profile editor through Robolectric: each test opens it from a bare host activity
 * in register or edit mode, fills the fields through taps, dialogs and choices, taps save, and
 * checks the stored master user through CD_UserUtil and the Realm. The helpers share the edit
 * field, so openEditor must run before tap, pickFace or typeNick.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.talbenor.cdcc.cd_activity.CD_EditUserActivity;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class EditUserTest extends AppTest {
    /**
     * Set by openEditor, and tap, pickFace and typeNick all act on it, so a second openEditor call
     * points them at the newly opened screen.
     */
    private CD_EditUserActivity edit;

    private void openEditor(boolean register) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The editor is reached through jump from a host activity, so it receives the register
        // flag in its launch intent.
        CD_EditUserActivity.jump(from, register);
        edit = open(from, CD_EditUserActivity.class);
    }

    private void tap(int id) {
        click(edit.findViewById(id));
    }

    private void pickFace() {
        // Read permission is granted before the tap, because the picker is expected to start at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(R.id.faceLl);
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(1234, picker.requestCode);
        // The picked file URI is fed back as the result, and its path /sdcard/DCIM/f.jpg is what
        // the saved user's face holds afterwards.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/DCIM/f.jpg")));
    }

    private AlertDialog typeNick(String nick) {
        tap(R.id.nickLl);
        // The nick row opens a dialog, and the latest dialog is taken to be the one just shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.contentEt)).setText(nick);
        click(dialog.findViewById(R.id.confirmTv));
        // Returned so that callers can check whether confirm closed it.
        return dialog;
    }

    @Test
    public void registersThenEditsTheMasterUser() {
        openEditor(true);
        pickFace();
        // A blank nick keeps the dialog open and shows a toast instead of being accepted.
        assertTrue(typeNick(" ").isShowing());
        assertEquals("不能设置空白名称", toast());
        typeNick("小明");
        tap(R.id.sexLl);
        // The option chosen here is stored as sex 1, as the joined check below shows.
        choose(edit, "男");
        tap(R.id.constellationLl);
        choose(edit, "白羊座");
        ((EditText) edit.findViewById(R.id.signEt)).setText("你好");
        tap(R.id.saveTv);
        assertTrue(edit.isFinishing());
        CDUser user = CD_UserUtil.getUser();
        // The fields are joined into one string, so a single assertion shows every stored value.
        assertEquals("/sdcard/DCIM/f.jpg 小明 1 白羊座 你好", user.getFace() + " " + user.getNick() + " "
                + user.getSex() + " " + user.getConstellation() + " " + user.getSign());

        // Reopened in edit mode to check that saving updates the existing master user rather than
        // adding a second one.
        openEditor(false);
        typeNick("小红");
        tap(R.id.saveTv);
        assertEquals(1, realm.where(CDUser.class).equalTo("master", true).findAll().size());
        // The sign from the first save survives, so edit mode starts from the stored values.
        assertEquals("小红 你好", CD_UserUtil.getUser().getNick() + " " + CD_UserUtil.getUser().getSign());
    }

    @Test
    public void saveNamesTheFirstMissingField() {
        // Each save tap names only the first empty field, in the order face, nick, sex,
        // constellation, sign.
        openEditor(true);
        tap(R.id.saveTv);
        assertEquals("请选择头像", toast());
        pickFace();
        tap(R.id.saveTv);
        assertEquals("请设置昵称", toast());
        typeNick("小明");
        tap(R.id.saveTv);
        assertEquals("请选择性别", toast());
        tap(R.id.sexLl);
        choose(edit, "女");
        tap(R.id.saveTv);
        assertEquals("请选择星座", toast());
        tap(R.id.constellationLl);
        choose(edit, "白羊座");
        tap(R.id.saveTv);
        assertEquals("请填写个性签名", toast());
        // The sign is still empty at this point, so nothing has been saved.
        assertNull(CD_UserUtil.getUser());
    }

    @Test
    public void aStoredUserWithoutFaceOrConstellationIsAskedForThem() {
        // Face and constellation are cleared on the stored master inside a transaction and the
        // other fields are left as they are, so save asks for face and then, after a pick, for
        // constellation.
        CDUser user = masterUser();
        realm.beginTransaction();
        user.setFace(null);
        user.setConstellation(null);
        realm.commitTransaction();
        // Edit mode loads the stored values, which is why nick and sex are not asked for.
        openEditor(false);
        tap(R.id.saveTv);
        assertEquals("请选择头像", toast());
        pickFace();
        tap(R.id.saveTv);
        assertEquals("请选择星座", toast());
    }
}
