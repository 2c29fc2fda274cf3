/*
 * Opens the company details route for a company id, waits for the screen's job list to fill from
 * the replacement backend, and checks what the screen shows. The first test takes company c1. It
 * checks the company's texts and licence images, that the list holds only the company's own jobs,
 * that a first report is accepted and a second is refused, and that a job row opens
 * JobDetailsActivity. The second test takes c2, which shows a tip in place of the licence, and
 * starts the activity with no intent, which must finish.
 */
package jobs;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.corelib.bean.ParameterForm;
import com.galromex.app.activity.CompanyDetailsActivity;
import com.galromex.app.activity.JobDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.ActivityCompanyDetailsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: /pages/company_details with string_value = companyId. */
@Config(qualifiers = "w360dp-h740dp")
public class CompanyTest extends AppTestBase {

    private CompanyDetailsActivity activity;
    private ActivityCompanyDetailsBinding binding;

    /**
     * The company id travels as the form's string_value. The wait ends once jobList has a child,
     * so the later checks see loaded data and not an empty screen.
     */
    private void open(String companyId) throws Exception {
        ParameterForm form = new ParameterForm();
        form.setString_value(companyId);
        activity = openRoute("/pages/company_details", form, CompanyDetailsActivity.class);
        binding = contentBinding(activity);
        waitFor("the company and its jobs", () -> binding.jobList.getChildCount() > 0);
    }

    private static String toast() {
        // getTextOfLatestToast is null before any toast has shown, so toString is called only on a
        // real text.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void showsTheCompanyItsLicenceAndJobsAndReportsOnce() throws Exception {
        open("c1");
        List<String> t = texts(binding.getRoot());
        for (String s : new String[]{"星河人力资源有限公司", "北京市朝阳区望京街10号", "专注灵活用工服务，为学生和上班族提供兼职岗位。", "共 11 课程在授"}) {
            assertTrue(s + " in " + t, t.contains(s));
        }
        assertEquals(View.VISIBLE, binding.imgAuthCard.getVisibility());
        assertEquals(View.VISIBLE, binding.authSuccessImage.getVisibility());
        assertEquals(View.INVISIBLE, binding.authTipText.getVisibility());
        List<String> first = texts(binding.jobList.getChildAt(0));
        assertTrue(first.toString(), first.contains("超市理货员"));
        // A job title found only under another company must not appear anywhere on this screen.
        assertTrue("only its own jobs: " + t, !t.contains("奶茶店店员"));

        binding.roundButton.performClick();
        assertEquals("举报成功!", toast());
        binding.roundButton.performClick();
        assertEquals("请勿重复举报!", toast());

        // Lets more than a second pass after the two report clicks before the job row is clicked.
        Thread.sleep(1100);
        binding.jobList.getChildAt(0).performClick();
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a job opens its details", job);
        assertEquals(JobDetailsActivity.class.getName(), job.getComponent().getClassName());
        // The param extra is a ParameterForm in JSON; its string_value carries the job id, here j1
        // for the first row.
        assertEquals("j1", JSON.parseObject(job.getStringExtra("param"), ParameterForm.class).getString_value());
    }

    @Test
    public void aCompanyWithoutLicenceShowsNoLicenceAndNoFormCloses() throws Exception {
        open("c2");
        assertTrue(texts(binding.getRoot()).contains("晨光教育科技有限公司"));
        // This accepts either GONE or INVISIBLE for the licence image.
        assertTrue(binding.imgAuthCard.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, binding.authTipText.getVisibility());

        // Built without an intent, so the activity gets no form and must be finishing as soon as
        // setup returns.
        CompanyDetailsActivity bare = Robolectric.buildActivity(CompanyDetailsActivity.class).setup().get();
        assertTrue(bare.isFinishing());
    }
}
