/*
 * Lists the screen's two persistent UI states: entering the mobile number and loading.
 */
package com.zalvetec.authentication.primary.ui.mobile

import io.uniflow.core.flow.data.UIState

sealed class MobileNumberState : UIState() {
    object MobileNumberEnter : MobileNumberState()
    object Loading : MobileNumberState()
}
