/*
 * Fills the `parameterForm` field of `SignUpDetailsActivity` from the "param" string extra of its
 * launching intent. It looks up ARouter's `SerializationService`, casts the target and parses the
 * JSON into a `ParameterForm`.
 */
package com.galromex.app.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.app.corelib.bean.ParameterForm

import com.alibaba.android.arouter.launcher.ARouter

class `SignUpDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SignUpDetailsActivity = target as SignUpDetailsActivity
        // With no registered serialization service, the field keeps its current value, and
        // `loadData` then stops early if that value is null.
        if (serializationService != null) {
            substitute.parameterForm = serializationService!!.parseObject(
                substitute.intent.getStringExtra("param"), object : TypeWrapper<ParameterForm>() {}.getType()
            )
        }
    }
}
