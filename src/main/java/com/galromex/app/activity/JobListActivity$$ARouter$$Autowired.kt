package com.galromex.app.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.app.corelib.bean.ParameterForm

/**
 * Fills a JobListActivity's parameter field by parsing the "param" string extra of its intent into
 * a ParameterForm with ARouter's serialization service.
 */
class `JobListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the object is not a JobListActivity.
        val substitute = `object` as JobListActivity
        // With no serialization service available, parameter is left null, which makes loadData
        // close the screen.
        if (serializationService != null) {
            substitute.parameter =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("param"),
                    object : TypeWrapper<ParameterForm?>() {}.type
                )
        }
    }
}
