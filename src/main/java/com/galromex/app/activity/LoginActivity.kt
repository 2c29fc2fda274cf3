/*
 * Runs phone-number login with an SMS verification code. sendVerificationCode checks the number
 * and the agreement box, then asks the server for a code. On success it disables the send button
 * and starts a 60-tick countdown that turns it back into a retry button. login() checks the same
 * inputs plus the code and exchanges them for a token. It saves the token, broadcasts
 * updateInfoAction, and finishes the screen. dataBinding is assigned in setOwnContentView, so
 * every other method relies on that having run first.
 */
package com.galromex.app.activity

import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import app.common.ActionKeys
import com.app.corelib.utils.TextSpanUtils
import com.club.study.hr.R
import com.umeng.analytics.MobclickAgent
import com.galromex.app.bean.TokenBean
import com.galromex.app.config.App
import app.databinding.ActivityLoginBinding
import app.callback.MediaListener
import app.net.ResultListener
import app.util.common.AppLogger
import app.common.RouterUtils

/**
 * @description 登录注册
 */
@Route(path = Routes.PagePaths.loginPath)
class LoginActivity : ProductActivity() {
    /**
     * 倒计时秒数
     */
    private val countDownSeconds = 60L

    /**
     * The click argument is ignored; all input checks happen inside sendVerificationCode.
     */
    private fun onSendCodeClick(click: Any) {
        sendVerificationCode()
    }

    override fun onPreInit() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * 上报用户注册
     */
    private fun trackRegister(phone: String) {
        // The phone number itself is sent as the userid attribute of the analytics event.
        val map = HashMap<String, String>()
        map["userid"] = phone
        MobclickAgent.onEvent(this, "__register", map)
    }

    private fun startCountDown() {
        // Each tick delivers the elapsed count as a Long. For example, a tick of 15 shows "45s",
        // and a tick of 60 shows the retry text and makes the view clickable again.
        intervalDefault(object : MediaListener {
            override fun onSuccess(result: Any) {
                val now = result as Long
                AppLogger.logMessage("now:$now")
                if (now == countDownSeconds) {
                    // clear() empties the activity's whole disposable container, not only this
                    // interval, so other subscriptions held there stop as well.
                    if (disposable.size() > 0) {
                        disposable.clear()
                    }
                    dataBinding.txtCountDown.setTextColor(getResColor(R.color.tabTxtColorFirst))
                    dataBinding.txtCountDown.text = "重新获取"
                    dataBinding.txtCountDown.isClickable = true
                } else {
                    dataBinding.txtCountDown.text = "${countDownSeconds - now}s"
                    dataBinding.txtCountDown.setTextColor(getResColor(R.color.gBlack))
                }
            }
        })
    }

    /**
     * Assigned only in setOwnContentView; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityLoginBinding

    override fun setOwnContentView(layoutId: Int): Boolean {
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        // Gives the layout's binding expressions a reference to this activity.
        dataBinding.activity = this
        return super.setOwnContentView(layoutId)
    }

    override fun loadData() {
        super.loadData()
        // Two click spans open the agreement and privacy pages. If appConfig is still null,
        // tapping them does nothing.
        TextSpanUtils.with(dataBinding.txtPrivateContent)
            .append("我同意并遵守")
            .append("用户协议").setForegroundColor(getResColor(R.color.colorPrimary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    App.getInstance().appConfig?.let { openWebPage(it.urlAgreement) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.linkColor = getResColor(R.color.qmui_s_transparent)
                }
            })
            .append("、")
            .append("隐私协议").setForegroundColor(getResColor(R.color.colorPrimary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    App.getInstance().appConfig?.let { openWebPage(it.urlPrivacy) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.linkColor = getResColor(R.color.qmui_s_transparent)
                }
            })
            .create()

        // The send-code button triggers a request only through this click binding.
        dataBinding.txtCountDown.bindViewClick { onSendCodeClick(it) }
    }

    fun sendVerificationCode() {
        // The checks run in a fixed order: empty number, then length, then agreement. The first
        // failure shows its toast and stops.
        val phone = dataBinding.editPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码!")
            return
        }
        // Only the character count is checked, so any 11 characters pass, digits or not.
        if (phone.length != 11) {
            showToast("请输入正确的手机号!")
            return
        }
        if (!dataBinding.checkAgree.isChecked) {
            showToast("请勾选协议!")
            return
        }
        subscribeRequest(appRequest.sendVerifyCode(phone), object:ResultListener<Boolean>{
            override fun onSuccess(t: Boolean) {
                if (t) {
                    // The button is disabled before the countdown starts, so taps during the 60
                    // ticks cannot request another code.
                    dataBinding.txtCountDown.isClickable = false
                    showToast("发送成功!")
                    startCountDown()
                } else {
                    showToast("发送失败，请稍候再试!")
                }
            }

            override fun onError(message: String) {
                // After an error the button is made clickable so the user can retry at once. A
                // false result leaves its clickable state unchanged.
                dataBinding.txtCountDown.isClickable = true
                showToast("发送失败，请稍候再试!")
            }
        })
    }

    fun login() {
        // The agreement check comes first here, unlike in sendVerificationCode.
        if (!dataBinding.checkAgree.isChecked) {
            showToast("请勾选协议!")
            return
        }
        // As when the code is sent, only the trimmed number is checked and sent.
        val phone = dataBinding.editPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码!")
            return
        }
        // Unlike the phone number, the code is not trimmed, so surrounding spaces are sent as
        // typed.
        val code = dataBinding.editAuthCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码!")
            return
        }
        if (phone.length != 11) {
            showToast("请输入正确的手机号!")
            return
        }
        subscribeRequest(appRequest.loginByCode(phone, code),object : ResultListener<TokenBean>{
            override fun onSuccess(result: TokenBean) {
                // A successful response with an empty token still counts as a failed login, and
                // the screen stays open.
                if (TextUtils.isEmpty(result.token)) {
                    showToast("登录失败!")
                    return
                }
                showToast("登录成功!")
                // The token is stored before the broadcast, so receivers of updateInfoAction, such
                // as MainActivity, see the new login state.
                App.getInstance().setUserToken(result.token)
                val intent = Intent(ActionKeys.updateInfoAction)
                LocalBroadcastManager.getInstance(this@LoginActivity).sendBroadcast(intent)

               // A newly created profile is reported as a registration, by its phone number, and
               // also opens the edit page; this screen finishes either way.
               if (result.profileNewCreated) {
                    trackRegister(phone)
                    RouterUtils.navigate(Routes.PagePaths.editProfile)
                }
                finish()
            }
        })
    }
}
