/*
 * Retrofit GET endpoints taking a full or relative URL plus query parameters. Gson parses each
 * reply into a BaseRetrofitBean that wraps a JSON object or array, and the result is emitted as an
 * RxJava Observable.
 */
package app.net

import com.app.corelib.bean.BaseRetrofitBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @GET
    fun getJson(@Url url: String, @QueryMap params: Map<String, String>?): Observable<BaseRetrofitBean<JsonObject>>

    @GET
    fun getJsonArray(@Url url: String, @QueryMap params: Map<String, String>?): Observable<BaseRetrofitBean<JsonArray>>

}
