/*
 * Tests the SMS login screen with the test server. openLogin routes to login, reads the started
 * intent off the application shadow, builds LoginActivity from it and keeps the activity and its
 * data binding in fields, so every test must call it first. Tests fill the phone, code and
 * agreement fields through the binding and press the buttons. Input checks that fail are asserted
 * right after the call, since they show a toast with no request. Server answers are awaited with
 * waitFor, and outcomes are read from the latest toast, the server's lastCode for a number and
 * App's userIdValue.
 */
package jobs;

import android.content.Intent;

import com.galromex.app.activity.EditProfileActivity;
import com.galromex.app.activity.LoginActivity;
import com.galromex.app.config.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.RouterUtils;
import app.databinding.ActivityLoginBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: log in with phone and SMS code on /pages/login. */
public class LoginTest extends AppTestBase {

    private LoginActivity activity;
    private ActivityLoginBinding binding;

    private void openLogin() {
        RouterUtils.INSTANCE.navigateToLogin();
        // navigateToLogin starts the screen on the application context, so its intent is read from
        // the application's shadow, not from an activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        binding = contentBinding(activity);
    }

    private static String toast() {
        // The toast text is a CharSequence, so it is turned into a String for equals checks
        // against literals; null means no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void newUserGetsCodeLogsInAndIsSentToEditProfile() throws Exception {
        openLogin();
        String phone = "13900000001";
        binding.editPhone.setText(phone);
        binding.checkAgree.setChecked(true);
        // txtCountDown is the send-code button, and it also shows the countdown once the code is
        // sent.
        binding.txtCountDown.performClick();
        waitFor("发送成功!", () -> "发送成功!".equals(toast()));
        assertNotNull("the server issued a code", server.lastCode(phone));
        assertFalse(binding.txtCountDown.isClickable());
        // The countdown text is matched in the fifties, written as "59 s" or "59s", so the check
        // passes whichever second the loop catches.
        waitFor("the countdown", () -> binding.txtCountDown.getText().toString().matches("5\\d s|5\\ds"));

        binding.editAuthCode.setText(server.lastCode(phone));
        binding.btnLogin.performClick();
        waitFor("登录成功!", () -> "登录成功!".equals(toast()));
        // userIdValue is the token kept after login; an empty value means logged out, as the later
        // tests check.
        String token = App.getInstance().userIdValue();
        assertFalse(token.isEmpty());
        // A user-info request that returns a result shows the new token is sent with requests.
        assertNotNull("the token signs requests", App.getInstance().getAppRequest().fetchUserInfo().blockingFirst().getResult());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // 13900000001 has no profile yet on the server, so a successful login goes on to
        // EditProfileActivity and the login screen closes.
        assertNotNull("a new profile opens edit profile", next);
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendCodeChecksPhoneAndAgreementBeforeAskingTheServer() throws Exception {
        openLogin();
        activity.sendVerificationCode();
        assertEquals("请输入手机号码!", toast());
        // Ten digits with spaces around them give the format error, while the same with eleven
        // digits passes, so the number is trimmed before it is checked.
        binding.editPhone.setText(" 1390000000 ");
        activity.sendVerificationCode();
        assertEquals("请输入正确的手机号!", toast());
        binding.editPhone.setText(" 13900000002 ");
        activity.sendVerificationCode();
        assertEquals("请勾选协议!", toast());
        // All three rejected attempts show their toast without any request, so the server holds no
        // code for this number yet.
        assertNull("nothing was sent", server.lastCode("13900000002"));
        binding.checkAgree.setChecked(true);
        activity.sendVerificationCode();
        waitFor("发送成功!", () -> "发送成功!".equals(toast()));
        assertNotNull("the trimmed number was sent", server.lastCode("13900000002"));
    }

    @Test
    public void loginChecksItsInputsAndShowsTheServersErrorForAWrongCode() throws Exception {
        openLogin();
        binding.editPhone.setText("13800000000");
        binding.editAuthCode.setText("000000");
        binding.btnLogin.performClick();
        // With a code typed but the box unchecked, the agreement message wins, so the agreement is
        // checked before the code.
        assertEquals("请勾选协议!", toast());
        binding.checkAgree.setChecked(true);
        binding.editAuthCode.setText("");
        binding.btnLogin.performClick();
        assertEquals("请输入验证码!", toast());

        App.getInstance().getAppRequest().sendVerifyCode("13800000000").blockingFirst();
        String code = server.lastCode("13800000000");
        // The wrong code is the real one plus one, wrapped to six digits: for "123456" it sends
        // "123457", and for "999999" it sends (999999 + 1) % 1000000 = 0, padded to "000000". So
        // it never equals the issued code.
        binding.editAuthCode.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        binding.btnLogin.performClick();
        waitFor("the server's error", () -> "验证码错误!".equals(toast()));
        assertTrue("still logged out", App.getInstance().userIdValue().isEmpty());
        // A rejected code keeps the user logged out and leaves the screen open for another try.
        assertFalse(activity.isFinishing());

        // An existing profile, its number typed with spaces around it: logged in, no edit profile.
        App.getInstance().getAppRequest().sendVerifyCode("13800000000").blockingFirst();
        // Spaces around the number are trimmed here too, so the code issued for 13800000000
        // matches.
        binding.editPhone.setText(" 13800000000 ");
        binding.editAuthCode.setText(server.lastCode("13800000000"));
        binding.btnLogin.performClick();
        waitFor("登录成功!", () -> "登录成功!".equals(toast()));
        // This number already has a profile, so no edit-profile screen or other activity is
        // started after login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
