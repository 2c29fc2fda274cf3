/*
 * Callbacks the user presenter uses to update its screen; all but showComplainResult default to
 * doing nothing.
 */
package app.user.view

import app.base.BaseView
import com.galromex.app.bean.ComplainBean
import com.galromex.app.bean.SliptBean
import com.galromex.app.bean.UserInfoBean

interface UserView : BaseView {
    fun clearUserInfo() {}
    fun showUserInfo(result: UserInfoBean) {}
    fun showPromotes(sliptBean: SliptBean) {}
    fun showComplainResult(result: ComplainBean)
}
