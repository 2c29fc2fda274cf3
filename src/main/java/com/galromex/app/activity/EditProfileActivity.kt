/*
 * Lets the user edit their profile. On load it fetches picker options and the current user info,
 * shows the info in the bound views, and seeds updateMap with the current values. Each picker, the
 * student radio group and the name field then overwrite single keys in updateMap. Saving first
 * uploads a newly picked avatar, if there is one, and stores the returned id under headIconId; it
 * then serializes updateMap to JSON and sends it. On a true response it sends the updateInfoAction
 * broadcast locally and closes the screen.
 */
package com.galromex.app.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.MediaListener
import app.databinding.ActivityEditProfileBinding
import app.image.ImageLoader
import app.net.NetWorkManager
import app.net.ResultListener
import app.net.UploadListener
import app.util.common.AppLogger
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import app.common.ActionKeys
import com.club.study.hr.R
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.galromex.app.bean.OptionsBean
import com.galromex.app.bean.UserInfoBean
import com.galromex.app.config.App
import common.widget.picker.dialog.OptionPickerHelper
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = Routes.PagePaths.editProfile)
class EditProfileActivity : ProductActivity() {

    /**
     * Set in setOwnContentView from the inflated layout; every view read and write in this screen
     * goes through it.
     */
    private lateinit var dataBinding: ActivityEditProfileBinding

    /**
     * Null until fetchOptions succeeds; while it is null, tapping education or gender opens no
     * picker.
     */
    private var options: OptionsBean? = null

    /**
     * Maps field names to string values and becomes the update request body. The keys used are
     * headIconId, birthdate, eduLevelNo, genderNo, realName and student. A later write to a key
     * replaces the earlier one, so picking a birthday after load replaces the loaded birthdate.
     */
    private val updateMap = HashMap<String, String>()

    /**
     * Compressed path of the picked image; an empty value means no new avatar, so saving skips the
     * upload.
     */
    private var avatarPath = ""

