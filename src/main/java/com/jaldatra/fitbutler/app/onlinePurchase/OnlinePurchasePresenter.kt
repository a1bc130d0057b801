/*
 * Holds the categories that the fragment pages over and replaces them from the "package/getList"
 * request before telling the view.
 */
package com.jaldatra.fitbutler.app.onlinePurchase

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.PackageCategoryModel
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

/**
 * Loads the packages on sale, grouped by category.
 */
class OnlinePurchasePresenter @Inject constructor(val view: OnlinePurchaseContract.View, val context: Context) :
    OnlinePurchaseContract.Presenter {

    /**
     * Empty until the first reply; the fragment reads it after fetchPackagesDone.
     */
    val categories = mutableListOf<PackageCategoryModel>()

    override fun fetchPackages() {
        postMemberRequest(view, "package", "getList", emptyMap(), object : TypeToken<APIResult<List<PackageCategoryModel>>>() {}) {
            // Cleared before adding, so a repeated fetch does not duplicate categories.
            categories.clear()
            categories.addAll(it)
            view.fetchPackagesDone()
        }
    }
}
