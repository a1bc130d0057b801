/*
 * Binds the injected fragment itself as its ReconfirmContractContract.View, one binding per
 * fragment scope.
 */
package com.jaldatra.fitbutler.app.reconfirmContract

import com.jaldatra.fitbutler.di.FragmentScoped

import dagger.Module
import dagger.Provides

@Module
class ReconfirmContractModule {

    @Provides
    @FragmentScoped
    fun provideView(fragment: ReconfirmContractFragment): ReconfirmContractContract.View {
        return fragment
    }
}
