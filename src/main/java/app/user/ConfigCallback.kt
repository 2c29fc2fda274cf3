/*
 * Receives the app configuration bean once loading has finished.
 */
package app.user

import com.galromex.app.bean.AppConfigBean

interface ConfigCallback {
    fun onConfigLoaded(result: AppConfigBean)
}
