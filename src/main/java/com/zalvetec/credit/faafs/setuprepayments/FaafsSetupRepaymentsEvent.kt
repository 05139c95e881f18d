/*
 * Events sent to the setup-repayments view: going back, starting navigation at a destination with
 * a bundle, or showing a success dialog.
 */
package com.zalvetec.credit.faafs.setuprepayments

import android.os.Bundle
import com.zalvetec.presenter.ViewEvent

sealed class FaafsSetupRepaymentsEvent : ViewEvent() {
    object GoBack : FaafsSetupRepaymentsEvent()
    data class SetupNavigation(val startDestination: Int, val args: Bundle) :
        FaafsSetupRepaymentsEvent()

    /**
     * Here args may be null, while SuccessDialog.args may not.
     */
    data class ShowSuccessDialog(val titleResId: Int, val subtitleResId: Int, val args: List<String>?) :
        FaafsSetupRepaymentsEvent()
}
