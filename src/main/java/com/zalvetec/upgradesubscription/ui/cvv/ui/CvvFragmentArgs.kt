/*
 * Carries the four arguments a CVV screen receives and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "subscriptionDetails", "params", "card" and
 * "hasMoreCards". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so a key renamed in one method must also be renamed in its partner. Each
 * object argument is stored as Parcelable when its declared class implements Parcelable, and as
 * Serializable otherwise. Any other class fails with UnsupportedOperationException when it is
 * converted. The readers reject a missing key or a null value with IllegalArgumentException
 * instead of falling back to a default.
 */
package com.zalvetec.upgradesubscription.ui.cvv.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.domain.Card
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import java.io.Serializable

/**
 * All four properties are non-null, and being a data class means two argument sets compare equal
 * when their contents match.
 */
data class CvvFragmentArgs(
    val subscriptionDetails: SelectedSubscriptionDetails,
    val params: UpgradeSubscriptionPlanActivityContract.Params,
    val card: Card,
    val hasMoreCards: Boolean
) : NavArgs {
    /**
     * The Parcelable check runs first, so a class implementing both interfaces is written with
     * putParcelable. The test is on the declared class, not the runtime instance, so every call
     * takes the same branch for a given type.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            result.putParcelable("subscriptionDetails", this.subscriptionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            result.putSerializable("subscriptionDetails",
                    this.subscriptionDetails as Serializable)
        } else {
            // Reached only if SelectedSubscriptionDetails implements neither interface. The Bundle
            // filled so far is lost because the exception escapes before the return.
            throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A primitive Boolean needs no type check. The key is written for false as well as for
        // true, which matters because fromBundle requires the key to be present.
        result.putBoolean("hasMoreCards", this.hasMoreCards)
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle through set. It uses the same
     * Parcelable-first order, so fromSavedStateHandle reads back objects of the same types under
     * the same keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            result.set("subscriptionDetails", this.subscriptionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            result.set("subscriptionDetails", this.subscriptionDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a boxed Boolean, which fromSavedStateHandle reads back with get<Boolean?> and
        // then null-checks.
        result.set("hasMoreCards", this.hasMoreCards)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CvvFragmentArgs {
            // The class loader is set before any read so that the Bundle can load app classes such
            // as Card when it unparcels its contents.
            bundle.classLoader = CvvFragmentArgs::class.java.classLoader
            val __subscriptionDetails : SelectedSubscriptionDetails?
            if (bundle.containsKey("subscriptionDetails")) {
                // This is the same class check the writers use. A plain get plus a cast reads
                // either storage form, but a class supporting neither interface is still rejected
                // here.
                if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
                    // If the key holds a value of some other type, this cast throws
                    // ClassCastException rather than IllegalArgumentException.
                    __subscriptionDetails = bundle.get("subscriptionDetails") as SelectedSubscriptionDetails?
                } else {
                    throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when the key holds null, so this explicit null check is
                // what enforces the non-null property.
                if (__subscriptionDetails == null) {
                    throw IllegalArgumentException("""Argument "subscriptionDetails" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionDetails\" " +
                        "is missing and does not have an android:defaultValue")
            }
            val __params : UpgradeSubscriptionPlanActivityContract.Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
                    __params = bundle.get("params") as UpgradeSubscriptionPlanActivityContract.Params?
                } else {
                    throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("""Argument "params" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __card : Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    __card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("""Argument "card" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for an absent key, so presence is checked first. Without
            // this check, a missing flag would quietly read as false instead of failing.
            if (bundle.containsKey("hasMoreCards")) {
                val hasMoreCards : Boolean = bundle.getBoolean("hasMoreCards")
                // The earlier null checks smart-cast the nullable locals, which lets them pass as
                // non-null constructor arguments.
                return CvvFragmentArgs(__subscriptionDetails, __params, __card, hasMoreCards)
            } else {
                throw IllegalArgumentException("Required argument \"hasMoreCards\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Applies the same key order and the same error cases as fromBundle, but reads through
         * SavedStateHandle.get. Unlike fromBundle, it sets no class loader first.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CvvFragmentArgs {
            val __subscriptionDetails : SelectedSubscriptionDetails?
            if (savedStateHandle.contains("subscriptionDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
                    __subscriptionDetails = savedStateHandle.get<SelectedSubscriptionDetails?>("subscriptionDetails")
                } else {
                    throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subscriptionDetails == null) {
                    throw IllegalArgumentException("""Argument "subscriptionDetails" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionDetails\" " +
                        "is missing and does not have an android:defaultValue")
            }
            val __params : UpgradeSubscriptionPlanActivityContract.Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
                    __params =
                            savedStateHandle.get<UpgradeSubscriptionPlanActivityContract.Params?>("params")
                } else {
                    throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("""Argument "params" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val __card : Card?
            if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    __card = savedStateHandle.get<Card?>("card")
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("""Argument "card" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, hasMoreCards is read as a nullable Boolean here. A present key
            // can still map to null in the handle, and null is rejected because the property is a
            // primitive boolean.
            val hasMoreCards : Boolean?
            if (savedStateHandle.contains("hasMoreCards")) {
                hasMoreCards = savedStateHandle.get<Boolean?>("hasMoreCards")
                if (hasMoreCards == null) {
                    throw IllegalArgumentException("Argument \"hasMoreCards\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hasMoreCards\" is missing and does not have an android:defaultValue")
            }
            // Example: a handle filled by toSavedStateHandle from CvvFragmentArgs(d, p, c, true)
            // yields an object equal to the original here, since data class equality compares all
            // four properties.
            return CvvFragmentArgs(__subscriptionDetails, __params, __card, hasMoreCards)
        }
    }
}
