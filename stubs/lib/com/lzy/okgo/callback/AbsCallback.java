/*
 * Stand-in for OkGo 3's AbsCallback (not served).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {
    /**
     * Empty here; OkGo's AbsCallback logs the exception.
     */
    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
