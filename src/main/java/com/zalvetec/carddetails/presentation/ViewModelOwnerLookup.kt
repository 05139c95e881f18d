/*
 * Builds a Koin ViewModelOwner from a component that must also be a ViewModelStoreOwner.
 */
package com.zalvetec.carddetails.presentation

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

private class ViewModelOwnerLookup(
    private val callbacks: ComponentCallbacks,
) : () -> ViewModelOwner {
    /**
     * The hard cast throws ClassCastException if the component is no store owner; the saved-state
     * part becomes null instead.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        callbacks as ViewModelStoreOwner,
        callbacks as? SavedStateRegistryOwner,
    )
}
