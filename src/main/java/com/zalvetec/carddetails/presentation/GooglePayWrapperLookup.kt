/*
 * Resolves a GooglePayWrapper from the Koin container reachable through the given component,
 * deferring the lookup until this function is invoked.
 */
package com.zalvetec.carddetails.presentation

import android.content.ComponentCallbacks
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class GooglePayWrapperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GooglePayWrapper {
    /**
     * Each call repeats the lookup with the stored qualifier and parameters; this class keeps no
     * result.
     */
    override fun invoke(): GooglePayWrapper = callbacks.get<GooglePayWrapper>(qualifier, parameters)
}
