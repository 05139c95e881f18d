/*
 * Email screen states: entering an address, with the keyboard shown by default, or loading.
 */
package com.zalvetec.authentication.primary.ui.email

import io.uniflow.core.flow.data.UIState

sealed class EmailState : UIState() {
    data class EmailEnter(val showKeyboard: Boolean = true) : EmailState()
    object Loading : EmailState()
}
