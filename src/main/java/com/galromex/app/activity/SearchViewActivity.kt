/*
 * Search screen that hosts a JobSearchFragment and passes the trimmed text of the input field to
 * it. Two triggers lead to performSearch, the keyboard's search action and the right title-bar
 * button; performSearch rejects blank input with a toast and hides the keyboard before it
 * searches. editText and fragment are lateinit and assigned in loadData, so the listeners work
 * only after loadData has run.
 */
package com.galromex.app.activity

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import app.featured.JobSearchFragment
import com.club.study.hr.R
import com.app.corelib.bean.ParameterForm

@Route(path = Routes.PagePaths.searchPage)
class SearchViewActivity : ProductActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_search_view
    }

    override fun isKeyboardEnable(): Boolean {
        return false
    }

    override fun getSoftInputMode(): Int {
        // The window pans instead of resizing, and the keyboard starts hidden.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    }

    private lateinit var editText: EditText;
    private lateinit var fragment: JobSearchFragment;


    override fun onPreInit() {

    }

    override fun setOwnContentView(layoutId: Int): Boolean {
        return false
    }

    override fun loadData() {
        super.loadData()

        val parameterForm = ParameterForm()
        parameterForm.click_from = JobSearchFragment.JOB_SEARCH
        // The JOB_SEARCH marker tells the fragment that it was opened from this search screen.
        fragment = JobSearchFragment.create(parameterForm)
        editText = findViewById<EditText>(R.id.edit_input)!!
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        findViewById<ImageView>(R.id.img_clear)!!.setOnClickListener(View.OnClickListener {
            // The check uses the trimmed text, so a field holding only spaces such as "   " counts
            // as empty and is not cleared.
            if (TextUtils.isEmpty(searchText)) {
                return@OnClickListener
            }
            editText.setText("")
        })

        setLeftFinishDefault()
        setRightListenerDefault("搜索", View.OnClickListener { performSearch() })
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_container, fragment)
        // commitAllowingStateLoss commits even after the state has been saved, and in that case
        // the transaction can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }


    private fun performSearch() {
        val s = searchText
        if (TextUtils.isEmpty(s)) {
            showToast("请输入搜索内容!")
            return
        }
        hideKeyboard()
        fragment.setSearchContent(s)
    }

    /**
     * The text is trimmed, so "  nurse " is searched as "nurse".
     */
    private val searchText: String
        get() = editText.text.toString().trim()


}
