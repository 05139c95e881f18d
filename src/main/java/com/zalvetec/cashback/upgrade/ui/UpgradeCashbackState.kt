/*
 * Screen state is either Init or Loaded, which holds string resource ids for the body and button
 * texts plus a phaseTwoEnabled flag.
 */
package com.zalvetec.cashback.upgrade.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState

internal sealed class UpgradeCashbackState : ViewState() {
    data object Init : UpgradeCashbackState()
    data class Loaded(
        @StringRes val bodyCopy: Int,
        @StringRes val buttonCopy: Int,
        @StringRes val seeMerchantsButtonCopy: Int,
        val phaseTwoEnabled: Boolean
    ) : UpgradeCashbackState()
}
