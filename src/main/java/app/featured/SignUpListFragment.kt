/*
 * A paged list of the current user's own applications, filtered by applyStatus. That filter is
 * sent as "applystatusno" on every request. Auto-load is off and onPageShow calls loadData(true),
 * so fetching happens when the page is shown and again on each later show. A tap opens the
 * application's detail page.
 */
package app.featured

import app.common.Routes
import app.common.ApiService
import android.view.View
import app.base.BasicListFragment
import app.common.RouterUtils
import app.databinding.ItemSignUpBinding
import com.app.corelib.base.BaseListHolder
import com.app.corelib.bean.ParameterForm
import com.club.study.hr.R
import com.galromex.app.bean.SignUpBean

class SignUpListFragment : BasicListFragment<SignUpBean>() {

    /**
     * Status filter that must be set before the page is shown. If it is left unset, the default 0
     * is sent as "0".
     */
    var applyStatus = 0

    override fun getApiUrl(): String {
        return ApiService.ApiPaths.selfAppliesPath
    }

    override fun onLazyLoad() {

    }

    override fun getItemLayouts(): Array<Int> {
        return arrayOf(R.layout.item_sign_up)
    }

    override fun bindItem(holder: BaseListHolder, itemData: SignUpBean) {
        val curBinding: ItemSignUpBinding? = holder.getBinding<ItemSignUpBinding>()
        curBinding?.signUp = itemData
        curBinding?.executePendingBindings()
    }

    override fun getExtraParams(): Map<String, String>? {
        val params: MutableMap<String, String> = HashMap()
        // Sent on every request, with no empty check. Example: applyStatus 11 gives
        // {"applystatusno": "11"}.
        params["applystatusno"] = applyStatus.toString()
        return params
    }

    override fun isAutoLoad(): Boolean {
        // Loading is left to onPageShow instead.
        return false
    }

    override fun getItemClass(): Class<SignUpBean> {
        return SignUpBean::class.java
    }

    // Reloads the list every time the page is shown again
    override fun onPageShow() {
        super.onPageShow()
        loadData(true)
    }

    override fun onItemClick(view: View, itemBean: SignUpBean, position: Int) {
        super.onItemClick(view, itemBean, position)

        val form = ParameterForm()
        // The detail page receives only the applyId, as string_value.
        form.string_value = itemBean.applyId
        RouterUtils.navigateWithForm(Routes.PagePaths.signUpDetails, form)
    }
}
