/*
 * Dagger module that binds UploadAvatarFragment as the photo-upload screen's View contract.
 */
package com.jaldatra.fitbutler.app.uploadAvatar

import dagger.Module
import dagger.Provides

@Module
class UploadAvatarModule {
    @Provides
    fun provideView(fragment: UploadAvatarFragment): UploadAvatarContract.View = fragment
}
