package com.jaldatra.fitbutler.common

import com.jaldatra.fitbutler.ViewModel.PackageModel

/**
 * The order being made in the online purchase: the package the member chose.
 */
class OrderManager private constructor() {
    /**
     * A single package per process. It starts as an empty PackageModel, not null.
     */
    var `package` = PackageModel()

    companion object {
        private val instance = OrderManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
