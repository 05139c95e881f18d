/*
 * Builds navigation directions that pass a StepSelectorDestination to the destination bound to the
 * navigateToDestination action. Callers get a NavDirections from the companion factory. The
 * navigation component then reads actionId and arguments from the data class.
 */
package com.zalvetec.cardreissue

import android.os.Bundle
import android.os.Parcelable

import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination

import java.io.Serializable

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
internal class NavCardReissueDirections private constructor() {
    companion object {
        /**
         * Returns the NavDirections type rather than the concrete data class.
         */
        fun navigateToDestination(destination: StepSelectorDestination): NavDirections =
            NavigateToDestination(destination)
    }

    data class NavigateToDestination(
        val destination: StepSelectorDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.navigateToDestination

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod", "ComplexMethod")
            get() {
                val result = Bundle()
                // The check runs against the declared class, not the instance. The same branch is
                // taken on every call, and Parcelable is tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(StepSelectorDestination::class.java)) {
                    val parcelable = this.destination as Parcelable
                    result.putParcelable("destination", parcelable)
                } else if (Serializable::class.java
                        .isAssignableFrom(StepSelectorDestination::class.java)
                ) {
                    val serializable = this.destination as Serializable
                    result.putSerializable("destination", serializable)
                } else {
                    // Thrown when the bundle is built if the type implements neither interface.
                    throw UnsupportedOperationException(
                        StepSelectorDestination::class.java.name
                            + " must implement Parcelable or Serializable or must"
                            + " be an Enum."
                    )
                }
                return result
            }
    }
}
