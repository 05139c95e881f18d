/*
 * Screen state built on ViewState; Loading is the only state defined.
 */
package com.zalvetec.credit.ibl.swipetranscation.ui

import com.zalvetec.presenter.ViewState

internal sealed class FlexSwipeTransactionState : ViewState() {
    object Loading : FlexSwipeTransactionState()
}
