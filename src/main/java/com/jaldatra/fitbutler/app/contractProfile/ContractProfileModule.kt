/*
 * Lets Dagger supply ContractProfileFragment wherever a ContractProfileContract.View is injected.
 */
package com.jaldatra.fitbutler.app.contractProfile

import dagger.Module
import dagger.Provides

@Module
class ContractProfileModule {
    @Provides
    fun provideView(fragment: ContractProfileFragment): ContractProfileContract.View = fragment
}
