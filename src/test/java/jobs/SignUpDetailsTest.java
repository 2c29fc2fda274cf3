/*
 * Opens the sign-up details screen for sign-ups with each kind of contact and checks what it shows
 * and what its controls do. The controls copy a contact to the clipboard, start a dial, company or
 * browser intent, save a QR image, and show or skip the back button's reminder dialog. open routes
 * to the screen with an apply id and waits until txtStatus shows the expected contact line. Small
 * helpers read the latest toast, the clipboard's first item and a button inside the latest dialog.
 * Sign-ups that tests need beyond a1..a4 are made first through the app's own request object.
 */
package jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.app.corelib.bean.ParameterForm;
import com.club.study.hr.R;
import com.galromex.app.activity.SignUpDetailsActivity;
import com.galromex.app.config.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.common.RouterUtils;
import app.databinding.ActivitySignUpDetailsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: /pages/sign_up_details with string_value = applyId (seed sign-ups a1..a4 of 13800000000 are jobs j1..j4). */
public class SignUpDetailsTest extends AppTestBase {

    /**
     * Both fields are replaced by each open call, so inside a loop they always refer to the screen
     * opened last.
     */
    private SignUpDetailsActivity activity;
    private ActivitySignUpDetailsBinding binding;

    private void open(String applyId, String contact) throws Exception {
        ParameterForm form = new ParameterForm();
        form.setString_value(applyId);
        activity = openRoute("/pages/sign_up_details", form, SignUpDetailsActivity.class);
        binding = contentBinding(activity);
        // contentEquals compares with the TextView's CharSequence directly. The expected line is
        // also the label passed to waitFor.
        waitFor(contact, () -> contact.contentEquals(binding.txtStatus.getText()));
    }

    private static String applyFor(String jobId) {
        // applyJob is called on the app's own request object, and the test blocks on its first
        // answer to get the new apply id. Every test calls it only after login, so the sign-up
        // belongs to the logged-in user.
        return App.getInstance().getAppRequest().applyJob(jobId).blockingFirst().getResult().getApplyId();
    }

    private static String toast() {
        // Converts the latest toast to a String, or returns null when there is none, so
        // assertEquals can compare it with a string literal.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Item 0 of the primary clip is read without a null check, so callers use this only after
        // something has been copied.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private View dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        // The button is found by its text inside the dialog's decor view. If it is missing, the
        // failure message lists every text the dialog has.
        View v = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + texts(dialog.getWindow().getDecorView()), v);
        return v;
    }

    @Test
    public void phoneContactCopiesDialsAndBackAsksToContactFirst() throws Exception {
        login(server, "13800000000");
        open("a1", "手机号码: 13912345678");
        List<String> t = texts(binding.getRoot());
        assertTrue(t.toString(), t.contains("超市理货员") && t.contains("星河人力资源有限公司")
                && t.contains("复制手机号码并拨打电话") && t.contains("请及时添加以下联系方式,  完成课程领取"));
        // Tapping txtStatus must both show the copy toast and put the bare number on the
        // clipboard.
        binding.txtStatus.performClick();
        assertEquals("复制成功!", toast());
        assertEquals("13912345678", clip());
        // txtAction leads to the company screen. The class is compared by name as a string, and
        // the param extra must name c1.
        binding.txtAction.performClick();
        Intent company = nextStarted();
        assertEquals("com.galromex.app.activity.CompanyDetailsActivity", company.getComponent().getClassName());
        assertTrue(company.getStringExtra("param").contains("c1"));

        // First back press: instead of leaving, the screen must show the reminder dialog with the
        // expected title and text.
        activity.findViewById(R.id.left_btn).performClick();
        List<String> d = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(d.toString(), d.contains("提示") && d.contains("请添加联系方式完成领取"));
        // 立即联系 must run the contact action, here an ACTION_DIAL to the same number, and the screen
        // must stay open.
        dialogButton("立即联系").performClick();
        Intent dial = nextStarted();
        assertNotNull("立即联系 runs the contact action", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("the job's number, shown and copied above", "tel:13912345678", dial.getDataString());
        assertFalse(activity.isFinishing());

        // Second back press: choosing 我已联系 in the new dialog is what lets the screen finish.
        activity.findViewById(R.id.left_btn).performClick();
        dialogButton("我已联系").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachContactTypeShowsItsLabelAndItsActionCopiesTheValue() throws Exception {
        login(server, "13800000000");
        String[][] cases = {
                {"a2", "Email: jobs@xinghe.example", "jobs@xinghe.example"},
                {"a3", "微信号: xinghe_hr", "xinghe_hr"},
                {"a4", "QQ: 123456789", "123456789"},
                {applyFor("j5"), "网站地址: https://jobs.example/", "https://jobs.example/"},
        };
        for (String[] c : cases) {
            // For every contact type the QR image is GONE, and the divider view acts as the
            // contact button. It copies the bare value c[2], while the label c[1] serves as the
            // assertion message.
            open(c[0], c[1]);
            assertEquals(View.GONE, binding.imgPhotoUrl.getVisibility());
            binding.divider.performClick();
            assertEquals(c[1], c[2], clip());
        }
        // The browser intent is read only once, after the loop. It must carry the website address
        // and name com.android.browser as its package.
        Intent browser = nextStarted();
        assertNotNull("the website opens in the browser", browser);
        assertEquals("https://jobs.example/", browser.getDataString());
        assertEquals("com.android.browser", browser.getComponent().getPackageName());
    }

    @Test
    public void qrContactShowsTheServersImageSavesItAndBackLeavesAtOnce() throws Exception {
        login(server, "13800000000");
        // A new sign-up is made for j6, the job this test expects to have a QR contact.
        String applyId = applyFor("j6");
        ParameterForm form = new ParameterForm();
        form.setString_value(applyId);
        // useCurrentApp points ARouter's stored context at this test's App and clears the last
        // click time. Without it, the route below could start its activity on an earlier test's
        // App and the next started intent would not be found here.
        RouterHost.useCurrentApp();
        RouterUtils.navigateWithForm("/pages/sign_up_details", form);
        activity = Robolectric.buildActivity(SignUpDetailsActivity.class, nextStarted()).setup().get();
        binding = contentBinding(activity);
        String tip = "保存二维码到手机相册，打开微信扫一扫，识别二维码添加客服";
        // The QR case is recognised by the tip text in txtJobInfo, not by txtStatus as open does.
        waitFor("the QR block", () -> tip.contentEquals(binding.txtJobInfo.getText()));
        assertEquals(View.VISIBLE, binding.imgPhotoUrl.getVisibility());
        assertEquals(View.VISIBLE, binding.btnDownPhoto.getVisibility());
        assertEquals("no contact button", View.GONE, binding.divider.getVisibility());

        // Permissions are granted and DCIM/Camera is created on external storage before the save
        // button is pressed, since the saved file is looked for in that folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        camera.mkdirs();
        binding.btnDownPhoto.performClick();
        waitFor("图片保存成功", () -> "图片保存成功".equals(toast()));
        File saved = new File(camera, "down_url.jpg");
        // Only a non-empty file is checked; its bytes are not compared with the served image.
        assertTrue("the QR image from the server is saved", saved.length() > 0);

        // Dialogs seen so far are cleared, so getLatestDialog can only report one opened by this
        // back press.
        ShadowDialog.reset();
        activity.findViewById(R.id.left_btn).performClick();
        assertNull("no reminder for a QR contact", ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
