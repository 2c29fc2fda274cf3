/*
 * Process-wide holder of the Retrofit client and of the headers sent with each request, plus file
 * uploads through Qiniu's UploadManager. init must run first: it stores the context, seeds the
 * channel and version headers, and builds retrofit. Because headerInterceptor copies headerMap
 * into every outgoing request, headers added or removed later apply to the requests that follow.
 * uploadFile reads retrofit's base URL, so it also needs init. Its outcome reaches the caller's
 * UploadListener through the companion's progress and completion handlers.
 */
package app.net

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.app.corelib.base.BasicApplication
import app.util.common.AppLogger
import app.util.common.DeviceUtils
import me.drakeet.support.toast.ToastCompat
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class NetWorkManager {

    /**
     * Set by init; versionCode reads it on first use.
     */
    private var context: Context? = null

    /**
     * Built by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var retrofit: Retrofit

    private var clientBuilder: OkHttpClient.Builder? = null

    /**
     * Insertion order is kept, so headers go out in the order first added; re-adding a name keeps
     * its position. The user's token travels here as "x-token" (App.setUserToken adds it). Changes
     * and the walks over it on network threads are synchronized on the map.
     */
    private val headerMap: MutableMap<String, String> by  lazy { Collections.synchronizedMap(LinkedHashMap<String,String>()) }

    /**
     * Computed on first read and then cached, so context must already be set by init when
     * appVersion is first used.
     */
    private val versionCode: Int by lazy { DeviceUtils.getVersionCode(context) }

    /**
     * Combines the application's counter with versionCode, so counter 2 and versionCode 35 give
     * "2035".
     */
    val appVersion: String
        get() = (BasicApplication.getInstance().counter * 1000 + versionCode).toString()

    companion object {

        // Created once, on the first getInstance call, with the lazy initialiser guarded by a
        // lock.
        private val lazyInstance: NetWorkManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetWorkManager() }

        @JvmStatic
        fun getInstance(): NetWorkManager = lazyInstance


        // Forwards only the percent to the listener, on whatever thread the upload library calls
        // back on.
        private fun onUploadProgress(callback: UploadListener, key: String, percent: Double) {

            callback.onProgress(percent)
        }

        // getString throws if "storeId" is absent. onSuccess runs only for a non-empty storeId. A
        // failed upload (no connection, or a reply that is not JSON) comes with no response.
        private fun onUploadComplete(callback: UploadListener, key: String, info: ResponseInfo, response: JSONObject?) {

            if (info.isOK()) {
                AppLogger.logTaggedMessage("LoggerXXX", "response:" + response)
                // A null response yields a null keyName, so neither onSuccess nor onError is
                // called.
                val keyName = response?.getString("storeId")

                if (!keyName.isNullOrEmpty()) {
                    callback.onSuccess(keyName)
                }

            } else {
                AppLogger.logTaggedMessage("LoggerXXX", "error:" + info.error)

                // Shows a retry toast on the application context, then reports the failure to the
                // listener.
                ToastCompat.makeText(BasicApplication.getInstance().applicationContext, "上传失败，请重新再试!", Toast.LENGTH_LONG).show()
                callback.onError()
            }
        }
    }

    /**
     * Replaces any existing value for name; the next request picks it up because the interceptor
     * reads the map on each call.
     */
    fun addHeader(name: String, value: String) {
        headerMap[name] = value

    }

    /**
     * Wraps postJson as a request body with a JSON, UTF-8 media type.
     */
    fun createJsonBody(postJson: String): RequestBody {

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), postJson)
    }


    /**
     * Reading appVersion here first triggers versionCode, which needs the context that init sets
     * just before.
     */
    private fun initHeaders(context: Context) {
        headerMap["x-channel"] = BasicApplication.getInstance().channel
        headerMap["x-app-ver"] = appVersion

    }

    /**
     * Order matters: context must be set before initHeaders, because the version header reads it
     * through versionCode.
     */
    fun init(ctx: Context, baseUrl: String) {
        context = ctx
        initHeaders(ctx)
        initRetrofit(baseUrl)
    }

    // 只拼接设备标识相关的请求头，每行 "key:value"
    val deviceInfo: String get() {
        var s = ""
        // Walks a snapshot copied under the map's lock, so concurrent changes cannot break the
        // loop. Only the four device-ID headers are kept, in insertion order, each line like
        // "x-dev-mac:value\n".
        for ((key, value) in synchronized(headerMap) { headerMap.toList() }) {
            if (key == "x-dev-imei" || key == "x-dev-mac" || key == "x-dev-androidid" || key == "x-dev-oaid") {
                s = s + key + ":" + value + "\n"
            }
        }
        return s
    }

    fun removeHeader(name: String) {
        headerMap.remove(name)

    }

    fun uploadFile(path: String, callback: UploadListener) {

        val bean = BasicApplication.getInstance().token

        // Without a token or with an empty uploadToken, nothing is uploaded and the listener
        // receives no callback at all.
        if (!TextUtils.isEmpty(bean?.uploadToken)) {

            // The upload host is the API base URL's host and port, reached over plain HTTP.
            val uploadManager = UploadManager(Configuration.Builder().zone(FixedZone(arrayOf(retrofit.baseUrl().host() + ":" + retrofit.baseUrl().port()))).useHttps(false).build())

            // Only the progress lambda is supplied; it forwards to onUploadProgress.
            val options = UploadOptions(null, null, false, { key, percent -> onUploadProgress(callback, key, percent) }, null)

            val handler = UpCompletionHandler { key, info, response -> onUploadComplete(callback, key, info, response) }

            val currentTime = System.currentTimeMillis()

            // The key is the current date as yyyyMMdd, a dash and a random UUID, making each
            // upload's key unique.
            val key = DeviceUtils.formatDate(Date(currentTime), "yyyyMMdd") + "-" + UUID.randomUUID()


            uploadManager.put(File(path), key, bean?.uploadToken, handler, options)
        }

    }

    /**
     * Runs on OkHttp threads for every request; header() replaces any same-named header already
     * set on the request.
     */
    private val headerInterceptor = Interceptor { chain ->

        val request: Request = chain.request()

        val builder = request.newBuilder()

        for ((key, value) in synchronized(headerMap) { headerMap.toList() }) {
            builder.header(key, value)
        }

        chain.proceed(builder.build())

    }

    private fun initRetrofit(baseUrl: String) {

        // BODY logs full request and response bodies, but the logger is only attached when
        // AppLogger.DEBUG is set.
        val level = HttpLoggingInterceptor.Level.BODY

        val logging = HttpLoggingInterceptor { message -> logMessage(message) }

        logging.setLevel(level)

        // 15-second connect, write and read timeouts, retry on connection failure, and the header
        // interceptor added first.
        clientBuilder = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(headerInterceptor)

        if (clientBuilder != null) {
            if (AppLogger.DEBUG) {
                clientBuilder!!.addInterceptor(logging)
            }

            retrofit = Retrofit.Builder().client(clientBuilder!!.build())
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
        }

    }


    private fun logMessage(message: String) {

    }


}
