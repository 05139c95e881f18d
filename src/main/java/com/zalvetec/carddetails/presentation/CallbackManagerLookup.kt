/*
 * Resolves a CallbackManager from the Koin container reachable through the given component, but
 * only when this function is invoked.
 */
package com.zalvetec.carddetails.presentation

import android.content.ComponentCallbacks
import com.zalvetec.setup.CallbackManager
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class CallbackManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CallbackManager {
    /**
     * Each call repeats the lookup with the stored qualifier and parameters; this class keeps no
     * result.
     */
    override fun invoke(): CallbackManager = callbacks.get<CallbackManager>(qualifier, parameters)
}
