/*
 * Deeplink handler that calls validateLoader on the host, then sends
 * MainActivityEvent.OpenFronted.
 */
package com.britenix.curve.main

import io.uniflow.core.flow.data.UIState

internal class OpenFrontedLambda(
    private val host: DeeplinkViewModel
) {
    suspend operator fun invoke(state: UIState) {
        host.validateLoader()
        host.sendEvent(MainActivityEvent.OpenFronted)
    }
}
