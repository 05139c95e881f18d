/*
 * Wraps the network monitor's shouldReconnect verdict for the given flag in a KusEvent.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor

class ReconnectEventMapper<I, O>(private val networkMonitor: KusNetworkMonitor) :
    Function<Boolean, KusEvent<Boolean>> {
    override fun apply(showReconnect: Boolean): KusEvent<Boolean> {
        return KusEvent(networkMonitor.shouldReconnect(showReconnect))
    }
}
