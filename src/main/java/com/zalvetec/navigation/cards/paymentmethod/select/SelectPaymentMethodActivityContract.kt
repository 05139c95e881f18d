/*
 * Navigation contract for the payment method selection screen, which takes no input and returns
 * the selected payment method ID in a Parcelable Results. The screen can also end with the custom
 * code RESULT_ADD_CARD through finishWithAddCardResult, which attaches no Results. Callers must
 * check the result code before reading any data.
 */
package com.zalvetec.navigation.cards.paymentmethod.select

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

public object SelectPaymentMethodActivityContract : ActivityContract<ActivityContract.Empty, SelectPaymentMethodActivityContract.Results> {
    override val ACTIVITY_NAME: String = "SelectPaymentMethodActivity"

    /**
     * Differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell this
     * outcome apart from a normal selection or a cancel.
     */
    public const val RESULT_ADD_CARD: Int = 1001

    public fun finishWithAddCardResult(activity: Activity) {
        activity.setResult(RESULT_ADD_CARD)
        activity.finish()
    }

    public data class Results(
        val paymentMethodID: String
    ) : Parcelable {

        public override fun describeContents(): Int = 0

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // The ID is the only field, and createFromParcel reads it back with !!, so a null
            // string read there throws.
            dest.writeString(paymentMethodID)
        }

        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Results> = object: Parcelable.Creator<Results> {
                public override fun createFromParcel(parcel: Parcel): Results = Results(
                    paymentMethodID = parcel.readString()!!,
                )
                public override fun newArray(size: Int): Array<Results?> = arrayOfNulls<Results?>(size)
            }
        }
    }
}
