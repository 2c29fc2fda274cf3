/*
 * Tests the job details screen reached by the /pages/job_details route. open builds the activity
 * with a ParameterForm whose string_value is the job id. It keeps the controller, activity and
 * binding in fields that the assertions use, and it returns once the title matches and related
 * jobs are bound. toast and clip read the latest toast and the clipboard. The tests cover a public
 * job with copy, company and favourite taps, an applied job with a private contact, a body image
 * sized under a German locale, a missing job id and the report dialog.
 */
package jobs;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.corelib.bean.ParameterForm;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.bean.JobInfoBean;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import app.databinding.ActivityJobDetailsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: /pages/job_details with string_value = jobId. */
public class JobDetailsTest extends AppTestBase {

    /**
     * open sets these three fields each time it is called, so a second open in the same test
     * points them at the new activity.
     */
    private ActivityController<JobDetailsActivity> controller;
    private JobDetailsActivity activity;
    private ActivityJobDetailsBinding binding;

    private void open(String jobId, String title) throws Exception {
        ParameterForm form = new ParameterForm();
        form.setString_value(jobId);
        controller = routeController("/pages/job_details", form, JobDetailsActivity.class);
        activity = controller.get();
        binding = contentBinding(activity);
        // Related-job rows must be present as well as the title, since texts() and the
        // company-name checks read the whole screen.
        waitFor(title, () -> title.contentEquals(binding.txtTitle.getText()) && binding.listJob.getChildCount() > 0);
    }

    private static String toast() {
        // A test that shows no toast gets null rather than a NullPointerException.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Call this only after a copy click: with nothing copied, getPrimaryClip returns null.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsTheJobItsPublicContactAndRelatedJobs() throws Exception {
        open("j1", "超市理货员");
        List<String> t = texts(binding.getRoot());
        for (String s : new String[]{"100元/天", "5人报名", "性别不限", "日结", "包餐", "手机号码:13912345678",
                "超市理货员：工作认真负责，按时到岗，有相关经验者优先。", "工作地点: 北京市朝阳区望京街10号", "星河人力资源有限公司"}) {
            assertTrue(s + " in " + t, t.contains(s));
        }
        // Same-company jobs appear and another company's job does not.
        assertTrue("related jobs of the same company", t.contains("餐厅服务员") && !t.contains("奶茶店店员"));
        assertEquals("我要报名", binding.txtWhatApply.getText().toString());
        binding.btnCopyValue.performClick();
        assertEquals("已复制!", toast());
        assertEquals("13912345678", clip());

        binding.layer.performClick();
        Intent company = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.galromex.app.activity.CompanyDetailsActivity", company.getComponent().getClassName());
        assertTrue(company.getStringExtra("param").contains("c1"));
        binding.imgIcon.performClick();
        assertEquals("the favourite tip needs a login", "请先登录!", toast());
        assertEquals("com.galromex.app.activity.LoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appliedJobWithPrivateContactAndBodyImage() throws Exception {
        login(server, "13800000000");
        open("j4", "餐厅服务员");
        assertEquals("已报名", binding.txtWhatApply.getText().toString());
        // An applied job's content is dimmed to half alpha.
        assertEquals(0.5f, binding.layoutContainer.getAlpha(), 0.001);
        assertEquals("a private contact is hidden", View.GONE, binding.groupContact.getVisibility());
        binding.imgIcon.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tip.getWindow().getDecorView()).contains("很开心您喜欢这个职位,我们会努力提供好职位."));
        tip.dismiss();
        binding.imgIcon.performClick();
        // The second tap shows no new dialog: the latest dialog is still the dismissed one.
        assertTrue("the tip shows once", ShadowDialog.getLatestDialog() == tip && !tip.isShowing());

        open("j6", "展会协助");
        assertEquals("我要报名", binding.txtWhatApply.getText().toString());
        assertEquals("女", binding.txtGender.getText().toString());
        assertEquals(View.VISIBLE, binding.layoutImages.getVisibility());
        assertEquals("one body image", 1, binding.layoutImages.getChildCount());
        assertEquals("the image replaces the text", View.GONE, binding.txtDesc.getVisibility());
        View image = binding.layoutImages.getChildAt(0);
        // For a 600x300 image the height is half the width, within 2 px, e.g. 1080 wide gives 540.
        assertEquals("full width, 600x300 aspect", image.getLayoutParams().width * 300 / 600, image.getLayoutParams().height, 2);

        // Back on the screen the details reload, and the body image shows once still.
        JobInfoBean shown = binding.getJobInfo();
        // Pausing and resuming reloads the details. A different JobInfoBean instance marks the
        // reload, and one child afterwards means the image was not added again.
        controller.pause().resume();
        waitFor("the reloaded details", () -> binding.getJobInfo() != shown);
        assertEquals(1, binding.layoutImages.getChildCount());
    }

    /** A body image of 700x300 is sized as well where the device's locale writes decimals with a comma. */
    @Test
    public void bodyImageUnderADecimalCommaLocale() throws Exception {
        // The seed is changed before open, so the server answers j6 with a 700x300 body image.
        for (JsonElement job : server.seed().getAsJsonArray("jobs")) {
            if (job.getAsJsonObject().get("jobId").getAsString().equals("j6")) {
                job.getAsJsonObject().addProperty("bodyImage", "/700x300/d0e4f5");
            }
        }
        Locale locale = Locale.getDefault();
        // Locale.GERMANY writes decimals with a comma. The finally block restores the default
        // before any assertion can fail, so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            open("j6", "展会协助");
            waitFor("the body image", () -> binding.layoutImages.getChildCount() == 1);
        } finally {
            Locale.setDefault(locale);
        }
        View image = binding.layoutImages.getChildAt(0);
        // 100/233 approximates 300/700: a width of 1080 gives 463 here and 462.9 from the exact
        // ratio, within the 1 px tolerance.
        assertEquals(image.getLayoutParams().width * 100 / 233, image.getLayoutParams().height, 1);
    }

    /** Opened without a job id, the screen shows and asks the server nothing. */
    @Test
    public void openedWithoutAJobLoadsNothing() throws Exception {
        JobDetailsActivity empty = openRoute("/pages/job_details", new ParameterForm(), JobDetailsActivity.class);
        assertFalse(empty.isFinishing());
        // No detail request is made when the form carries no job id.
        assertEquals(0, server.hits("/api/job/detail"));
    }

    @Test
    public void reportShowsTheServersComplainPromptAndCopiesItsContent() throws Exception {
        open("j1", "超市理货员");
        binding.btnReport.performClick();
        // The dialog is awaited rather than read at once, because it must be showing before its
        // texts are checked.
        waitFor("the complain dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> t = texts(dialog.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("投诉提示") && t.contains("如遇虚假岗位或收费等问题，请复制客服微信号并添加客服处理。") && t.contains("取消"));
        View copy = findText(dialog.getWindow().getDecorView(), "复制并联系客服");
        assertNotNull(copy);
        copy.performClick();
        assertEquals("kefu_helper", clip());
        assertEquals("复制成功,请添加客服处理投诉事宜!", toast());
    }
}
