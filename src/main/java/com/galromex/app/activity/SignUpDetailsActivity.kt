/*
 * Shows the details of one sign-up and helps the user reach the listed contact. `loadData`
 * requests the details by the id carried in `parameterForm`. Its success callback stores the
 * result in `applyDetails`, feeds it to the data binding and calls `bindContactInfo`, which picks
 * a label, hint and click action by contact type. For the QR-image type, a permission-gated button
 * runs `downloadImage`, which fetches on an IO thread and hands a decoded bitmap to
 * `saveBitmapToGallery` on the UI thread. The title-bar back button goes through
 * `showContactReminder`, which prompts before closing while details are loaded and the type is not
 * 41.
 */
package com.galromex.app.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil

import club.galbetor.outsourcing.galromex.freelancer2.R
import app.databinding.ActivitySignUpDetailsBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import com.app.corelib.bean.ParameterForm
import com.app.corelib.utils.TextSpanUtils
import com.galromex.app.bean.ApplyDetailsBean

import app.util.kit.getColor
import app.util.kit.isEmptyOrNullString
import app.util.kit.showToastMessage
import app.image.ImageLoader
import app.callback.LoadListener
import app.net.ResultListener
import app.util.common.DeviceUtils
import app.common.RouterUtils

import com.yanzhenjie.permission.AndPermission

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.ResponseBody

@Route(path = Routes.PagePaths.signUpDetails)
class SignUpDetailsActivity :ProductActivity(){

    private lateinit var binding: ActivitySignUpDetailsBinding

    @JvmField
    @Autowired(name = "param")
    var parameterForm: ParameterForm?=null

    /**
     * Assigned per contact type in `bindContactInfo`. It stays null for type 41 and unknown types,
     * so the divider then gets no click action.
     */
    private var contactAction: View.OnClickListener?=null
    /**
     * First read in `loadData`, which reaches it only after its `parameterForm` null check.
     */
    private val applyId by lazy { parameterForm!!.string_value }

    /**
     * Creates the binding here, so touching the lateinit `binding` before this runs throws.
     */
    override fun setOwnContentView(layoutId: Int): Boolean {
        binding = DataBindingUtil.setContentView(this, layoutId)
        return true
    }

    /**
     * If details are still missing (request pending or failed), the activity closes at once.
     * Otherwise, for any type but 41, the dialog's two buttons either close the page or run the
     * contact action.
     */
    private fun showContactReminder(){
        if (applyDetails!=null){
            if (applyDetails!!.job.contactType.no!=41){
                showMessageDialog("提示", "请添加联系方式完成领取", "我已联系", "立即联系", object : LoadListener {
                    override fun onFinish() {
                        finish()
                    }

                    override fun onStart() {
                        // Runs the divider's listener from `bindContactInfo`, for example copying
                        // and dialling the number for type 1.
                        binding.divider.performClick()
                    }
                },true)
                // Returning here keeps the page open while the dialog is showing.
                return
            }
        }
        finish()
    }

