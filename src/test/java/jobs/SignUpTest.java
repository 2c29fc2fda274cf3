/*
 * Checks the 我要报名 container on the job details screen in three cases: a logged-in user with no
 * sign-up, a user who has already signed up, and no login. openJob routes to JobDetailsActivity
 * with a job id and waits until the binding holds that job. Outcomes are read from the latest
 * toast and the next started intent. They are also read from the job's currentApply, fetched again
 * through the app's own request object.
 */
package jobs;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.app.corelib.bean.ParameterForm;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.activity.LoginActivity;
import com.galromex.app.activity.SignUpDetailsActivity;
import com.galromex.app.bean.JobInfoBean;
import com.galromex.app.config.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.databinding.ActivityJobDetailsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J9: signing up for a job from its details screen (the bound 我要报名 container). */
public class SignUpTest extends AppTestBase {

    private ActivityJobDetailsBinding binding;

    private void openJob(String jobId) throws Exception {
        ParameterForm form = new ParameterForm();
        form.setString_value(jobId);
        binding = contentBinding(openRoute("/pages/job_details", form, JobDetailsActivity.class));
        // The wait is for the matching job id, not just any bound job, so a screen still holding
        // other data cannot pass.
        waitFor("the job", () -> binding.getJobInfo() != null && jobId.equals(binding.getJobInfo().getJobId()));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** The apply id the details route was opened with. */
    private static String detailsApplyId(Intent intent) {
        assertNotNull("a screen opened", intent);
        assertEquals(SignUpDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The param extra holds a ParameterForm as JSON, and its string_value is taken as the
        // apply id.
        return JSON.parseObject(intent.getStringExtra("param"), ParameterForm.class).getString_value();
    }

    private static JobInfoBean serverJob(String jobId) {
        // The job is asked for again and the test blocks on the answer, so currentApply reflects
        // sign-ups made by the taps.
        return App.getInstance().getAppRequest().getJobDetail(jobId).blockingFirst().getResult();
    }

    @Test
    public void loggedInSignUpIsRecordedAndOpensItsDetails() throws Exception {
        login(server, "13800000000");
        openJob("j5");
        binding.layoutContainer.performClick();
        waitFor("报名成功!", () -> "报名成功!".equals(toast()));
        // The id is taken from the server's copy of j5 after the tap, and the details screen must
        // have been opened with that same id.
        String applyId = serverJob("j5").getCurrentApply().getApplyId();
        assertNotNull("the server recorded the sign-up", applyId);
        assertEquals(applyId, detailsApplyId(nextStarted()));
    }

    @Test
    public void alreadyAppliedOpensTheExistingSignUpWithoutAnotherRequest() throws Exception {
        login(server, "13800000000");
        openJob("j4");
        String applyId = serverJob("j4").getCurrentApply().getApplyId();
        // Toasts are cleared just before the tap, so any toast seen afterwards comes from this
        // click.
        ShadowToast.reset();
        binding.layoutContainer.performClick();
        assertEquals(applyId, detailsApplyId(nextStarted()));
        // The main looper is run so that any queued work can show a toast before its absence is
        // asserted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull("no 报名成功! for an existing sign-up", toast());
    }

    @Test
    public void loggedOutAsksForLoginAndRemembersTheJobOnce() throws Exception {
        // This test never logs in, so the tap happens as a logged-out user.
        openJob("j1");
        // The app's search history is emptied before the taps, so the list checked below holds
        // only what they added.
        App.getInstance().getSearchHistory().clear();
        binding.layoutContainer.performClick();
        assertEquals("请先登录!", toast());
        Intent login = nextStarted();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        binding.layoutContainer.performClick();
        // Two taps but a single entry: the job id is kept once, not once per tap.
        assertEquals(Collections.singletonList("j1"), App.getInstance().getSearchHistory());
        // Neither tap created a sign-up for j1 on the server.
        assertNull("j1 was not applied for", serverJob("j1").getCurrentApply());
    }
}
