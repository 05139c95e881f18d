/*
 * Resolves a SamsungPayWrapper from the Koin container reachable through the given component,
 * deferring the lookup until this function is invoked.
 */
package com.zalvetec.carddetails.presentation

import android.content.ComponentCallbacks
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class SamsungPayWrapperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SamsungPayWrapper {
    /**
     * Each call repeats the lookup with the stored qualifier and parameters, and this class keeps
     * no result.
     */
    override fun invoke(): SamsungPayWrapper =
        callbacks.get<SamsungPayWrapper>(qualifier, parameters)
}
