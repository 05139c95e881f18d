/*
 * Declares the contract that launches "CreditIblOnboardingStatusActivity" with one of five
 * onboarding statuses as input and an Empty result. StatusParams is a Parcelable enum that writes
 * and reads only its constant name.
 */
package com.zalvetec.navigation.credit

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

object CreditIblOnboardingStatusActivityContract :
    ActivityContract<CreditIblOnboardingStatusActivityContract.StatusParams, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "CreditIblOnboardingStatusActivity"

    enum class StatusParams : Parcelable {
        APPROVED,
        REJECTED,
        UNDER_REVIEW,
        NOT_ENOUGH_DATA,
        PROCESS_APPLICATION;

        companion object CREATOR : Parcelable.Creator<StatusParams> {
            override fun createFromParcel(parcel: Parcel): StatusParams {
                // This throws NullPointerException on a null slot, and IllegalArgumentException on
                // a name that is not a constant here, so renaming a constant breaks reading of
                // older parcels.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StatusParams?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
    }
}
