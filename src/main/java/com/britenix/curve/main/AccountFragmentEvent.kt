/*
 * Sealed UIEvent hierarchy whose only case, OpenHelp, carries an optional article id.
 */
package com.britenix.curve.main

import io.uniflow.core.flow.data.UIEvent

sealed class AccountFragmentEvent : UIEvent() {
    data class OpenHelp(val articleId: String? = null) : AccountFragmentEvent()
}
