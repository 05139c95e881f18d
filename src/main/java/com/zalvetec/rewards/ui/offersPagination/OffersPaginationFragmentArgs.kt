/*
 * Carries the grouped offer JSON string between the pagination activity and fragment, converting
 * it to and from a Bundle or a SavedStateHandle under the single key groupedOfferJson. Both
 * readers reject a missing key or a null value with IllegalArgumentException, so a built instance
 * always holds a non-null string.
 */
package com.zalvetec.rewards.ui.offersPagination

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OffersPaginationFragmentArgs(
    val groupedOfferJson: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("groupedOfferJson", this@OffersPaginationFragmentArgs.groupedOfferJson)
    }

    /**
     * Mirrors toBundle, so the args round-trip through fromSavedStateHandle.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("groupedOfferJson", this@OffersPaginationFragmentArgs.groupedOfferJson)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffersPaginationFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel its values.
            bundle.classLoader = OffersPaginationFragmentArgs::class.java.classLoader
            val __groupedOfferJson : String?
            if (bundle.containsKey("groupedOfferJson")) {
                __groupedOfferJson = bundle.getString("groupedOfferJson")
                // A key that is present but null, such as one written by putString(key, null),
                // fails here instead of building args.
                requireNotNull(__groupedOfferJson) { "Argument \"groupedOfferJson\" is marked as non-null but was passed" +
                        " a null value." }
            } else {
                // The argument has no default, so an absent key is an error.
                throw IllegalArgumentException("Required argument \"groupedOfferJson\" is missing and does not have " +
                        "an android:defaultValue")
            }
            return OffersPaginationFragmentArgs(__groupedOfferJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffersPaginationFragmentArgs {
            val __groupedOfferJson : String?
            if (savedStateHandle.contains("groupedOfferJson")) {
                __groupedOfferJson = savedStateHandle["groupedOfferJson"]
                requireNotNull(__groupedOfferJson) { "Argument \"groupedOfferJson\" is marked as non-null but was passed" +
                        " a null value" }
            } else {
                throw IllegalArgumentException("Required argument \"groupedOfferJson\" is missing and does not have " +
                        "an android:defaultValue")
            }
            return OffersPaginationFragmentArgs(__groupedOfferJson)
        }
    }
}
