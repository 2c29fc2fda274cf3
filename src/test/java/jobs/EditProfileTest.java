/*
 * Drives the edit profile screen as a logged-in user against the replacement backend.
 * openEditProfile logs in, starts the main screen, waits for App's token, then opens edit profile
 * by its route and waits for the name the server filled in. pickOption works the option wheel
 * dialogs and pickAvatar hands the screen a picked image file. The first test edits the name, sex,
 * education, birthday and student flag and reads the stored profile back from the server. The
 * second checks that the uploaded avatar's key and bytes can be fetched again through the user
 * info URL. The third makes the upload fail and checks the loading dialog and the profile.
 */
package jobs;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galromex.app.activity.EditProfileActivity;
import com.galromex.app.activity.MainActivity;
import com.galromex.app.config.App;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.common.RouterUtils;
import app.databinding.ActivityEditProfileBinding;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: edit profile, prefilled from the server, saved to it, with an avatar uploaded through the Qiniu SDK. */
public class EditProfileTest extends AppTestBase {

    private static final String PHONE = "13800000000";
    private EditProfileActivity activity;
    private ActivityEditProfileBinding binding;

    /** Logged in, the main screen loads (it fetches the upload token), then edit profile opens by its route. */
    private void openEditProfile() throws Exception {
        login(server, PHONE);
        ARouter.getInstance().build("/pages/path_main").navigation();
        Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        // Polls App.getToken until the main screen's request has filled it. Edit profile is opened
        // only after that.
        waitFor("the upload token", () -> App.getInstance().getToken() != null);
        RouterUtils.navigate("/pages/edit_profile", true);
        activity = Robolectric.buildActivity(EditProfileActivity.class, nextStarted()).setup().get();
        binding = contentBinding(activity);
        // Until the server's name arrives, the fields still hold their empty state, and the checks
        // below would read them too early.
        waitFor("the prefilled name", () -> "张三".contentEquals(binding.editName.getText()));
    }

    private void pickOption(View field, int index) throws InterruptedException {
        field.performClick();
        waitFor("the option picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's value is the option index. pickOption(txtSex, 2) shows 女, and the server
        // then stores gender.no as 2.
        findView(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the work posted by the confirm click update the field.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing Robolectric's dialog record means the next lookup finds only a dialog opened
        // after this one.
        ShadowAlertDialog.reset();
        Thread.sleep(1100); // the screen takes one click a second
    }

    @Test
    public void editsAreSavedOnTheServer() throws Exception {
        openEditProfile();
        assertEquals("未设置", binding.txtSexContent.getText().toString());
        assertTrue("not a student on the server", binding.rbNoStudent.isChecked());
        assertFalse(binding.rbStudent.isChecked());
        binding.editName.setText("李四");
        // The sex field opens its wheel only once the server's option lists have loaded, so it is
        // clicked until a dialog appears. That dialog is then dismissed, and a second passes so
        // the next click is not dropped.
        waitFor("the server's options", () -> {
            binding.txtSex.performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Thread.sleep(1100);
        pickOption(binding.txtSex, 2);
        assertEquals("女", binding.txtSexContent.getText().toString());
        pickOption(binding.txtEdu, 3);
        assertEquals("本科", binding.txtEduContent.getText().toString());

        binding.txtBirthday.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months count from 0, so month 2 is March, which the screen shows as
        // 2001-03-09.
        findView(picker, DatePicker.class).updateDate(2001, 2, 9);
        findText(picker, "确定").performClick();
        assertEquals("2001-03-09", binding.txtBirthdayContent.getText().toString());
        binding.rbStudent.performClick();
        Thread.sleep(1100);

        binding.btnSave.performClick();
        // String.valueOf turns a missing toast into "null", so the comparison cannot throw.
        waitFor("修改成功!", () -> "修改成功!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
        JsonObject saved = server.profile(PHONE);
        assertEquals("李四", saved.get("realName").getAsString());
        // The server keeps gender and education as objects whose "no" field is the index picked on
        // the wheel.
        assertEquals(2, saved.getAsJsonObject("gender").get("no").getAsInt());
        assertEquals(3, saved.getAsJsonObject("eduLevel").get("no").getAsInt());
        assertEquals("2001-03-09", saved.get("birthdate").getAsString());
        assertTrue(saved.get("student").getAsBoolean());
    }

    private void pickAvatar(byte[] image) throws Exception {
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), image);
        binding.txtAvatar.performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        // The avatar click has set this listener. Passing one LocalMedia, with both paths on the
        // temp file, gives the screen that file as the picked image.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Thread.sleep(1100);
    }

    @Test
    public void aPickedAvatarIsUploadedThroughQiniuAndKeptInTheProfile() throws Exception {
        openEditProfile();
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4, 5, 6, 7, 8};
        pickAvatar(image);

        binding.btnSave.performClick();
        waitFor("修改成功!", () -> "修改成功!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String iconId = server.profile(PHONE).get("headIconId").getAsString();
        // The stored key must be eight digits, a dash, then at least one more character.
        assertTrue("an upload key", iconId.matches("\\d{8}-.+"));
        String url = App.getInstance().getAppRequest().fetchUserInfo().blockingFirst().getResult().getHeadIconUrl();
        assertEquals(server.baseUrl() + "/files/" + iconId, url);
        // Downloading from the user info URL must return exactly the bytes that were picked, which
        // shows the upload reached the server's file store intact.
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(image, stored);
    }

    /** A failed avatar upload says so and ends the loading dialog; nothing is saved. */
    @Test
    public void aFailedAvatarUploadEndsTheLoading() throws Exception {
        openEditProfile();
        pickAvatar(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // server.fail is called with "/" before saving, and the test then expects the upload's
        // failure toast.
        server.fail("/");
        binding.btnSave.performClick();
        // The loading dialog is already showing right after the click, before any upload has
        // finished.
        assertTrue("loading", ShadowDialog.getLatestDialog().isShowing());
        waitFor("上传失败，请重新再试!", () -> "上传失败，请重新再试!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitFor("the loading to end", () -> !ShadowDialog.getLatestDialog().isShowing());
        // After the failure the screen stays open and the profile keeps an empty headIconId.
        assertFalse(activity.isFinishing());
        assertEquals("", server.profile(PHONE).get("headIconId").getAsString());
    }
}
