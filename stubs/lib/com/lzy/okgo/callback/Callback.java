/*
 * Stand-in for OkGo 3's Callback (not served).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * OkGo's onStart and progress callbacks are absent here.
 */
public interface Callback<T> {
    /** Runs on OkHttp's thread: turns the raw answer into the body. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