    override fun onPreInit() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_profile
    }

    override fun setOwnContentView(layoutId: Int): Boolean {
        // Inflates the layout through data binding so that dataBinding holds the generated views.
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        return true
    }

    override fun isKeyboardEnable(): Boolean {
        return false
    }

    override fun loadData() {
        super.loadData()
        setTitleText("修改信息")
        setLeftFinishDefault()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        updateMap.clear()
    }

    private fun bindListeners() {
        // Both requests start together and their results may arrive in either order; options only
        // matter once a picker is opened.
        subscribeRequest(appRequest.fetchOptions(), object : ResultListener<OptionsBean> {
            override fun onSuccess(result: OptionsBean) {
                options = result
            }
        })
        subscribeRequest(appRequest.fetchUserInfo(), object : ResultListener<UserInfoBean> {
            override fun onSuccess(result: UserInfoBean) {
                fillUserInfo(result)
            }
        })
        viewClicks(dataBinding.txtBirthday, action = ::onBirthdayClicked)
        viewClicks(dataBinding.txtEdu, action = ::onEduClicked)
        viewClicks(dataBinding.txtSex, action = ::onGenderClicked)
        viewClicks(dataBinding.txtAvatar, action = ::onAvatarClicked)
        // Checking a radio button in fillUserInfo also fires this listener, which writes the same
        // student value again.
        dataBinding.groupIdentity.setOnCheckedChangeListener(::onStudentChecked)
        viewClicks(dataBinding.btnSave, action = ::onSaveClicked)
    }

    private fun onBirthdayClicked(click: Any) {
        hideKeyboard()
        showBirthdayPicker()
    }

    private fun onEduClicked(click: Any) {
        hideKeyboard()
        showEduLevelPicker()
    }

    private fun onGenderClicked(click: Any) {
        hideKeyboard()
        showGenderPicker()
    }

    private fun onAvatarClicked(click: Any) {
        hideKeyboard()
        pickAvatar()
    }

    private fun onStudentChecked(group: RadioGroup, checkedId: Int) {
        // Stored as "true" or "false"; any checked id other than rb_student counts as not a
        // student.
        updateMap["student"] = (checkedId == R.id.rb_student).toString()
    }

    private fun onSaveClicked(click: Any) {
        showLoading()
        // With no picked avatar the profile is sent straight away; otherwise the upload must
        // succeed first so its storeId can replace the loaded headIconId.
        if (TextUtils.isEmpty(avatarPath)) {
            submitProfile()
        } else {
            NetWorkManager.getInstance().uploadFile(
                avatarPath,
                object : UploadListener {
                    override fun onSuccess(storeId: String) {
                        // Replaces the headIconId seeded by fillUserInfo with the id of the new
                        // upload.
                        updateMap["headIconId"] = storeId
                        submitProfile()
                    }

                    // The upload's own toast tells the user; the loading dialog ends here.
                    override fun onError() {
                        hideLoading()
                    }

                    override fun onProgress(progress: Double) {}
                }
            )
        }
    }

    private fun submitProfile() {
        val realName = dataBinding.editName.text.toString()
        // Blank name input keeps the loaded realName in the map rather than clearing it.
        if (!TextUtils.isEmpty(realName)) {
            updateMap["realName"] = realName
        }
        try {
            // After load plus a birthday pick, for example, the JSON holds all six keys with the
            // new birthdate string.
            val mapJson = Gson().toJson(updateMap)
            AppLogger.logMessage("mapJson:$mapJson")
            if(TextUtils.isEmpty(mapJson)){
                return
            }
            val body = NetWorkManager.getInstance().createJsonBody(Gson().toJson(updateMap))
            subscribeRequest(appRequest.updateUserInfo(body), object : ResultListener<Boolean> {
                override fun onSuccess(result: Boolean) {
                    // Only a true result broadcasts, shows the toast and finishes; false leaves
                    // the screen open.
                    if (result) {
                        // A local broadcast lets other parts of the app that listen for
                        // updateInfoAction refresh their user data.
                        LocalBroadcastManager.getInstance(this@EditProfileActivity).sendBroadcast(Intent(ActionKeys.updateInfoAction))
                        showToast("修改成功!")
                        finish()
                    }
                }
            })
        }catch (exception:Exception){
            // Any exception from serialization or request setup ends up here, and the user sees a
            // retry toast.
            exception.printStackTrace()
            showToast("操作有误，请退出重试!")
        }
    }

    private fun pickAvatar() {
        showPictureSelectorDefault(listener = object : MediaListener {
            override fun onResult(result: List<LocalMedia>) {
                // Only the first selected item is used.
                val data: LocalMedia = result[0]
                if (!TextUtils.isEmpty(data.path)) {
                    // The preview loads the original path, while the compressed file is the one
                    // kept for upload.
                    avatarPath = data.compressPath
                    ImageLoader.loadAvatarImage(this@EditProfileActivity, data.path, dataBinding.imgAvatar)
                }
            }
        })
    }

    fun fillUserInfo(info: UserInfoBean) {
        // Also stores the fetched info on the app-wide App instance.
        App.getInstance().userInfo = info
        if (!TextUtils.isEmpty(info.headIconUrl)) {
            ImageLoader.loadAvatarImage(this, info.headIconUrl, dataBinding.imgAvatar)
        }
        if (!TextUtils.isEmpty(info.realName)) {
            dataBinding.editName.setText(info.realName)
        }
        if (!TextUtils.isEmpty(info.gender.toString())) {
            if (!TextUtils.isEmpty(info.gender.name)) {
                dataBinding.txtSexContent.setText(info.gender.name)
            } else {
                dataBinding.txtSexContent.setText("未设置")
            }
        }
        if (info.student) {
            dataBinding.rbStudent.isChecked = true
        } else {
            dataBinding.rbNoStudent.isChecked = true
        }
        if (!TextUtils.isEmpty(info.eduLevel.name)) {
            dataBinding.txtEduContent.setText(info.eduLevel.name)
        }
        if (!TextUtils.isEmpty(info.birthdate)) {
            dataBinding.txtBirthdayContent.setText(info.birthdate)
        }
        // 默认值
        updateMap["headIconId"] = info.headIconId
        // Together with headIconId above, these lines seed the map from server values, so saving
        // sends unchanged fields as they are.
        updateMap["birthdate"] = info.birthdate
        // Option codes are sent as strings; an eduLevel no of 2 becomes "2".
        updateMap["eduLevelNo"] = info.eduLevel.no.toString()
        updateMap["genderNo"] = info.gender.no.toString()
        updateMap["realName"] = info.realName
        updateMap["student"] = info.student.toString()
    }

    private fun showBirthdayPicker() {
        val timePickerView = TimePickerBuilder(
            this
        ) { date, v -> onBirthdaySelected(date, v) }
            .setTitleText("出生年份")
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setSubmitColor(getResColor(R.color.tabTxtColorFirst))
            .setCancelColor(getResColor(R.color.gBlack))
            .build()
        timePickerView.show()
    }

    private fun onBirthdaySelected(date: Date?, v: View?) {
        // Formats the picked date as year-month-day, so 5 March 1990 becomes "1990-03-05", which
        // is both shown and stored as birthdate.
        val birthDay = SimpleDateFormat("yyyy-MM-dd").format(date)
        dataBinding.txtBirthdayContent.setText(birthDay)
        updateMap["birthdate"] = birthDay
    }

    private fun showEduLevelPicker() {
        if (options != null) {
            // The picker lists names in eduLevelOptions order, so the pos it returns indexes that
            // same list.
            val strings = options!!.eduLevelOptions.map { it.name }
            OptionPickerHelper.showOptionPicker(this, strings, 3, dataBinding.txtEduContent) { s, pos ->
                onEduLevelSelected(options!!, s, pos)
            }
        }
    }

    private fun onEduLevelSelected(optionsBean: OptionsBean, s: String?, pos: Int) {
        dataBinding.txtEduContent.text = s
        // pos maps back to the option's no, and that no is sent, not the displayed name.
        updateMap["eduLevelNo"] = optionsBean.eduLevelOptions[pos].no.toString()
    }

    private fun showGenderPicker() {
        if (options != null) {
            val strings = options!!.genderOptions.map { it.name }
            // Same flow as education: the picker writes into txtSexContent and reports the picked
            // name and index.
            OptionPickerHelper.showOptionPicker(this, strings, 3, dataBinding.txtSexContent) { s, pos ->
                onGenderSelected(options!!, s, pos)
            }
        }
    }

    private fun onGenderSelected(optionsBean: OptionsBean, s: String?, pos: Int) {
        dataBinding.txtSexContent.text = s
        // The picked index selects genderOptions[pos], and its no is stored under genderNo.
        updateMap["genderNo"] = optionsBean.genderOptions[pos].no.toString()
    }

}
