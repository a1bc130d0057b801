package com.jaldatra.fitbutler.network

import com.jaldatra.fitbutler.common.LoginManager
import com.lzy.okgo.model.HttpParams

object APIParameter {
    /**
     * The parameters every member request carries: the signed-in member's token.
     */
    @JvmStatic
    fun getHttpParams(): HttpParams {
        val params = HttpParams()
        // The token is read at each call, so a token changed by signing in or out goes with the
        // next request.
        params.put("token", LoginManager.getToken())
        return params
    }
}
