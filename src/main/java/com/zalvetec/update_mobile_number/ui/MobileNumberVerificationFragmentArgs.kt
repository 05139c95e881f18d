/*
 * Moves one nullable MobileNumber argument, under the key "mobileNumber", into and out of a Bundle
 * or a SavedStateHandle. The to methods write it and the companion's from methods read it back, so
 * both sides depend on the same key. Every method first checks at run time whether MobileNumber is
 * Parcelable or Serializable, and throws UnsupportedOperationException if it is neither. Reading
 * requires the key to be present, but the stored value may be null.
 */
package com.zalvetec.update_mobile_number.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.domain.entity.user.MobileNumber
import java.io.Serializable

data class MobileNumberVerificationFragmentArgs(
    val mobileNumber: MobileNumber?,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().also {
            // Parcelable is tested first, so a type implementing both interfaces is always stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(MobileNumber::class.java)) {
                it.putParcelable("mobileNumber", this.mobileNumber as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
                it.putSerializable("mobileNumber", this.mobileNumber as Serializable?)
            } else {
                throw UnsupportedOperationException(MobileNumber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also {
            if (Parcelable::class.java.isAssignableFrom(MobileNumber::class.java)) {
                it["mobileNumber"] = this.mobileNumber as Parcelable?
            } else if (Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
                it["mobileNumber"] = this.mobileNumber as Serializable?
            } else {
                throw UnsupportedOperationException(MobileNumber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileNumberVerificationFragmentArgs {
            // Unmarshalling a custom Parcelable needs a class loader that can see MobileNumber, so
            // it is set before any value is read.
            bundle.classLoader = MobileNumberVerificationFragmentArgs::class.java.classLoader
            val __mobileNumber : MobileNumber?
            if (bundle.containsKey("mobileNumber")) {
                if (Parcelable::class.java.isAssignableFrom(MobileNumber::class.java) ||
                            Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
                    // Either supported form is read through the untyped get and then cast back, so
                    // a value of another type stored under this key fails the cast.
                    __mobileNumber = bundle.get("mobileNumber") as MobileNumber?
                } else {
                    throw UnsupportedOperationException(MobileNumber::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error rather than a null, because there is no default to
                // fall back on.
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            return MobileNumberVerificationFragmentArgs(__mobileNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MobileNumberVerificationFragmentArgs {
            val __mobileNumber : MobileNumber?
            if (savedStateHandle.contains("mobileNumber")) {
                if (Parcelable::class.java.isAssignableFrom(MobileNumber::class.java) ||
                            Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
                    // Same rule as fromBundle: a present key holding null gives null, and a
                    // missing key throws below.
                    __mobileNumber = savedStateHandle["mobileNumber"]
                } else {
                    throw UnsupportedOperationException(MobileNumber::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            return MobileNumberVerificationFragmentArgs(__mobileNumber)
        }
    }
}
