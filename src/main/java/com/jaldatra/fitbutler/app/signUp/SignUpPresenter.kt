package com.jaldatra.fitbutler.app.signUp

import android.content.Context
import javax.inject.Inject

/**
 * Presenter for sign-up, holding only its injected view and context.
 */
class SignUpPresenter @Inject constructor(val view: SignUpContract.View, val context: Context)
