/*
 * A profile tab that shows the signed-in user's details and a menu of account actions. It calls
 * UserPresenter and gets results back through the UserView callbacks. The layout binding gets this
 * fragment as its viewModel, so layout expressions can reach public members such as onMenuClick.
 * The signed-in state is read from App.getInstance().userId, where empty means a guest.
 * onMenuClick and promote taps go through isTokenEmpty, which sends guests to the login page.
 * showUserInfo and clearUserInfo switch the same views between the signed-in and guest states.
 */
package app.featured

import app.common.Routes
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTopBarFragment
import app.base.BasicPresenter
import app.callback.LoadListener
import app.common.RouterUtils
import app.databinding.FragmentUserBinding
import app.image.ImageLoader
import app.net.NetWorkManager
import app.user.presenter.UserPresenter
import app.user.view.UserView
import app.util.common.DeviceUtils
import com.app.corelib.base.BasicApplication
import com.app.corelib.bean.ParameterForm
import com.app.corelib.widgets.IconFontTextViewIcons
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.club.study.hr.R
import com.galromex.app.activity.ProductActivity
import com.galromex.app.bean.AppConfigBean
import com.galromex.app.bean.ComplainBean
import com.galromex.app.bean.Promote
import com.galromex.app.bean.SliptBean
import com.galromex.app.bean.UserInfoBean
import com.galromex.app.config.App

