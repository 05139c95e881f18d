/*
 * Inputs the setup-repayments screen sends: Init with launch params, then edits to card name and
 * term length, completion and back.
 */
package com.zalvetec.credit.faafs.setuprepayments

import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract

sealed class FaafsSetupRepaymentsIntent {
    /**
     * params may be null.
     */
    data class Init(val params: FaafsSetupRepaymentsActivityContract.Params?) :
        FaafsSetupRepaymentsIntent()

    data class SetCardName(val cardName: String) : FaafsSetupRepaymentsIntent()
    data class SetTermLength(val termLength: Int) : FaafsSetupRepaymentsIntent()
    object SetupCompleteClick : FaafsSetupRepaymentsIntent()
    object GoBack : FaafsSetupRepaymentsIntent()
}
