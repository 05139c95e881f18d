/*
 * Holds the single required navigation argument, params, for the rule types screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "params". Writing checks the Params
 * class at runtime and stores it as Parcelable first, then as Serializable. Reading checks that
 * the key is present, that the class qualifies, and that the stored value is not null, and only
 * then builds the args object.
 */
package com.zalvetec.smartrules.ui.types

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class SmartRulesTypesFragmentArgs(
    val params: SmartRulesTypesFragment.Params
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Params type that implements both is
        // always written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            // The test is on the Params class and not on the instance, so if the class implements
            // neither interface every call throws.
            throw UnsupportedOperationException(SmartRulesTypesFragment.Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(SmartRulesTypesFragment.Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartRulesTypesFragmentArgs {
            // The class loader has to be set before any value is read, so that the Bundle can
            // unparcel Params with this app's classes.
            bundle.setClassLoader(SmartRulesTypesFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java)) {
                throw UnsupportedOperationException(SmartRulesTypesFragment.Params::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If a value of another type sits under the key, this cast throws ClassCastException
            // instead of the IllegalArgumentException below.
            val params = bundle.get("params") as SmartRulesTypesFragment.Params?
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return SmartRulesTypesFragmentArgs(params)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartRulesTypesFragmentArgs {
            if (!savedStateHandle.contains("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SmartRulesTypesFragment.Params::class.java)) {
                throw UnsupportedOperationException(SmartRulesTypesFragment.Params::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // There is no class loader step here, because SavedStateHandle keeps values as
            // objects; get<Any> then casts the value to Params, as the Bundle path does.
            val params = savedStateHandle.get<Any>("params") as SmartRulesTypesFragment.Params?
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            }
            return SmartRulesTypesFragmentArgs(params)
        }
    }
}
