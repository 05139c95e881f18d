/*
 * Holds the email-address screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "email", "emailVerified" and "linkVerified".
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each
 * reader requires all three keys and throws IllegalArgumentException when any key is absent. The
 * email may be null, but both flags must be non-null booleans.
 */
package com.zalvetec.updateEmail.update.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailAddressFragmentArgs(
    val email: String?,
    val emailVerified: Boolean,
    val linkVerified: Boolean
) : NavArgs {
    /**
     * The email is written even when it is null, so the key is still present and fromBundle
     * accepts it, returning a null email.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("emailVerified", this.emailVerified)
        result.putBoolean("linkVerified", this.linkVerified)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        result.set("emailVerified", this.emailVerified)
        result.set("linkVerified", this.linkVerified)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailAddressFragmentArgs {
            // This sets the class loader that the bundle uses to unparcel its contents before any
            // value is read.
            bundle.classLoader = EmailAddressFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __emailVerified : Boolean
            // getBoolean returns false for an absent key, so this containsKey check is what turns
            // a missing flag into an error rather than a silent false.
            if (bundle.containsKey("emailVerified")) {
                __emailVerified = bundle.getBoolean("emailVerified")
            } else {
                throw IllegalArgumentException("Required argument \"emailVerified\" is missing and does not have an android:defaultValue")
            }
            val __linkVerified : Boolean
            if (bundle.containsKey("linkVerified")) {
                __linkVerified = bundle.getBoolean("linkVerified")
            } else {
                throw IllegalArgumentException("Required argument \"linkVerified\" is missing and does not have an android:defaultValue")
            }
            return EmailAddressFragmentArgs(__email, __emailVerified, __linkVerified)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailAddressFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __emailVerified : Boolean?
            if (savedStateHandle.contains("emailVerified")) {
                // A key stored with a null value passes the contains check, so null is rejected
                // separately. For example, "emailVerified" set to null throws the "does not
                // support null values" error.
                __emailVerified = savedStateHandle["emailVerified"]
                if (__emailVerified == null) {
                    throw IllegalArgumentException("Argument \"emailVerified\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailVerified\" is missing and does not have an android:defaultValue")
            }
            val __linkVerified : Boolean?
            if (savedStateHandle.contains("linkVerified")) {
                __linkVerified = savedStateHandle["linkVerified"]
                if (__linkVerified == null) {
                    throw IllegalArgumentException("Argument \"linkVerified\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkVerified\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, both flags are smart-cast to non-null Boolean for the
            // constructor.
            return EmailAddressFragmentArgs(__email, __emailVerified, __linkVerified)
        }
    }
}
