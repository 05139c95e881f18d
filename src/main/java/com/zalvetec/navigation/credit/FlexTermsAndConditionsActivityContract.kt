/*
 * Declares the navigation contract for a terms-and-conditions activity, naming it by string and
 * taking a parcelable purpose as input with an Empty result. The purpose is a sealed type with an
 * account variant carrying two flags and a loan variant carrying an id, each writing its own
 * Parcel fields and reading them back in the same order through its CREATOR.
 */
package com.zalvetec.navigation.credit

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object FlexTermsAndConditionsActivityContract :
    ActivityContract<FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose, Empty> {

    override val ACTIVITY_NAME = "CurveFlexTermsAndConditionsActivity"

    sealed class TermsAndConditionsPurpose : Parcelable {
        data class AccountTermsAndConditions(
            val isFaafs: Boolean = false,
            val isInactive: Boolean = false
        ) : TermsAndConditionsPurpose() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Each flag is written as 1 or 0, isFaafs first, so swapping these writes without
                // changing createFromParcel would swap the flags on read.
                dest.writeInt(if (isFaafs) 1 else 0)
                dest.writeInt(if (isInactive) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<AccountTermsAndConditions> {
                override fun createFromParcel(parcel: Parcel): AccountTermsAndConditions {
                    // Any nonzero int reads back as true; the two reads are positional, matching
                    // the write order above.
                    return AccountTermsAndConditions(parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<AccountTermsAndConditions?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class LoanTermsAndConditions(val loanId: String) : TermsAndConditionsPurpose() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(loanId)
            }

            companion object CREATOR : Parcelable.Creator<LoanTermsAndConditions> {
                override fun createFromParcel(parcel: Parcel): LoanTermsAndConditions {
                    // The non-null assertion depends on writeToParcel having stored loanId; a null
                    // string at this position throws NullPointerException.
                    return LoanTermsAndConditions(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<LoanTermsAndConditions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
