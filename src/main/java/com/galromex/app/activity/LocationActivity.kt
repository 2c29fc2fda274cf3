/*
 * Lets the user pick a city from three four-column grids: stored history, the full list and the
 * hot list, the last two fetched from the server. Every grid is built by setupCityGrid and shares
 * historyList. A tap updates the label, adds the city to the history without duplicates, saves it
 * on the user info, persists the history as JSON, sets the city on App, returns RESULT_OK and
 * closes.
 */
package com.galromex.app.activity

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityLocationBinding
import app.databinding.ItemCommonCityBinding
import app.net.ResultListener
import app.util.common.MmkvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import app.common.Routes
import app.common.ApiService
import app.common.StorageKeys
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.club.study.hr.R
import com.galromex.app.bean.UserInfoBean
import com.galromex.app.config.App
import java.util.ArrayList

/**
 * 选择位置
 */
@Route(path = Routes.PagePaths.locationPage)
class LocationActivity : ProductActivity() {
    private lateinit var binding: ActivityLocationBinding
    /**
     * Holds the history in insertion order, and is serialised back to storage on each pick.
     */
    private var historyList = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.activity_location
    }

    override fun setOwnContentView(layoutId: Int): Boolean {
        // The layout is inflated through data binding so that binding is set before loadData uses
        // it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        return true
    }

    override fun onPreInit() {}
    override fun loadData() {
        super.loadData()
        setTitleText("选择所在位置")
        setLeftFinishDefault()
        binding.txtLocation.text = App.getInstance().city
        // A missing or empty stored string leaves the history group hidden.
        if (!TextUtils.isEmpty(MmkvStore.getString(StorageKeys.historyNotes))) {
            binding.historyGroup.visibility = View.VISIBLE
            val history = MmkvStore.getString(StorageKeys.historyNotes)!!
            try {
                // Malformed JSON is caught, which leaves the group visible but its grid unset.
                val dataList= JSON.parseArray(history,  String::class.java)
                if (null != dataList) {
                    setupCityGrid(binding.listHistory, dataList)
                    historyList.addAll(dataList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        subscribeRequest(appRequest.fetchPath(ApiService.ApiPaths.locationAllPath), object : ResultListener<List<String>> {
            override fun onSuccess(result: List<String>) {
                if (result.isNotEmpty()) {
                    // The cast keeps the same list instance, which the click handler indexes into.
                    setupCityGrid(binding.listAllProvice, result as MutableList<String>)
                }
            }

        })
        subscribeRequest(appRequest.fetchPath(ApiService.ApiPaths.locationHotPath), object : ResultListener<List<String>> {
            override fun onSuccess(result: List<String>) {
                if (result.isNotEmpty()) {
                    setupCityGrid(binding.listHotCity, result as MutableList<String>)
                }
            }
        })
    }

    private fun setupCityGrid(target: RecyclerView, data: MutableList<String>) {
        val commonAdapter = CityAdapter(R.layout.item_common_city)
        target.layoutManager = GridLayoutManager(this@LocationActivity, 4)
        target.adapter = commonAdapter
        commonAdapter.setNewInstance(data)
        commonAdapter.addChildClickViewIds(R.id.txt_content)
        // index points into data, the same list passed to setNewInstance.
        commonAdapter.setOnItemChildClickListener {  _, _, index ->
            val info = data[index]
            binding.txtLocation.text = info
            // Both branches add the city only when absent. For example, with history ["A"],
            // picking "A" leaves it unchanged, while picking "B" gives ["A","B"].
            if (historyList.isNotEmpty()) {
                if (!historyList.contains(info)) {
                    historyList.add(info)
                }
            } else {
                historyList.add(info)
            }
            val userInfoBean : UserInfoBean? = App.getInstance().userInfo
            // With no user info, this step is skipped and the rest of the pick still runs.
            userInfoBean?.lastLacation=info
            MmkvStore.putValue(StorageKeys.historyNotes, JSON.toJSONString(historyList))
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK)
            App.getInstance().setCity(info)
            finish()
        }
    }

    class CityHolder(view: View) : BaseViewHolder(view) {
        /**
         * bind returns null when the view has no binding, hence the safe calls in convert.
         */
        val binding = DataBindingUtil.bind<ItemCommonCityBinding>(view)
    }

    inner class CityAdapter(layoutRes: Int) : BaseQuickAdapter<String, CityHolder>(layoutRes) {
        override fun convert(holder: CityHolder, item: String) {
            holder.binding?.city = item
            // Applies the city text immediately instead of on the next frame, so recycled rows
            // never show a stale name.
            holder.binding?.executePendingBindings()
        }
    }
}