class UserFragment : BaseTopBarFragment(), UserView {
    private lateinit var dataBinding: FragmentUserBinding
    /**
     * Assigned only in createController. Any presenter call made before that, from onMenuClick,
     * loadUserInfo or a dialog listener, throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: UserPresenter

    override fun createController(): BasicPresenter? {
        mPresenter = UserPresenter(this)
        return mPresenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = FragmentUserBinding.inflate(inflater, container, false)
        dataBinding.viewModel = this
        return dataBinding.root
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        // When signed in, cached user info from App is shown at once. It is fetched through the
        // presenter only when the cache is null, and the result then arrives through showUserInfo.
        if (!TextUtils.isEmpty(App.getInstance().userId)) {
            dataBinding.textTwelve.visibility = View.GONE
            val userInfo: UserInfoBean? = App.getInstance().getUserInfo()
            if (userInfo == null) {
                loadUserInfo()
            } else {
                showUserInfo(userInfo)
            }
        } else {
            // Guests do not see textSeven and textSix, matching the state clearUserInfo sets.
            dataBinding.textSeven.visibility = View.GONE
            dataBinding.textSix.visibility = View.GONE
        }
    }


    fun onMenuClick(id: Int) {
        // Every id, including 100 and 105, needs a signed-in user. A guest is sent to login and no
        // action runs. Ids not listed below do nothing.
        if (isTokenEmpty()) return
        when (id) {
            101, 102, 103, 104 -> openSignUp(id)
            105 -> openPrivacy()
            106 -> mPresenter.submitComplaint()
            107 -> showAbout()
            108 -> confirmLogout()
            109 -> confirmCancelAccount()
            100 -> navigateEditProfile()
        }
    }

    // Sends the user to the login page when no user is signed in
    private fun isTokenEmpty(): Boolean {
        // Returns the emptiness check unchanged. The login redirect is only a side effect when it
        // is true.
        return TextUtils.isEmpty(App.getInstance().userId).also {
            if (it) RouterUtils.navigateToLogin()
        }
    }

    private fun navigateEditProfile() {
        RouterUtils.navigate(Routes.PagePaths.editProfile)
    }

    private fun openPrivacy() {
        val appConfig: AppConfigBean? = App.getInstance().getAppConfig()
        // With no cached app config, the privacy item does nothing.
        if (appConfig != null) {
            getCurActivity().openWebPage(appConfig.urlPrivacy)
        }
    }

    // Maps the menu id to the apply status filter and the tab position of the sign-up page
    private fun openSignUp(id: Int) {
        var applyStatus = ""
        var position = 0
        // The id sets both the filter and the tab. For example, 103 gives status "21" and tab
        // position 2, while 101 keeps position 0 with status "0". These are the only callers, so
        // the empty default is not reached from onMenuClick.
        when (id) {
            101 -> {
                applyStatus = "0"
            }
            102 -> {
                position = 1
                applyStatus = "11"
            }
            103 -> {
                position = 2
                applyStatus = "21"
            }
            104 -> {
                position = 3
                applyStatus = "-1"
            }
        }
        val form = ParameterForm()
        form.string_value = applyStatus
        form.int_value = position
        RouterUtils.navigateWithForm(Routes.PagePaths.signUpPage, form)
    }

    private fun showAbout() {
        // The dialog shows three lines: version name, NetWorkManager's appVersion and the
        // application channel.
        getCurActivity().showMessageDialog(
            "关于应用",
            "version : ${DeviceUtils.getVersionName(requireContext())}"
                    + "\n" + "versionCode : ${NetWorkManager.getInstance().appVersion}"
                    + "\n" + "channel : ${BasicApplication.getInstance().channel}",
            cancelable = true
        )
    }

    private fun confirmCancelAccount() {
        getCurActivity().showMessageDialog(
            content = "确认注销账号吗？\n注销账号后，该账号下所有信息将被删除。",
            cancelText = "取消",
            listener = object : LoadListener {
                override fun onStart() {
                    // cancelAccount is reached only through the listener passed to this dialog,
                    // never called directly.
                    mPresenter.cancelAccount()
                }
            },
            cancelable = true
        )
    }

    private fun confirmLogout() {
        getCurActivity().showMessageDialog(cancelText = "取消", listener = object : LoadListener {
            override fun onStart() {
                // logout, too, is reached only through the dialog's listener.
                mPresenter.logout()
            }
        }, cancelable = true)
    }


    override fun clearUserInfo() {
        super.clearUserInfo()
        // Puts the header back into the guest state and also empties the search history held by
        // App.
        dataBinding.headerImage.setImageResource(R.mipmap.avatar_default_round)
        dataBinding.textEleven.text = "未设置"
        dataBinding.mobileText.visibility = View.INVISIBLE
        dataBinding.textSeven.visibility = View.GONE
        dataBinding.textSix.visibility = View.GONE
        App.getInstance().getSearchHistory().clear()
    }

    override fun showUserInfo(result: UserInfoBean) {
        super.showUserInfo(result)
        dataBinding.textSeven.visibility = View.VISIBLE
        dataBinding.textSix.visibility = View.VISIBLE
        dataBinding.textTwelve.visibility = View.GONE
        // An empty avatar URL keeps whatever image is already set, such as the default from
        // clearUserInfo.
        if (!TextUtils.isEmpty(result.headIconUrl)) {
            ImageLoader.loadAvatarImage(requireContext(), result.headIconUrl, dataBinding.headerImage)
        }
        if (!TextUtils.isEmpty(result.realName)) {
            dataBinding.textEleven.text = result.realName
        } else {
            // A missing real name shows the same placeholder text that clearUserInfo uses.
            dataBinding.textEleven.text = "未设置"
        }
        dataBinding.mobileText.visibility = View.VISIBLE
        dataBinding.mobileText.text = result.authValue
    }

    fun loadUserInfo() {
        mPresenter.fetchUserInfo()
    }

    override fun showComplainResult(result: ComplainBean) {
        getCurActivity().showMessageDialog(
            "投诉提示", result.promptContent, "取消", "复制并联系客服", object : LoadListener {
                override fun onStart() {
                    // The copied text is result.copyContent, which can differ from the
                    // promptContent shown in the dialog.
                    DeviceUtils.copyToClipboard(requireContext(), result.copyContent)
                    showToast("复制成功,请添加客服处理投诉事宜!")
                }
            })
    }

    override fun showPromotes(sliptBean: SliptBean) {
        super.showPromotes(sliptBean)
        // With no promotes, the list is hidden. Otherwise a new adapter and layout manager are
        // built on each call, which replaces any earlier ones.
        if (sliptBean.promotes.isEmpty()) {
            dataBinding.mineHeaderList.visibility = View.GONE
        } else {
            dataBinding.mineHeaderList.visibility = View.VISIBLE
            val promoteAdapter = PromoteAdapter()
            dataBinding.mineHeaderList.layoutManager = LinearLayoutManager(requireContext())
            dataBinding.mineHeaderList.adapter = promoteAdapter
            promoteAdapter.setNewData(sliptBean.promotes as MutableList<Promote>)
            promoteAdapter.setOnItemClickListener(OnItemClickListener { baseQuickAdapter, _, i ->
                if (isTokenEmpty()) return@OnItemClickListener
                // The promote opens only when the host activity is a ProductActivity. A null item
                // or any other host makes the tap do nothing.
                val promote = baseQuickAdapter.getItem(i) as Promote?
                if (promote != null && getCurActivity() is ProductActivity) {
                    (getCurActivity() as ProductActivity).openPromote(promote, true)
                }
            })
        }
    }

    internal inner class PromoteAdapter : BaseQuickAdapter<Promote, BaseViewHolder>(R.layout.item_setting_line) {
        public override fun convert(holder: BaseViewHolder, item: Promote) {
            val lineTitle = holder.getView<TextView>(R.id.name_line)
            val iconFont = holder.getView<IconFontTextViewIcons>(R.id.icon_line)
            lineTitle?.text = item.title
            // Every row gets the same icon glyph from the string resource; only the title changes.
            iconFont.text = requireContext().getString(R.string.xebd6)
        }
    }

    override fun onLazyLoad() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }
}
