/*
 * Holds the error screen's arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the keys "title", "description", "action", "subscriptionDetails" and "params". The writers
 * pick a Parcelable or Serializable store for each object argument by checking at run time which
 * of the two interfaces its class implements. The readers check that each key is present and throw
 * IllegalArgumentException for a missing required key or a null where null is not allowed. action
 * is the only argument with a default, UNKNOWN, when its key is absent; subscriptionDetails must
 * have its key present but may hold null.
 */
package com.zalvetec.upgradesubscription.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract.Params
import com.zalvetec.upgradesubscription.domain.ErrorAction
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import java.io.Serializable

/**
 * params is required and non-null, subscriptionDetails may be null, and action defaults to UNKNOWN
 * when not given.
 */
data class UpgradeSubscriptionErrorFragmentArgs(
    @param:StringRes val title: Int,
    @param:StringRes val description: Int,
    val subscriptionDetails: SelectedSubscriptionDetails?,
    val params: Params,
    val action: ErrorAction = ErrorAction.UNKNOWN
) : NavArgs {
    /**
     * The casts below are each guarded by an isAssignableFrom check, so the warning about casts
     * that can never succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("title", this.title)
		result.putInt("description", this.description)
		// When ErrorAction implements neither interface, no "action" entry is written and no
		// exception is thrown, and reading this Bundle back yields UNKNOWN.
		if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        }
		if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            // The nullable cast lets a null subscriptionDetails be stored as a null entry, so the
            // key still exists, which fromBundle requires.
            result.putParcelable("subscriptionDetails", this.subscriptionDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            result.putSerializable("subscriptionDetails", this.subscriptionDetails as
						Serializable?)
        } else {
            // A class that implements neither interface cannot be put into a Bundle, so the
            // conversion fails instead of silently dropping the argument.
            throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
        }
		if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(Params::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same keys with the same type checks as toBundle, using the handle's indexed set
     * in place of the typed put calls.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
		result["description"] = this.description
		if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
            result["action"] = this.action as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
            result["action"] = this.action as Serializable
        }
		if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            // As in toBundle, a null value still creates the key so fromSavedStateHandle can find
            // it.
            result["subscriptionDetails"] = this.subscriptionDetails as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
            result["subscriptionDetails"] = this.subscriptionDetails as Serializable?
        } else {
            throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
        }
		if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
            result["params"] = this.params as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
            result["params"] = this.params as Serializable
        } else {
            throw UnsupportedOperationException(Params::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeSubscriptionErrorFragmentArgs {
            // Parcelable values of this module's classes are unparceled with the Bundle's class
            // loader, so it is set before any get call.
            bundle.classLoader = UpgradeSubscriptionErrorFragmentArgs::class.java.classLoader
            // title and description are required: a missing key throws, while a present key is
            // read with getInt.
            val __title : Int
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
			val __description : Int
            if (bundle.containsKey("description")) {
                __description = bundle.getInt("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
			val __action : ErrorAction?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
                    // A stored null is rejected because action is non-null in the constructor.
                    __action = bundle.get("action") as ErrorAction?

                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ErrorAction::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing "action" key falls back to UNKNOWN, matching the constructor's
                // default.
                __action = ErrorAction.UNKNOWN
            }
			val __subscriptionDetails : SelectedSubscriptionDetails?
            if (bundle.containsKey("subscriptionDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
                    __subscriptionDetails = bundle.get("subscriptionDetails") as SelectedSubscriptionDetails?

                } else {
                    throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionDetails\" is missing and does not have an android:defaultValue")
            }
			val __params : Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    // params must be present and non-null; either a missing key or a null value
                    // throws IllegalArgumentException.
                    __params = bundle.get("params") as Params?

                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
			// Arguments are passed in constructor order, which differs from the order in which the
			// keys were read.
			return UpgradeSubscriptionErrorFragmentArgs(__title, __description, __subscriptionDetails, __params, __action)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpgradeSubscriptionErrorFragmentArgs {
            val __title : Int?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    // title is an Int in the constructor, so a key present with a null value
                    // cannot be accepted.
                    throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
			val __description : Int?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
			val __action : ErrorAction?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
                    // Read as ErrorAction?, then rejected if null, the same rule fromBundle
                    // applies.
                    __action = savedStateHandle["action"]
                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ErrorAction::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same UNKNOWN default as fromBundle when the key is absent.
                __action = ErrorAction.UNKNOWN
            }
			val __subscriptionDetails : SelectedSubscriptionDetails?
            if (savedStateHandle.contains("subscriptionDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
                    // No null check here, so subscriptionDetails may come back null as long as the
                    // key exists.
                    __subscriptionDetails = savedStateHandle["subscriptionDetails"]
                } else {
                    throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionDetails\" is missing and does not have an android:defaultValue")
            }
			val __params : Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    __params = savedStateHandle["params"]
                    // A null params is rejected even when its key is present.
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
			// Builds the same argument object fromBundle would build from a Bundle holding the
			// same entries.
			return UpgradeSubscriptionErrorFragmentArgs(__title, __description, __subscriptionDetails, __params, __action)
        }
    }
}
