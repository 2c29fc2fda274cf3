/*
 * Receives taps on a Promote item together with its layout type string.
 */
package app.home.listener

import com.galromex.app.bean.Promote

interface HomeClickListener {
    fun onPromoteClick(layoutType: String, item: Promote)
}
