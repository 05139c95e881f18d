/*
 * Pairs an integer amount with the kind of bound it sets. It is parcelled as the amount followed
 * by the limit type's name string. createFromParcel reads them in that same order and hands the
 * type to AmountLimitType's creator, so the two sides must stay aligned.
 */
package com.zalvetec.data.smartrules.model

import android.os.Parcel
import android.os.Parcelable

data class SmartRuleAmountLimit(
    val amount: Int,
    val limitType: AmountLimitType
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        limitType.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SmartRuleAmountLimit> = object : Parcelable.Creator<SmartRuleAmountLimit> {
                override fun createFromParcel(parcel: Parcel): SmartRuleAmountLimit {
                    return SmartRuleAmountLimit(parcel.readInt(), AmountLimitType.CREATOR.createFromParcel(parcel))
                }
                override fun newArray(size: Int): Array<SmartRuleAmountLimit?> = arrayOfNulls(size)
            }
    }
}
