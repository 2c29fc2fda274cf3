package com.galromex.app.activity

import android.content.Intent
import android.net.Uri
import app.callback.LoadListener
import com.galromex.app.bean.JobInfoBean

class ContactDialAction(
    val bean: JobInfoBean,
    val activity: ProductActivity
) : LoadListener {

    override fun onStart() {
        // The number is the job's own phone contact, the one shown with it.
        val dialUri = Uri.parse("tel:" + bean.contactValue)
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        val dialIntent = Intent(Intent.ACTION_DIAL, dialUri)
        activity.startActivity(dialIntent)
    }
}
