package com.zalvetec.credit.ibl.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.credit.R

/**
 * This data class represents a [FlexRepaymentCard] object.
 * It includes all flex card specific fields.
 *
 * @property id The ID of the card.
 * @property image The corresponding image of the card.
 * @property nickname The nickname of the card.
 * @property last4Digits The last four digits of the card number.
 * @property expiry The expiration month and year of the card.
 */
data class FlexRepaymentCard(
    val id: String,
    val image: String?,
    val nickname: String,
    val last4Digits: String?,
    val expiry: Expiry?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This returns a string object which represents the last four
     * digits and the expiration month and year. If the last four digits
     * are empty, the Curve Cash subtitle is returned instead; if any of
     * the data is missing, an empty string is returned.
     *
     * @param context The context to get the string resource from.
     * @return A string object represented by last 4 digits and expiry.
     */
    fun toLastFourDigitsAndExpiryText(context: Context) = when {
        // If the last 4 digits of the card are empty,
        // then show the Curve Cash subtitle.
        last4Digits != null && last4Digits.isEmpty() -> context.getString(
            R.string.select_curve_cash_item_subtitle
        )

        // If the expiry or the last 4 digits are missing, then show no value.
        expiry == null || last4Digits == null -> ""

        // If all data exists, then show the last 4 digits and expiry.
        else -> context.getString(
            R.string.credit_repayment_funding_source_last_four_digits_and_expiry_data,
            last4Digits,
            expiry.month,
            expiry.year
        )
    }

    /**
     * Field order must match createFromParcel exactly, because Parcel stores values without field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(nickname)
        dest.writeString(last4Digits)

        // A 0 or 1 flag precedes expiry so the reader knows whether month and year follow.
        if (expiry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expiry.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<FlexRepaymentCard> {
        /**
         * id and nickname are always written non-null, so the !! asserts hold for parcels built by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FlexRepaymentCard = FlexRepaymentCard(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            when (parcel.readInt()) {
                // Any nonzero flag reads an Expiry, which consumes two ints.
                0 -> null
                else -> Expiry.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<FlexRepaymentCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexRepaymentCard> = Creator()
    }
}
