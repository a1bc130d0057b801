package com.jaldatra.fitbutler.app.location

import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.callback.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

/**
 * Keeps the club's locations, loaded once when the app starts.
 */
class LocationRepository private constructor() {

    var locations: List<Location> = emptyList()
        private set

    /**
     * Fetches the locations and then calls [callback], also when the request fails, so that the
     * app starts either way.
     */
    fun loadLocations(callback: () -> Unit) {
        OkGo.post<APIResult<List<Location>>>("https://backend.example/?d=app&c=location&m=list")
            .tag(this)
            .execute(object : JsonCallback<APIResult<List<Location>>>() {
                override fun onSuccess(response: Response<APIResult<List<Location>>>) {
                    // A success with null data keeps the previous list, which is empty before the
                    // first load.
                    response.body().data?.let { locations = it }
                    callback()
                }

                override fun onError(response: Response<APIResult<List<Location>>>) {
                    callback()
                }
            })
    }

    companion object {
        /**
         * One shared instance, created when the companion is first loaded.
         */
        private val instance = LocationRepository()

        @JvmStatic
        fun getInstance() = instance
    }
}
