package com.jaldatra.fitbutler.app.onlinePurchase

import android.content.Context
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.PackageCategoryModel
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.network.APIParameter
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import javax.inject.Inject

/**
 * Loads the packages on sale, grouped by category.
 */
class OnlinePurchasePresenter @Inject constructor(val view: OnlinePurchaseContract.View, val context: Context) :
    OnlinePurchaseContract.Presenter {

    val categories = mutableListOf<PackageCategoryModel>()

    override fun fetchPackages() {
        view.showProgressView()
        OkGo.post<APIResult<List<PackageCategoryModel>>>("https://backend.example/?d=app&c=package&m=getList")
            .tag(this)
            .params(APIParameter.getHttpParams())
            .execute(object : JsonCallback<APIResult<List<PackageCategoryModel>>>() {
                override fun onSuccess(response: Response<APIResult<List<PackageCategoryModel>>>) {
                    view.hideProgressView()
                    val body = response.body()
                    if (body.errorCode == 0) {
                        categories.clear()
                        categories.addAll(body.data)
                        view.fetchPackagesDone()
                    } else {
                        view.showMessage(body.message, 2)
                    }
                }

                override fun onError(response: Response<APIResult<List<PackageCategoryModel>>>) {
                    view.hideProgressView()
                    ApiErrorHelper.handleError(view.getActivityContext(), response, view)
                }
            })
    }
}
