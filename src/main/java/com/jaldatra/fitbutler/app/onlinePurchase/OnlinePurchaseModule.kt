/*
 * Dagger module binding the online purchase fragment as its View.
 */
package com.jaldatra.fitbutler.app.onlinePurchase

import dagger.Module
import dagger.Provides

@Module
class OnlinePurchaseModule {
    @Provides
    fun provideView(fragment: OnlinePurchaseFragment): OnlinePurchaseContract.View = fragment
}
