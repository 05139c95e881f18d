/*
 * State whose descriptionRes string resource the fragment shows as the screen title.
 */
package com.zalvetec.unblockPinCvc.error.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState
import com.zalvetec.unblockPinCvc.model.UnblockType

data class UnblockErrorState(val unblockType: UnblockType, @StringRes val descriptionRes: Int) : ViewState()
