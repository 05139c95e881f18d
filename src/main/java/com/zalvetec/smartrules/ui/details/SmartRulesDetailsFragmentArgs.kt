/*
 * Carries the single required SmartRule argument for the details screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "smartRule". Every conversion picks the
 * storage form by checking at runtime whether SmartRule is Parcelable, and only then whether it is
 * Serializable. If it is neither, it throws UnsupportedOperationException. Reading back throws
 * IllegalArgumentException when the key is absent or holds null, so an instance built this way
 * never holds a null rule.
 */
package com.zalvetec.smartrules.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.data.smartrules.model.SmartRule
import java.io.Serializable

public data class SmartRulesDetailsFragmentArgs(
    public val smartRule: SmartRule,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a SmartRule that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SmartRule::class.java)) {
            result.putParcelable("smartRule", this.smartRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartRule::class.java)) {
            result.putSerializable("smartRule", this.smartRule as Serializable)
        } else {
            throw UnsupportedOperationException(SmartRule::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle, using the same key and the same
     * type precedence.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmartRule::class.java)) {
            result.set("smartRule", this.smartRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartRule::class.java)) {
            result.set("smartRule", this.smartRule as Serializable)
        } else {
            throw UnsupportedOperationException(SmartRule::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SmartRulesDetailsFragmentArgs {
            // Setting this class's loader lets the bundle recreate the app's SmartRule class when
            // it unmarshals the stored value.
            bundle.setClassLoader(SmartRulesDetailsFragmentArgs::class.java.classLoader)
            val __smartRule : SmartRule?
            if (bundle.containsKey("smartRule")) {
                if (Parcelable::class.java.isAssignableFrom(SmartRule::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartRule::class.java)) {
                    // The value is cast back with a nullable cast, so a present key holding null
                    // reaches the null check instead of failing the cast.
                    __smartRule = bundle.get("smartRule") as SmartRule?
                    if (__smartRule == null) {
                        throw IllegalArgumentException("Argument \"smartRule\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SmartRule::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"smartRule\" is missing and does not have an android:defaultValue")
            }
            return SmartRulesDetailsFragmentArgs(__smartRule)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartRulesDetailsFragmentArgs {
            val __smartRule : SmartRule?
            if (savedStateHandle.contains("smartRule")) {
                if (Parcelable::class.java.isAssignableFrom(SmartRule::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartRule::class.java)) {
                    __smartRule = savedStateHandle.get<SmartRule?>("smartRule")
                    if (__smartRule == null) {
                        throw IllegalArgumentException("Argument \"smartRule\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SmartRule::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smartRule\" is missing and does not have an android:defaultValue")
            }
            return SmartRulesDetailsFragmentArgs(__smartRule)
        }
    }
}
