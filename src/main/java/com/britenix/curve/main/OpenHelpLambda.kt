package com.britenix.curve.main

import android.net.Uri
import io.uniflow.core.flow.data.UIState

internal class OpenHelpLambda(
    private val uri: Uri,
    private val host: DeeplinkViewModel
) {
    suspend operator fun invoke(state: UIState) {
        // This is null when the link has no article parameter, and it is passed on as is.
        val article = uri.getQueryParameter("article")

        // The tab event is sent before the help event.
        val event = host.resolveLaunchpadOrAccountTab()
        host.sendEvent(event)

        // Help is opened either from the main activity or from the account tab.
        if (host.isNonUsMarket()) {
            host.sendEvent(MainActivityEvent.OpenHelp(article))
        } else {
            host.sendEvent(AccountFragmentEvent.OpenHelp(article))
        }
    }
}
