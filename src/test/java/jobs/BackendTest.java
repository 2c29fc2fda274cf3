package jobs;

import android.content.Intent;

import com.app.corelib.bean.BaseRetrofitBean;
import com.galromex.app.bean.ApplyDetailsBean;
import com.galromex.app.bean.SignUpBean;
import com.galromex.app.bean.UserInfoBean;
import com.galromex.app.config.App;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseView;
import app.common.ApiService;
import app.net.NetWorkManager;
import app.util.kit.RxRequestsKtKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 3: the replacement backend, driven through the app's own network layer (NetWorkManager + Retrofit). */
public class BackendTest extends AppTestBase {

    /** The applies list as SignUpListFragment asks for it (app.net.ApiService.getJson on its URL and params). */
    private static List<SignUpBean> applies(int status) {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", "1");
        params.put("pagesize", "20");
        params.put("applystatusno", String.valueOf(status));
        JsonObject page = NetWorkManager.getInstance().getRetrofit().create(app.net.ApiService.class)
                .getJson("/api/profile/self/applies", params).blockingFirst().getResult();
        List<SignUpBean> out = new ArrayList<>();
        for (JsonElement row : page.getAsJsonArray("rows")) {
            out.add(new Gson().fromJson(row, SignUpBean.class));
        }
        return out;
    }

    @Test
    public void loginApplyAndProfileChangeAreReadBack() {
        String phone = "13900000001";
        login(server, phone);
        ApiService api = App.getInstance().getAppRequest();

        assertTrue(applies(0).isEmpty());
        ApplyDetailsBean applied = api.applyJob("j5").blockingFirst().getResult();
        assertEquals("j5", applied.getJob().getJobId());
        List<SignUpBean> signedUp = applies(1);
        assertEquals(1, signedUp.size());
        assertEquals(applied.getApplyId(), signedUp.get(0).getApplyId());
        assertEquals("已报名", signedUp.get(0).getApplyStatus().getName());
        assertTrue(applies(21).isEmpty());
        // Applying again keeps the one sign-up.
        assertEquals(applied.getApplyId(), api.applyJob("j5").blockingFirst().getResult().getApplyId());
        assertEquals(1, applies(0).size());

        // The body EditProfileActivity.submitProfile builds: a string map as JSON.
        Map<String, String> updateMap = new HashMap<>();
        updateMap.put("realName", "李四");
        updateMap.put("genderNo", "2");
        updateMap.put("student", "true");
        assertTrue(api.updateUserInfo(NetWorkManager.getInstance().createJsonBody(new Gson().toJson(updateMap)))
                .blockingFirst().getResult());
        UserInfoBean info = api.fetchUserInfo().blockingFirst().getResult();
        assertEquals("李四", info.getRealName());
        assertEquals("女", info.getGender().getName());
        assertEquals(phone, server.profile(phone).get("authValue").getAsString());
    }

    @Test
    public void callWithoutLoginAnswersMinus21AndLogsTheViewOut() throws Exception {
        BaseRetrofitBean<UserInfoBean> bean = App.getInstance().getAppRequest().fetchUserInfo().blockingFirst();
        assertEquals(-21, bean.getCode());

        boolean[] loggedOut = {false};
        BaseView view = new BaseView() {
            @Override
            public void onLogout() {
                loggedOut[0] = true;
            }

            @Override
            public void showToast(String msg) {
            }

            @Override
            public void startPage(String name, Intent bundle) {
            }
        };
        RxRequestsKtKt.subscribeRequest(App.getInstance().getAppRequest().applyJob("j5"), result -> {
            throw new AssertionError("no sign-up without login");
        }, view);
        waitFor("onLogout", () -> loggedOut[0]);
        assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
        // A token the server does not know (an ended session) is answered the same way.
        App.getInstance().setUserToken("ended");
        assertEquals(-21, App.getInstance().getAppRequest().fetchUserInfo().blockingFirst().getCode());
    }
}
