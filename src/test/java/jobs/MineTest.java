/*
 * Tests the 我的 tab against the test server, logged out and logged in. openMineTab routes to the
 * main screen, selects the third bottom-bar tab and keeps the UserFragment's root view in mine,
 * which tap, texts and waitForHeader read after that, so it must run first in each test. Logged-in
 * state comes either from login() before opening or from filling the LoginActivity form. Results
 * are read from started intents, from the latest dialog through dialogText, from toasts and the
 * clipboard, and from the server's profile records.
 */
package jobs;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.corelib.base.AgentWebActivity;
import com.galromex.app.activity.LoginActivity;
import com.galromex.app.activity.MainActivity;
import com.galromex.app.config.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.featured.UserFragment;
import app.net.NetWorkManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 mine tab, J3 refresh after login, J16 log out, J17 delete account, J18 complain, J19 about, J20 web pages. */
public class MineTest extends AppTestBase {

    /**
     * The tests expect the server profile for this number to show the name 张三 in the header once
     * logged in.
     */
    private static final String PHONE = "13800000000";
    private MainActivity main;
    private View mine;

    /** Opens the main screen the way the launch screen does and taps the 我的 tab. */
    private void openMineTab() throws InterruptedException {
        ARouter.getInstance().build("/pages/path_main").navigation();
        // ARouter only records the start, so nextStarted hands its intent to Robolectric to build
        // the screen.
        main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        ActivityMainBinding binding = contentBinding(main);
        // Tab index 2 is the 我的 tab; the looper is drained so the fragment transaction runs before
        // the fragments are searched.
        binding.bottomBar.selectTab(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                mine = f.requireView();
            }
        }
        // The field stays null only if no UserFragment was added, and this check stops the test
        // there rather than in a later tap.
        assertNotNull("the mine tab is shown", mine);
    }

    private static View dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown or the latest one was dismissed, so text from
        // an old dialog is never matched.
        return dialog == null || !dialog.isShowing() ? null : findText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps a menu entry: the text or the row around it that takes the click. */
    private void tap(String text) {
        View v = findText(mine, text);
        // The climb stops at the first ancestor with a click listener, which for a menu entry is
        // its row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void waitForHeader(String name) throws InterruptedException {
        waitFor("header " + name, () -> texts(mine).contains(name));
    }

    @Test
    public void loggedOutShowsUnsetAndEveryEntryLeadsToLogin() throws Exception {
        openMineTab();
        List<String> shown = texts(mine);
        assertTrue(shown.contains("未设置"));
        assertFalse(shown.contains("退出登录"));
        assertFalse(shown.contains("注销账号"));
        // Logged out, each of these entries starts LoginActivity.
        for (String entry : new String[]{"编辑资料", "全部", "隐私政策", "投诉", "关于应用"}) {
            tap(entry);
            Intent next = nextStarted();
            assertNotNull(entry + " leads to login", next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // Even 关于应用 opens no dialog when logged out; the login screen comes instead.
            assertNull(entry + " opens no dialog", dialogText("关于应用"));
        }
    }

    @Test
    public void loggingInFromTheMineTabRefreshesItsHeaderFromTheServer() throws Exception {
        openMineTab();
        tap("登录/注册");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get();
        ActivityLoginBinding form = contentBinding(login);
        // The code is requested through the app's request object, so the test does not need to
        // press the form's send button.
        App.getInstance().getAppRequest().sendVerifyCode(PHONE).blockingFirst();
        form.editPhone.setText(PHONE);
        form.editAuthCode.setText(server.lastCode(PHONE));
        form.checkAgree.setChecked(true);
        form.btnLogin.performClick();

        // The login screen's broadcast action_update_info reaches MainActivity, which reloads the mine header.
        waitForHeader("张三");
        // The mine promotes load separately from the header, so they are waited for on their own.
        waitFor("the mine promotes", () -> texts(mine).contains("新手指南") && texts(mine).contains("热门岗位"));
        List<String> shown = texts(mine);
        assertTrue(shown.contains(PHONE));
        assertTrue(shown.contains("退出登录"));
        assertTrue(shown.contains("注销账号"));
        assertFalse(shown.contains("未设置"));
    }

    @Test
    public void aboutComplainAndWebPagesOfALoggedInUser() throws Exception {
        login(server, PHONE);
        // The launch screen keeps the server's app config (J1); this test starts on the main screen.
        App.getInstance().setAppConfig(App.getInstance().getAppRequest().fetchAppConfig().blockingFirst().getResult());
        openMineTab();
        waitForHeader("张三");

        tap("关于应用");
        assertNotNull(dialogText("关于应用"));
        String version = "version : " + main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        // The about dialog shows version, versionCode and channel on three lines in one text, so
        // the whole joined string is looked up as one view.
        assertNotNull(version, dialogText(version + "\nversionCode : " + NetWorkManager.getInstance().getAppVersion()
                + "\nchannel : " + App.getInstance().getChannel()));
        ShadowDialog.getLatestDialog().dismiss();

        tap("投诉");
        waitFor("投诉提示", () -> dialogText("投诉提示") != null);
        assertNotNull(dialogText("如遇虚假岗位或收费等问题，请复制客服微信号并添加客服处理。"));
        // Copying puts kefu_helper on the clipboard and shows a toast asking the user to add the
        // service account.
        dialogText("复制并联系客服").performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_helper", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功,请添加客服处理投诉事宜!", ShadowToast.getTextOfLatestToast());

        tap("隐私政策");
        // The web page is started from the activity, so its intent is read from main's shadow; the
        // url extra is the server base plus the page path.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/pages/privacy.html", web.getStringExtra("url"));
        AgentWebActivity page = Robolectric.buildActivity(AgentWebActivity.class, web).setup().get();
        android.webkit.WebView view = findView(page.getWindow().getDecorView(), android.webkit.WebView.class);
        // AgentWebActivity loads the url extra into its WebView, which the shadow records as the
        // last loaded url.
        assertEquals(server.baseUrl() + "/pages/privacy.html", shadowOf(view).getLastLoadedUrl());

        waitFor("the mine promotes", () -> texts(mine).contains("新手指南"));
        tap("新手指南");
        Intent promote = shadowOf(main).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/pages/agreement.html", promote.getStringExtra("url"));
    }

    @Test
    public void logOutAsksFirstThenSignsOffOnTheServer() throws Exception {
        // The token is kept so the server can be asked with it directly after logging out.
        String token = login(server, PHONE);
        openMineTab();
        waitForHeader("张三");
        tap("退出登录");
        assertNotNull(dialogText("确定要退出吗?"));
        dialogText("确定").performClick();
        waitForHeader("未设置");
        assertTrue(App.getInstance().userIdValue().isEmpty());
        assertFalse(texts(mine).contains("退出登录"));
        assertFalse(texts(mine).contains(PHONE));
        Request old = new Request.Builder().url(server.baseUrl() + "/api/profile/self/detail").header("x-token", token).build();
        // A plain OkHttpClient sends the old token in the x-token header; the server's "请先登录!"
        // reply shows the token no longer works.
        assertTrue("the old token is signed off", new OkHttpClient().newCall(old).execute().body().string().contains("请先登录!"));
        // Logging out keeps the profile on the server, unlike deleting the account.
        assertNotNull("the user stays", server.profile(PHONE));
    }

    @Test
    public void deleteAccountAsksFirstThenTheServerDeletesTheUser() throws Exception {
        login(server, PHONE);
        openMineTab();
        waitForHeader("张三");
        tap("注销账号");
        assertNotNull(dialogText("确认注销账号吗？\n注销账号后，该账号下所有信息将被删除。"));
        dialogText("取消").performClick();
        // Cancelling the confirm dialog sends no delete, so the profile is still there.
        assertNotNull("cancel keeps the account", server.profile(PHONE));
        tap("注销账号");
        dialogText("确定").performClick();
        // The delete is done on the server in the background, so the test waits until the profile
        // is gone, then until the header shows the logged-out state.
        waitFor("the user deleted", () -> server.profile(PHONE) == null);
        waitForHeader("未设置");
        assertTrue(App.getInstance().userIdValue().isEmpty());
        assertFalse(texts(mine).contains("注销账号"));
    }
}
