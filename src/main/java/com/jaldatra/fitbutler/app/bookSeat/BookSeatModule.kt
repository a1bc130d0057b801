/*
 * Binds BookSeatFragment as the view that BookSeatPresenter is injected with, within fragment
 * scope.
 */
package com.jaldatra.fitbutler.app.bookSeat

import com.jaldatra.fitbutler.di.FragmentScoped

import dagger.Module
import dagger.Provides

@Module
class BookSeatModule {

    @Provides
    @FragmentScoped
    fun provideView(fragment: BookSeatFragment): BookSeatContract.View {
        return fragment
    }
}
