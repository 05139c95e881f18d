/*
 * Carries one credit transaction's amounts, currency, term and repayment progress, and can be
 * written to and restored from an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with the same encodings, because the parcel stores no
 * field names. Nullable amounts are written as Serializable values. The optional Currency goes
 * behind an int presence flag.
 */
package com.zalvetec.credit.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CreditSummary(
    val transactionId: String,
    val transactionCategory: Int,
    val description: String,
    val transactionAmount: BigDecimal?,
    val interestAmount: BigDecimal?,
    val outstandingAmount: BigDecimal?,
    val totalRepaymentAmount: BigDecimal?,
    val paidOffAmount: BigDecimal?,
    val currency: Currency?,
    val startDate: String,
    val termMonths: Int,
    val paidRepayments: Int,
    val date: String,
    val isComplete: Boolean = false
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order, and each !! throws if a null string comes back. A
     * currency flag of 0 gives null; any other value makes Currency read its own string next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else Currency(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeInt(transactionCategory)
        dest.writeString(description)
        dest.writeSerializable(transactionAmount)
        dest.writeSerializable(interestAmount)
        dest.writeSerializable(outstandingAmount)
        dest.writeSerializable(totalRepaymentAmount)
        dest.writeSerializable(paidOffAmount)
        // Presence flag followed by the currency's own fields
        if (currency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currency.writeToParcel(dest, flags)
        }
        dest.writeString(startDate)
        dest.writeInt(termMonths)
        dest.writeInt(paidRepayments)
        dest.writeString(date)
        // Written as 1 or 0, and the constructor treats any nonzero int as true.
        dest.writeInt(if (isComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so the Parcelable machinery can find it as the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<CreditSummary> {
        override fun createFromParcel(parcel: Parcel): CreditSummary {
            return CreditSummary(parcel)
        }

        override fun newArray(size: Int): Array<CreditSummary?> {
            return arrayOfNulls(size)
        }
    }
}
