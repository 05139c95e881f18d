/*
 * Obtains the CardDetailsViewModel through Koin's view-model lookup when invoked, tied to
 * whichever owner the supplied owner function yields.
 */
package com.zalvetec.carddetails.presentation

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class CardDetailsViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CardDetailsViewModel {
    /**
     * The owner function is handed to getViewModel as is, so this class itself never calls it when
     * the lookup is built.
     */
    override fun invoke(): CardDetailsViewModel = callbacks.getViewModel(
        qualifier = qualifier,
        clazz = CardDetailsViewModel::class,
        owner = owner,
        parameters = parameters,
    )
}
