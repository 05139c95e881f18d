/*
 * Defines the base screen state type, a UIState that is also ViewData, plus an Empty singleton.
 */
package com.zalvetec.presenter

import io.uniflow.core.flow.data.UIState

open class ViewState : UIState(), ViewData {

    /**
     * Being an object, every reference to Empty is the same instance.
     */
    object Empty : ViewState()

}