    /**
     * Only the title-bar left button uses this; `onBackPressed` just calls super, so the system
     * back key skips the reminder.
     */
    private val backListener= View.OnClickListener {
        showContactReminder()
    }
    /***
     *  实际联系方式处理
     */
    private fun bindContactInfo(){
        // Read once, so every listener built below uses this captured value.
        val contactValue = applyDetails!!.job.contactValue
        // Default layout shows the phone group; type 41 swaps the two groups.
        findViewById<Group>(R.id.groupPhoneContent)!!.visibility=View.VISIBLE
        findViewById<Group>(R.id.groupContactOther)!!.visibility=View.GONE
        // The branch value becomes the `txtStatus` label, e.g. type 22 gives "QQ: " plus the value
        // and a copy-then-open-QQ action. Types 2 and 31 leave `txtNote` untouched.
        var contactLabel=when(applyDetails!!.job.contactType.no){
            //手机
            1->{
                binding.txtNote.text="复制手机号码并拨打电话"
                contactAction= View.OnClickListener {
                    DeviceUtils.copyToClipboard(this, contactValue)
                    startActivity(Intent(Intent.ACTION_DIAL,Uri.parse("tel:$contactValue")))
                }
                "手机号码: $contactValue"
            }
            //Email 复制到剪切板
            2->{
                contactAction= View.OnClickListener {
                    DeviceUtils.copyToClipboard(this, contactValue)
                }
                "Email: $contactValue"
            }
            //微信号
            11->{
                binding.txtNote.text="复制微信号并打开微信"
                contactAction= View.OnClickListener {
                    DeviceUtils.copyToClipboard(this, contactValue)
                    DeviceUtils.openApp(this, "wx")
                }
                "微信号: $contactValue"
            }
            //qq
            21,22 ->{
                binding.txtNote.text="复制QQ号并打开QQ"
                contactAction= View.OnClickListener {
                    DeviceUtils.copyToClipboard(this, contactValue)
                    DeviceUtils.openApp(this, "qq")
                }
                "QQ: $contactValue"
            }
            //地址
            31->{
                contactAction= View.OnClickListener {
                    val url=contactValue
                    DeviceUtils.copyToClipboard(this, url)
                    // The value is always copied, but only values starting with "http" are opened:
                    // in the stock browser, or in the user's browser where there is none.
                    if (!TextUtils.isEmpty(url)&& url.startsWith("http")){
                        val intent= Intent(Intent.ACTION_VIEW,
                            Uri.parse(url))
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            intent.component = null
                            startActivity(intent)
                        }
                    }
                }
                "网站地址: $contactValue"
            }
            //二维码图片
            41->{

               findViewById<Group>(R.id.groupContactOther)!!.visibility=View.VISIBLE
               findViewById<Group>(R.id.groupPhoneContent)!!.visibility=View.GONE
                findViewById<TextView>(R.id.txt_job_info)!!.setText("保存二维码到手机相册，打开微信扫一扫，识别二维码添加客服")
               // Without a non-empty `contactUrl`, the QR group is shown with no image and the
               // download button gets no listener.
               if(applyDetails!=null && !TextUtils.isEmpty(applyDetails!!.job.contactUrl )){
                   val photo=applyDetails!!.job.contactUrl
                   ImageLoader.loadImage(this,photo,findViewById(R.id.imgPhotoUrl)!!)
                   findViewById<TextView>(R.id.btnDownPhoto)!!.setOnClickListener {
                       // The download starts only once both `downloadPermissions` are granted at
                       // runtime; a denial shows a toast.
                       AndPermission.with(this).runtime().permission(downloadPermissions).rationale({_,_,_->
                       }).onGranted({
                           downloadImage(applyDetails!!.job.contactUrl)
                       }).onDenied {
                           showToast("请打开相关系统权限!")
                       }.start()
                   }
               }
                ""
            }
            else->{
                ""
            }
        }
        // Copy-on-tap is installed for every contact type, but only acts when the value is
        // non-empty.
        binding.txtStatus.setOnClickListener {
            if (!TextUtils.isEmpty(contactValue)){
               DeviceUtils.copyToClipboard(this, contactValue)
                showToast("复制成功!")
            }
        }
        if (contactAction!=null){
            binding.divider.setOnClickListener(contactAction)
        }
        if (!TextUtils.isEmpty(contactLabel)){
            binding.txtStatus.text=contactLabel
        }

