/*
 * Two screen states: loading, then loaded with whether open banking is enabled.
 */
package com.britenix.curve.main.mymoney

import io.uniflow.core.flow.data.UIState

sealed class MyMoneyState : UIState() {

    object Loading : MyMoneyState()

    data class Loaded(
        val openBankingEnabled: Boolean
    ) : MyMoneyState()

}
