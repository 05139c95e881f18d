/*
 * Screen state; by default termLength is 0, cardName is empty, showIntro and showSuccess are true,
 * and there is no dialog.
 */
package com.zalvetec.credit.faafs.setuprepayments

import com.zalvetec.presenter.ViewState

data class FaafsSetupRepaymentsState(
    val termLength: Int = 0,
    val cardName: String = "",
    val showIntro: Boolean = true,
    val showSuccess: Boolean = true,
    val successDialog: SuccessDialog? = null
) : ViewState()
