package app.net

import android.content.Context
import android.text.TextUtils
import com.app.corelib.base.BasicApplication
import app.util.common.AppLogger
import app.util.common.DeviceUtils
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import m.a0
import m.c0
import m.f0
import m.g0
import m.z
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class NetWorkManager {

    private var context: Context? = null

    lateinit var retrofit: Retrofit

    private var clientBuilder: c0.a? = null

    /**
     * Insertion order is kept, so headers go out in the order first added; re-adding a name keeps
     * its position.
     */
    private val headerMap: MutableMap<String, String> by  lazy { LinkedHashMap<String,String>() }

    /**
     * Read once, on first use, from context; init must set context before anything touches
     * appVersion.
     */
    private val versionCode: Int by lazy { DeviceUtils.getVersionCode(context) }

    /**
     * counter 2 and versionCode 35 give "2035".
     */
    val appVersion: String
        get() = (BasicApplication.instance.counter * 1000 + versionCode).toString()

    companion object {

        // Built once, even when first reached from several threads.
        val instance: NetWorkManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetWorkManager() }


        private fun onUploadProgress(callback: UploadListener, key: String, percent: Double) {

            callback.onProgress(percent)
        }

        // getString throws if "storeId" is absent. onSuccess runs only for a non-empty storeId.
        private fun onUploadComplete(callback: UploadListener, key: String, info: ResponseInfo, response: JSONObject) {

            if (info.isOK()) {
                AppLogger.logDefaultTaggedMessage("LoggerXXX", "response:" + response)
                val keyName = response.getString("storeId")

                if (!TextUtils.isEmpty(keyName)) {
                    callback.onSuccess(keyName)
                }

            } else {
                AppLogger.logDefaultTaggedMessage("LoggerXXX", "error:" + info.error)

                l.a.a.a.e_2.b(BasicApplication.instance.applicationContext, "上传失败，请重新再试!", 1).show()
                callback.onError()
            }
        }
    }

    fun addHeader(name: String, value: String) {
        headerMap[name] = value

    }

    fun createJsonBody(postJson: String): g0 {

        return g0.d(a0.d("application/json;charset=UTF-8"), postJson)
    }


    private fun initHeaders(context: Context) {
        headerMap["x-channel"] = BasicApplication.instance.channel
        headerMap["x-app-ver"] = appVersion

    }

    /**
     * context must be set before initHeaders, since appVersion reads it through versionCode.
     */
    fun init(ctx: Context, baseUrl: String) {
        context = ctx
        initHeaders(ctx)
        initRetrofit(baseUrl)
    }

    // 只拼接设备标识相关的请求头，每行 "key:value"
    fun getDeviceHeaders(): String {
        var s = ""
        for ((key, value) in headerMap) {
            if (key == "x-dev-imei" || key == "x-dev-mac" || key == "x-dev-androidid" || key == "x-dev-oaid") {
                s = s + key + ":" + value + "\n"
            }
        }
        return s
    }

    /**
     * Takes effect from the next request, since the interceptor reads the live map.
     */
    fun removeHeader(name: String) {
        headerMap.remove(name)

    }

    /**
     * Without an upload token nothing is sent and callback is never called.
     */
    fun uploadFile(path: String, callback: UploadListener) {

        val bean = BasicApplication.instance.token

        if (!TextUtils.isEmpty(bean?.uploadToken)) {

            val uploadManager = UploadManager()

            val options = UploadOptions(null, null, false, { key, percent -> onUploadProgress(callback, key, percent) }, null)

            val handler = UpCompletionHandler { key, info, response -> onUploadComplete(callback, key, info, response) }

            val currentTime = System.currentTimeMillis()

            // A day stamp plus a random UUID keeps keys unique across uploads.
            val key = DeviceUtils.formatDate(Date(currentTime), "yyyyMMdd") + "-" + UUID.randomUUID()


            uploadManager.put(File(path), key, bean?.uploadToken, handler, options)
        }

    }

    /**
     * Copies every current header onto each outgoing request, so later addHeader calls apply
     * without rebuilding the client.
     */
    private val headerInterceptor = z { chain ->

        val request: f0 = chain.request()

        val builder = request.n()

        for ((key, value) in headerMap) {
            builder.n(key, value)
        }

        val rep = chain.f(builder.b())

        rep

    }

    /**
     * Request logging is attached only when AppLogger.DEBUG is set. retrofit stays uninitialised
     * until this runs, and reading it earlier throws.
     */
    private fun initRetrofit(baseUrl: String) {

        val level = m.o0.a.a_2.BODY

        val logging = m.o0.a { message -> logMessage(message) }

        logging.d(level)

        clientBuilder = c0.a().k(15, TimeUnit.SECONDS).M0(15, TimeUnit.SECONDS).g0(15, TimeUnit.SECONDS).i0(true).c(headerInterceptor)

        if (clientBuilder != null) {
            if (AppLogger.DEBUG) {
                clientBuilder!!.c(logging)
            }

            retrofit = Retrofit.Builder().client(clientBuilder!!.f())
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
        }

    }


    private fun logMessage(message: String) {

    }


}
