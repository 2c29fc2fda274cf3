/*
 * Tabbed sign-up screen that creates one SignUpListFragment for each tab title, gives each one a
 * status code, and opens on a tab chosen from the routed ParameterForm. loadData injects
 * parameterForm through ARouter and closes the screen when no form arrived.
 */
package com.galromex.app.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.corelib.base.BasicTabActivity
import com.app.corelib.bean.ParameterForm
import com.club.study.hr.R
import com.flyco.tablayout.SlidingTabLayout
import app.featured.SignUpListFragment

@Route(path = Routes.PagePaths.signUpPage)
class SignUpActivity : BasicTabActivity() {
    private val tabTitles = arrayOf("全部", "已查看", "已录取", "已拒绝")


    @Autowired(name = "param")
    @JvmField
    var parameterForm: ParameterForm? = null

    override fun onPreInit() {

    }

    override fun getDefaultTitle(): String {
        return "我的报名"
    }


    override fun getFragments(): List<Fragment> {
        val retList = ArrayList<Fragment>()

        for (title in tabTitles) {
            val simpleListFragment = SignUpListFragment()

            // Status codes follow tab order: first 0, second 11, third 21; the fourth title
            // matches no branch and falls through to -1, so renaming a title changes its code.
            val status = when (title) {
                "全部" -> 0
                "已查看" -> 11
                "已录取" -> 21
                else -> -1
            }

            simpleListFragment.applyStatus = status
            retList.add(simpleListFragment)
        }
        return retList
    }

    override fun getTitles(): Array<String> {
        return tabTitles
    }

    override fun loadData() {
        super.loadData()
        // Injection has to come before the null check, because it is what sets parameterForm from
        // the intent.
        ARouter.getInstance().inject(this)


        if (parameterForm == null) {
            finish()
            return
        }

        // int_value is used as the tab index; for example, 2 opens the third tab, whose status is
        // 21.
        setCurrentPage(parameterForm!!.int_value)
        // The tab strip is hidden, so the selected page is shown without its tab bar.
        findViewById<SlidingTabLayout>(R.id.slide_tab)!!.visibility = View.GONE



    }
}
