package jobs;

import android.content.Intent;

import com.app.corelib.bean.BaseRetrofitBean;
import com.galromex.app.bean.UserInfoBean;
import com.galromex.app.config.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.base.BaseView;
import app.util.kit.RxRequestsKt;

import static org.junit.Assert.assertEquals;

/** The app's logout rule: a call made without a valid login is answered with code -21 and logs the view out. */
public class BackendTest extends AppTestBase {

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
        RxRequestsKt.subscribeRequest(App.getInstance().getAppRequest().applyJob("j5"), result -> {
            throw new AssertionError("no sign-up without login");
        }, view);
        waitFor("onLogout", () -> loggedOut[0]);
        assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
        // A token the server does not know (an ended session) is answered the same way.
        App.getInstance().setUserToken("ended");
        assertEquals(-21, App.getInstance().getAppRequest().fetchUserInfo().blockingFirst().getCode());
    }
}
