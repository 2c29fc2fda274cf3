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
        // The number comes from the company, not from the job itself.
        val dialUri = Uri.parse("tel:" + bean.company.contactValue)
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        val dialIntent = Intent(Intent.ACTION_DIAL, dialUri)
        activity.startActivity(dialIntent)
    }
}
