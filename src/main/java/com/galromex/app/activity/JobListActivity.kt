/*
 * Hosts a job search list. loadData requires the routed ParameterForm and builds a
 * JobSearchFragment from it inside fl_container, under a fixed title and a back action.
 */
package com.galromex.app.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import com.app.corelib.bean.ParameterForm
import com.club.study.hr.R
import app.featured.JobSearchFragment

@Route(path = Routes.PagePaths.jobListPage)
class JobListActivity : ProductActivity() {

    @Autowired(name = "param")
    @JvmField
    var parameter: ParameterForm? = null

    override fun onPreInit() {

    }

    override fun getLayoutId(): Int = R.layout.activity_job_list

    override fun isCustomTitleBar(): Boolean = true

    /**
     * Returning false leaves setting the content view to the base class.
     */
    override fun setOwnContentView(layoutId: Int): Boolean = false


    override fun loadData() {
        super.loadData()
        // Without a form there is nothing to search for, so the screen finishes.
        if (parameter == null){
            finish()
            return
        }
        setTitleText("精选详情")
        setLeftFinishDefault()
        val fragment = JobSearchFragment.create(parameter!!)
        val manager = supportFragmentManager.beginTransaction()
        manager.replace(R.id.fl_container, fragment)
        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // avoids the exception a plain commit throws after state has been saved.
        manager.commitAllowingStateLoss()
    }

}
