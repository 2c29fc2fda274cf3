/*
 * ARouter serialization service registered under /service/json that turns objects into JSON and
 * back by passing each call to fastjson's JSON class. init needs no setup.
 */
package app.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 基于 fastjson 的 ARouter 序列化服务
 */
@Route(path = "/service/json")
public class FastJsonService implements SerializationService {
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Taking a Type instead of a Class lets callers pass parameterized types, such as a
        // generic list, that a Class object cannot express.
        return JSON.parseObject(input, clazz);
    }
}
