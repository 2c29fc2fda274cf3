/*
 * Fills SignUpActivity.parameterForm by using ARouter's SerializationService to parse the intent's
 * "param" string extra into a ParameterForm. When no serialization service is registered, the
 * field is left as it was.
 */
package com.galromex.app.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.app.corelib.bean.ParameterForm

class `SignUpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as SignUpActivity?
        if (service != null) {
            substitute!!.parameterForm = service.parseObject(
                substitute.intent.getStringExtra("param"),
                object : TypeWrapper<ParameterForm>() {}.type
            )
        }
    }
}
