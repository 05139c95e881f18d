/*
 * Declares the launch contract for "CreditIBLTakeOutALoanActivity", whose input pairs a Purpose
 * with an optional merchant transaction id, plus Parcelable loan-term value types. Every type
 * writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in exactly that
 * order, so the two sides must always change together. FlexLoanTermsParams nests Amount, and
 * Amount nests Currency, by calling their writeToParcel and CREATOR directly. No length or type
 * marker is written for a nested value, so a mismatch shifts every later read.
 */
package com.zalvetec.navigation.credit

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

object CreditIBLTakeOutALoanActivityContract :
    ActivityContract<CreditIBLTakeOutALoanActivityContract.Input, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "CreditIBLTakeOutALoanActivity"

    /**
     * Purpose travels as its constant name, so renaming a constant makes valueOf throw
     * IllegalArgumentException for parcels written with the old name.
     */
    enum class Purpose {
        TakeOutALoan,
        LoanApplicationSuccess,
        LoanApplicationFailed
    }

    data class Input(
        val purpose: Purpose,
        val merchantTransactionId: String? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Input> {
            override fun createFromParcel(parcel: Parcel): Input {
                return Input(
                    Purpose.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Input?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The purpose name goes first, then the nullable id, matching the read order in
            // createFromParcel.
            dest.writeString(this.purpose.name)
            dest.writeString(this.merchantTransactionId)
        }
    }

    data class FlexLoanTermsParams(
        val amountOfCredit: Amount,
        val totalAmount: Amount,
        val instalmentsAmount: List<Amount>,
        val interestRate: Double,
        val aprRate: Double,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<FlexLoanTermsParams> {
            override fun createFromParcel(parcel: Parcel): FlexLoanTermsParams {
                return FlexLoanTermsParams(
                    Amount.CREATOR.createFromParcel(parcel),
                    Amount.CREATOR.createFromParcel(parcel),
                    mutableListOf<Amount>().apply {
                        // The count is read once as the range end, before any element. For
                        // example, a count of 3 makes the loop read three Amounts.
                        for (i in 0 until parcel.readInt()) {
                            add(Amount.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<FlexLoanTermsParams?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The two Amounts are written first with no separator, so their fields lie inline in
            // the parcel ahead of the list.
            amountOfCredit.writeToParcel(dest, flags)
            totalAmount.writeToParcel(dest, flags)
            // The size must come before the elements so the reader knows how many Amounts follow.
            // An empty list writes only 0.
            dest.writeInt(instalmentsAmount.size)
            instalmentsAmount.forEach { it.writeToParcel(dest, flags) }
            // Both rates are doubles, so swapping these two writes would silently swap the values
            // on read rather than fail.
            dest.writeDouble(interestRate)
            dest.writeDouble(aprRate)
        }
    }

    /**
     * The value is kept as a Long plus a separate Int exponent, not as a floating-point number.
     */
    data class Amount(
        val amount: Long,
        val currency: Currency,
        val exponent: Int,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Amount> {
            override fun createFromParcel(parcel: Parcel): Amount {
                return Amount(
                    parcel.readLong(),
                    Currency.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Amount?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order is the long, then the currency string, then the exponent int, and
            // createFromParcel depends on it.
            dest.writeLong(amount)
            currency.writeToParcel(dest, flags)
            dest.writeInt(exponent)
        }
    }

    data class Currency(
        val value: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Currency> {
            override fun createFromParcel(parcel: Parcel): Currency {
                // A null currency string throws NullPointerException when read.
                return Currency(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Currency?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }
    }
}
