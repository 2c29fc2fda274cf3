/*
 * Fills the activity's parameterForm when ARouter injects into it. It asks ARouter for the
 * SerializationService, reads the intent's "param" string extra, and parses it into a
 * ParameterForm. If no service is found, the field is left as it was.
 */
package com.galromex.app.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.app.corelib.bean.ParameterForm

// ARouter looks this class up by the target's name plus "$$ARouter$$Autowired"
class `CompanyDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call and kept in this field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CompanyDetailsActivity = target as CompanyDetailsActivity
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass keeps the nullable ParameterForm type at runtime,
            // so the service knows what to build.
            substitute.parameterForm = serializationService?.parseObject(substitute.getIntent().getStringExtra("param"), object :
                TypeWrapper<ParameterForm?>() {}.type)
        }
    }
}
