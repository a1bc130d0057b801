package com.jaldatra.fitbutler.callback;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the answer's JSON into the type that the subclass (or the constructor) names.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private final Type type;

    /**
     * Works only when a subclass fixes T, for example new JsonCallback<Foo>() {}. Without type
     * arguments, the cast to ParameterizedType throws.
     */
    public JsonCallback() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The body is read whole as a string, and a response body can be read only once.
        return Convert.fromJson(response.body().string(), type);
    }
}
