/*
 * Carries the two cards that open the transfer-amount screen and converts them to and from a
 * Bundle or a SavedStateHandle. Writing stores each card under the keys "originCard" and
 * "destinationCard", choosing Parcelable or Serializable by what the card's class implements.
 * Reading uses the same keys, so both sides must stay in step. A missing key or a null value is
 * rejected with IllegalArgumentException on reading, and a card class that is neither Parcelable
 * nor Serializable makes every method throw UnsupportedOperationException.
 */
package com.zalvetec.select_transfer_amount.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import com.zalvetec.select_transfer_card.domain.models.ValidCard
import java.io.Serializable

/**
 * Both cards are non-null; the readers below enforce that rule for values coming back from
 * storage.
 */
data class SelectTransferAmountFragmentArgs(
    val originCard: TransferAmountCard,
    val destinationCard: ValidCard
) : NavArgs {
    /**
     * Builds a fresh Bundle holding both cards, for example to pass as fragment arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransferAmountCard::class.java)) {
            result.putParcelable("originCard", this.originCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferAmountCard::class.java)) {
            result.putSerializable("originCard", this.originCard as Serializable)
        } else {
            // Reached only if TransferAmountCard implements neither interface, and then every call
            // to toBundle fails here.
            throw UnsupportedOperationException("${TransferAmountCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        // The same rule applies to the destination card. If this throws, originCard has already
        // been written, but the partly filled Bundle is never returned.
        if (Parcelable::class.java.isAssignableFrom(ValidCard::class.java)) {
            result.putParcelable("destinationCard", this.destinationCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ValidCard::class.java)) {
            result.putSerializable("destinationCard", this.destinationCard as Serializable)
        } else {
            throw UnsupportedOperationException("${ValidCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle using SavedStateHandle.set, with the same keys and the same
     * Parcelable-first choice.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferAmountCard::class.java)) {
            result.set("originCard", this.originCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferAmountCard::class.java)) {
            result.set("originCard", this.originCard as Serializable)
        } else {
            throw UnsupportedOperationException("${TransferAmountCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(ValidCard::class.java)) {
            result.set("destinationCard", this.destinationCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ValidCard::class.java)) {
            result.set("destinationCard", this.destinationCard as Serializable)
        } else {
            throw UnsupportedOperationException("${ValidCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectTransferAmountFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal the card classes when it is
            // read after being parcelled.
            bundle.setClassLoader(SelectTransferAmountFragmentArgs::class.java.classLoader)
            val __originCard : TransferAmountCard?
            if (bundle.containsKey("originCard")) {
                // This only guards the card's type; the stored value is then cast straight to
                // TransferAmountCard, so a value of another type under this key throws
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(TransferAmountCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferAmountCard::class.java)) {
                    __originCard = bundle.get("originCard") as TransferAmountCard?
                } else {
                    throw UnsupportedOperationException(TransferAmountCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key, but
                // with its own message.
                if (__originCard == null) {
                    throw IllegalArgumentException("Argument \"originCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so originCard must always be supplied.
                throw IllegalArgumentException("Required argument \"originCard\" is missing and does not have an android:defaultValue")
            }
            // The same sequence runs for destinationCard, and only after originCard has been read
            // successfully.
            val __destinationCard : ValidCard?
            if (bundle.containsKey("destinationCard")) {
                if (Parcelable::class.java.isAssignableFrom(ValidCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(ValidCard::class.java)) {
                    __destinationCard = bundle.get("destinationCard") as ValidCard?
                } else {
                    throw UnsupportedOperationException(ValidCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__destinationCard == null) {
                    throw IllegalArgumentException("Argument \"destinationCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationCard\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null path has already
            // thrown.
            return SelectTransferAmountFragmentArgs(__originCard, __destinationCard)
        }

        /**
         * Applies the same presence, type and null checks as fromBundle, using contains and get
         * instead, and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectTransferAmountFragmentArgs {
            val __originCard : TransferAmountCard?
            if (savedStateHandle.contains("originCard")) {
                if (Parcelable::class.java.isAssignableFrom(TransferAmountCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferAmountCard::class.java)) {
                    __originCard = savedStateHandle.get<TransferAmountCard?>("originCard")
                } else {
                    throw UnsupportedOperationException(TransferAmountCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__originCard == null) {
                    throw IllegalArgumentException("Argument \"originCard\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"originCard\" is missing and does not have an android:defaultValue")
            }
            val __destinationCard : ValidCard?
            if (savedStateHandle.contains("destinationCard")) {
                if (Parcelable::class.java.isAssignableFrom(ValidCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(ValidCard::class.java)) {
                    __destinationCard = savedStateHandle.get<ValidCard?>("destinationCard")
                } else {
                    throw UnsupportedOperationException(ValidCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__destinationCard == null) {
                    throw IllegalArgumentException("Argument \"destinationCard\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationCard\" is missing and does not have an android:defaultValue")
            }
            return SelectTransferAmountFragmentArgs(__originCard, __destinationCard)
        }
    }
}
