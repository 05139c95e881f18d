/*
 * Defines the step selector's destinations as a sealed set of hand-written Parcelable types. The
 * singleton objects write one placeholder int, and their Creator reads it back and returns the
 * same instance. The data classes write their fields in a fixed order, and their Creator reads
 * them back in that same order to rebuild an equal copy. Each type exposes CREATOR as a static
 * field.
 */
package com.zalvetec.cardreissue.stepselector.ui

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalvetec.cardreissue.ui.CardReissueState

sealed interface StepSelectorDestination : Parcelable {

    @Keep
    object CardSelector : StepSelectorDestination {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value carries no data, and the Creator reads it only to stay in step with this
            // write, so both sides must change together.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardSelector> = Creator()

        class Creator : Parcelable.Creator<CardSelector> {
            override fun createFromParcel(parcel: Parcel): CardSelector {
                // The value is thrown away; reading it keeps the parcel position in line with what
                // writeToParcel wrote.
                parcel.readInt()
                return CardSelector
            }

            override fun newArray(size: Int): Array<CardSelector?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class CardSelectorIntro(val cardType: CardReissueState.CardType, val cardImageUrl: String? = null) :
        StepSelectorDestination, Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by name, and the Creator turns it back with valueOf, which throws
            // IllegalArgumentException if the name matches no CardType constant.
            dest.writeString(cardType.name)
            dest.writeString(cardImageUrl)
        }

        class Creator : Parcelable.Creator<CardSelectorIntro> {
            override fun createFromParcel(parcel: Parcel): CardSelectorIntro {
                // The cast throws on null, but writeToParcel always writes the non-null cardType
                // name here.
                val cardType = parcel.readString() as String
                // The image URL may be null, because writeString accepts null and readString
                // returns it.
                val imageUrl = parcel.readString()
                return CardSelectorIntro(CardReissueState.CardType.valueOf(cardType), imageUrl)
            }

            override fun newArray(size: Int): Array<CardSelectorIntro?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardSelectorIntro> = Creator()
        }
    }

    @Keep
    object ConfirmAddress : StepSelectorDestination {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmAddress> = Creator()

        class Creator : Parcelable.Creator<ConfirmAddress> {
            override fun createFromParcel(parcel: Parcel): ConfirmAddress {
                parcel.readInt()
                return ConfirmAddress
            }

            override fun newArray(size: Int): Array<ConfirmAddress?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class ProductSelector(val tier: Int, val designId: String) : Parcelable,
        StepSelectorDestination {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Tier is written before designId, and the Creator must read in this same order or the
            // values come back wrong.
            dest.writeInt(tier)
            dest.writeString(designId)
        }

        class Creator : Parcelable.Creator<ProductSelector> {
            override fun createFromParcel(parcel: Parcel): ProductSelector {
                val tier = parcel.readInt()
                val designId = parcel.readString() as String
                return ProductSelector(tier, designId)
            }

            override fun newArray(size: Int): Array<ProductSelector?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductSelector> = Creator()
        }
    }
}
