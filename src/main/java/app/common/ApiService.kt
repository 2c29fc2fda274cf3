/*
 * Declares the app's HTTP endpoints as a Retrofit interface, taking fixed paths from the nested
 * ApiPaths constants. Most calls return a cold RxJava Observable wrapping BaseRetrofitBean, so no
 * request is sent until it is subscribed. A few suspend variants return either a Retrofit Response
 * or the bare body, which changes how HTTP errors reach the caller. Endpoints marked with a URL
 * parameter take the full address at call time instead of a fixed path.
 */
package app.common

import com.app.corelib.bean.BaseRetrofitBean
import com.app.corelib.bean.QiTokenBean
import com.google.gson.JsonObject
import com.galromex.app.bean.AppConfigBean
import com.galromex.app.bean.ApplyDetailsBean
import com.galromex.app.bean.Company
import com.galromex.app.bean.ComplainBean
import com.galromex.app.bean.HomeBean
import com.galromex.app.bean.HomeV2Bean
import com.galromex.app.bean.JobInfoBean
import com.galromex.app.bean.OptionsBean
import com.galromex.app.bean.Promote
import com.galromex.app.bean.SliptBean
import com.galromex.app.bean.TokenBean
import com.galromex.app.bean.UserInfoBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * 更新个人信息
     */
    @POST(
        ApiPaths.baseModifyPath
    )
    /**
     * The body is sent exactly as built, so the caller chooses its media type and content.
     */
    fun updateUserInfo(
        @Body requestBody: RequestBody
    ): Observable<BaseRetrofitBean<Boolean>>

    /**
     * 注销账号
     */
    @POST(
        ApiPaths.destroyAuthPath
    )
    /**
     * Takes no parameters, so the request carries nothing that identifies the account beyond what
     * the client adds elsewhere.
     */
    fun deleteAccount(

    ): Observable<BaseRetrofitBean<Boolean>>

    /**
     * 获取配置信息条目
     */
    @POST(
        ApiPaths.configOptionsPath
    )
    fun fetchOptions(

    ): Observable<BaseRetrofitBean<OptionsBean>>

    /**
     * 退出登录
     */
    @POST(
        ApiPaths.signOffPath
    )
    fun signOff(

    ): Observable<BaseRetrofitBean<Boolean>>

    /**
     * 获取当前用户申请详情
     */
    @GET(
        ApiPaths.applyDetailPath
    )
    /**
     * applyid goes out as a query parameter, for example "?applyid=42".
     */
    fun getApplyDetails(
        @Query("applyid") applyid: String
    ): Observable<BaseRetrofitBean<ApplyDetailsBean>>

    /**
     * 获取当前用户基础详情
     */
    @GET(
        ApiPaths.selfDetailPath
    )
    fun fetchUserInfo(

    ): Observable<BaseRetrofitBean<UserInfoBean>>

    /**
     * 获取首页头部
     */
    @get:GET(
        ApiPaths.homeHeaderPath
    )
    val homeHeader: Observable<BaseRetrofitBean<HomeBean>>

    /**
     * 获取首页
     */
    @GET(
        ApiPaths.promoteHomePath
    )
    /**
     * Shares its path with getHomeV2Suspend, so the two differ only in calling style.
     */
    fun getHomeV2(

    ): Observable<BaseRetrofitBean<HomeV2Bean>>

    @GET(
        ApiPaths.promoteHomePath
    )
    /**
     * Returns the Response wrapper, so a non-2xx status does not throw; the caller must check
     * isSuccessful before reading the body.
     */
    suspend fun getHomeV2Suspend(

    ): Response<BaseRetrofitBean<HomeV2Bean>>

    /**
     * 发送验证码
     */
    @POST(
        ApiPaths.verifyCodeSendPath
    )
    @FormUrlEncoded
    fun sendVerifyCode(
        @Field("authvalue") authvalue: String
    ): Observable<BaseRetrofitBean<Boolean>>

    /**
     * 验证码登录
     */
    @POST(
        ApiPaths.signOnVerifyPath
    )
    /**
     * Sends both fields in one form body, for example "authvalue=a&verifycode=1234", and yields a
     * TokenBean on success.
     */
    @FormUrlEncoded
    fun loginByCode(
        @Field("authvalue") authvalue: String,
        @Field("verifycode") verifycode: String
    ): Observable<BaseRetrofitBean<TokenBean>>

    @GET(
        ApiPaths.companyDetailPath
    )
    /**
     * companyid travels as a query parameter and the result is parsed into a single Company.
     */
    fun getCompanyInfo(
        @Query("companyid") companyid: String
    ): Observable<BaseRetrofitBean<Company>>

    /**
     * 申请工作
     */
    @FormUrlEncoded
    @POST(
        ApiPaths.jobApplyPath
    )
    /**
     * Unlike the other job calls, the job id goes in a form body rather than the query, and the
     * response is parsed as ApplyDetailsBean.
     */
    fun applyJob(
        @Field("jobid") jobid: String
    ): Observable<BaseRetrofitBean<ApplyDetailsBean>>

    @GET(
        ApiPaths.jobDetailPath
    )
    /**
     * The response is parsed into a single JobInfoBean, while getRelatedJobs on the same id
     * returns a list.
     */
    fun getJobDetail(
        @Query("jobid") jobid: String
    ): Observable<BaseRetrofitBean<JobInfoBean>>

    /**
     * The URL passed at call time replaces any fixed path; a relative value is resolved against
     * the Retrofit base URL.
     */
    @GET
    fun fetchPath(
        @retrofit2.http.Url url: String
    ): Observable<BaseRetrofitBean<List<String>>>

    @GET(
        ApiPaths.jobDetailRelatedPath
    )
    /**
     * The related list is parsed as a List of JobInfoBean wrapped in BaseRetrofitBean.
     */
    fun getRelatedJobs(
        @Query("jobid") jobid: String
    ): Observable<BaseRetrofitBean<List<JobInfoBean>>>

    /**
     * 获取 app 配置
     */
    @POST(
        ApiPaths.appConfigPath
    )
    /**
     * Sent as a POST with no parameters, and the result is parsed into AppConfigBean.
     */
    fun fetchAppConfig(

    ): Observable<BaseRetrofitBean<AppConfigBean>>

    @GET
    @Streaming
    fun downloadFile(
        @Url  url: String
    ): Observable<ResponseBody>

    /**
     * app 启动上报
     */
    @POST(
        ApiPaths.launchPath
    )
    /**
     * Uses the same launch path as launchSuspend, but through an Observable.
     */
    fun checkPolicy(

    ): Observable<BaseRetrofitBean<Boolean>>

    /**
     * app 启动上报
     */
    @POST(
        ApiPaths.launchPath
    )
    /**
     * Uses the same endpoint as checkPolicy. Because it returns the body directly, a non-2xx status is
     * thrown as HttpException.
     */
    suspend fun launchSuspend(

    ): BaseRetrofitBean<Boolean>

    /**
     * The address comes from the caller, and the result is a mutable list so callers can change it
     * in place.
     */
    @GET
    fun fetchPromoteList(
        @retrofit2.http.Url url: String
    ): Observable<BaseRetrofitBean<MutableList<Promote>>>

    /**
     * 根据公司 id 查询在职工作列表
     */
    @GET(
        ApiPaths.companyJobsPath
    )
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null companyid sends the
     * request with no companyid at all.
     */
    fun getCompanyJobs(
        @Query("companyid") companyid: String?
    ): Observable<BaseRetrofitBean<List<JobInfoBean>>>

    @GET(
        ApiPaths.complainInfoPath
    )
    fun getComplainInfo(

    ): Observable<BaseRetrofitBean<ComplainBean>>

    @GET(
        ApiPaths.promoteMineHeaderPath
    )
    fun getMinePromoteHeader(

    ): Observable<BaseRetrofitBean<SliptBean>>

    @GET(
        ApiPaths.selfAppliesPath
    )
    /**
     * Kotlin fills in the default values before the proxy runs, so selfApplies(2) sends
     * "applystatusno=2&curpage=1&pagesize=20".
     */
    fun selfApplies(
        @Query("applystatusno") applystatusno: Int,
        @Query("curpage") curpage: Int = 1,
        @Query("pagesize") pagesize: Int = 20
    ): Observable<BaseRetrofitBean<ComplainBean>>

    /**
     * 默认置顶列表
     */
    @GET(
        ApiPaths.promoteDefaultTopPath
    )
    /**
     * Returns a mutable list of Promote, the same shape as fetchPromoteList.
     */
    fun getDefaultTopPromotes(

    ): Observable<BaseRetrofitBean<MutableList<Promote>>>

    /**
     * 分包
     */
    @get:GET(
        ApiPaths.promoteSplitPath
    )
    /**
     * Like homeHeader, each read of this property creates a new request Observable.
     */
    val splitPromote: Observable<BaseRetrofitBean<SliptBean>>

    /**
     * 获取上传 token
     */
    @POST(
        ApiPaths.uploadTokenPath
    )
    /**
     * Sent as a POST with no parameters, and the result is parsed into QiTokenBean.
     */
    fun getUploadToken(

    ): Observable<BaseRetrofitBean<QiTokenBean>>

    /**
     * Each map entry becomes its own query parameter with the Int turned to text, so {"page": 2}
     * adds "page=2". The body stays an untyped JsonObject for the caller to read.
     */
    @GET
    suspend fun fetchJson(
        @Url
        url: String,
        @QueryMap
        params: MutableMap<String, Int>
    ): Response<BaseRetrofitBean<JsonObject>>

    /**
     * These are const vals because annotation arguments must be compile-time constants. A path
     * starting with "/" resolves against the host root, which drops any path part of the base URL.
     */
    object ApiPaths {
        const val privacyPath = "/privacy-401.html" //隐私政策
        const val verifyCodeSendPath = "/api/misc/verify/code/send" // 验证码
        const val signOnVerifyPath = "/api/auth/signon/verify"  //登录
        const val signOffPath = "/api/auth/signoff" //退出登录
        const val destroyAuthPath = "/api/auth/destroy" //注销
        const val launchPath = "/api/misc/launch" //app启动
        const val uploadTokenPath = "/api/misc/config/upload/token" //获取上传token
        const val locationAllPath = "/api/misc/config/location/all"  //所有城市列表
        const val locationHotPath = "/api/misc/config/location/hot" //获取热门城市
        const val complainInfoPath = "/api/misc/config/complain/info" //获取投诉提交信息
        const val selfAppliesPath = "/api/profile/self/applies" //查询申请投递记录
        const val appConfigPath = "/api/misc/app/config" //获取app配置
        const val configOptionsPath = "/api/misc/config/options" //获取配置信息条目
        const val selfDetailPath = "/api/profile/self/detail" //获取个人信息
        const val baseModifyPath = "/api/profile/self/base/modify" //更新个人信息
        const val defaultHeaderPath = "/api/promote/default/header" //获取默认promote界面的头部
        const val defaultListPath = "/api/promote/default/list" //获取默认promote列表
        const val promoteSplitPath = "/api/promote/split" //获取分包
        const val jobSearchPath = "/api/job/search" //搜索职业列表
        const val homeHeaderPath = "/api/promote/home/header" //获取首页头部
        const val promoteHomePath = "/api/promote/home" //获取首页
        const val applyDetailPath = "/api/apply/detail" //获取申请详情
        const val jobDetailPath = "/api/job/detail" //获取工作详情
        const val jobApplyPath = "/api/job/apply" //申请工作
        const val companyJobsPath = "/api/company/jobs" //查询公司相关在职工作列表
        const val companyDetailPath = "/api/company/detail" //获取公司信息
        const val jobDetailRelatedPath = "/api/job/detail/related" //获取相关工作

        const val promoteMineHeaderPath = "/api/promote/mine/header" //我的上方的分包
        const val promoteDefaultTopPath = "/api//promote/default/top" //默认置顶列表
        const val promoteJobListPath = "/api/promote/job/list" //promote工作列表
        const val promoteSelectedPagePath = "/api/promote/selected/page" //promote精选页面
    }
}