        //公司名称
        if (!isEmptyOrNullString(applyDetails!!.company.companyName)){
            TextSpanUtils.with(binding.txtAction).append(applyDetails!!.company.companyName).setFontSize(20).create()
            //跳转公司详情
            binding.txtAction.setOnClickListener {
                val form=ParameterForm()
                form.string_value=applyDetails!!.company.companyId
                RouterUtils.navigateWithForm(Routes.PagePaths.companyDetailsPage,form)
            }
        }
    }
    /**
     * Null until `onSuccess`; both `showContactReminder` and `bindContactInfo` depend on it.
     */
    private var applyDetails:ApplyDetailsBean?=null
    override fun loadData() {
        super.loadData()
        // Stopping here also skips setting the title and back listener.
        if(parameterForm==null)return
        setTitleText("报名详情")
        setLeftFinishDefault(backListener)
        subscribeRequest(appRequest.getApplyDetails(applyId), object :ResultListener<ApplyDetailsBean>{
                override fun onError(errorMsg: String) {
                    super.onError(errorMsg)
                }
                override fun onSuccess(result:ApplyDetailsBean) {
                    applyDetails=result
                    // Pushes the bean and this activity into the layout's binding variables, then
                    // applies them at once, before `bindContactInfo` sets its own texts and
                    // listeners.
                    binding.setVariable(1,applyDetails)
                    binding.setVariable(4,this@SignUpDetailsActivity)
                    binding.executePendingBindings()
                    bindContactInfo()
                }
            })

        // Builds the two-colour prompt right away, independent of the request result.
        TextSpanUtils.with(binding.txtName).append("请及时添加以下联系方式,").setForegroundColor(getColor(this, com.club.study.hr.R.color.color909399)).append("  完成课程领取").setForegroundColor(getColor(this, com.club.study.hr.R.color.color303133)).create()
    }
    override fun getLayoutId(): Int {
        return com.club.study.hr.R.layout.activity_sign_up_details
    }
    override fun isCustomTitleBar(): Boolean {
        return true
    }
    override fun onPreInit() {}
    /**
     * There is no `observeOn`, so `onNext` runs on the IO thread; that is why saving is posted
     * with `runOnUiThread`. If the bytes do not decode, `bitmap` is null and nothing is saved or
     * shown.
     */
    private fun downloadImage(imgUrl:String){
        appRequest.downloadFile(imgUrl)
            .subscribeOn(Schedulers.io()).subscribe(object :Observer<ResponseBody>{
                override fun onSubscribe(d:Disposable) {}
                override fun onNext(t: ResponseBody) {
                    try {
                        val inBytes: ByteArray = t.bytes()
                        bitmap= BitmapFactory.decodeByteArray(inBytes, 0, inBytes.size)
                        bitmap?.let {bmp->
                            runOnUiThread{
                                saveBitmapToGallery(this@SignUpDetailsActivity,bmp,"down_url")
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                override fun onError(e: Throwable) {
                    this@SignUpDetailsActivity.showToastMessage("保存失败")
                }
                override fun onComplete() {}
            })
    }
    /**
     * Holds the last decoded image so `onDestroy` can recycle it.
     */
    private var bitmap:Bitmap?=null
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Recycling frees the pixel memory; clearing the field stops later use of the recycled
        // bitmap.
        if (bitmap!=null){
            bitmap?.recycle()
            bitmap=null
        }
    }
    /** 下载保存图片到相册文件夹*/
    fun saveBitmapToGallery(context: Context, bmp:Bitmap, picName:String){
        val savePath=Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"+ File.separator
        var fileName:String? = null
        var file:File? = null
        var outStream: FileOutputStream? = null

        try {
            file = File(savePath, "$picName.jpg")
            fileName = file.toString()
            outStream = FileOutputStream(fileName)
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
        } catch (e:Exception){
            e.stackTrace
        } finally {
            try {
                outStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        try {
            // Adds a separate copy to the MediaStore, then asks the media scanner to index the
            // written file.
            MediaStore.Images.Media.insertImage(context.contentResolver, bmp, fileName, null)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri = Uri.fromFile(file)
            intent.data = uri
            context.sendBroadcast(intent)
            Toast.makeText(context,"图片保存成功",Toast.LENGTH_SHORT).show()
        } catch (e:Exception){
            e.printStackTrace()
            Toast.makeText(context,"图片保存失败",Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Requested together by the QR download button before `downloadImage` is called.
     */
    private var downloadPermissions = arrayOf(Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE)

}
