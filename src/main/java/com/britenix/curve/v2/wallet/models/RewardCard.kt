package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable

/** The cash balance (rewards) wallet item. */
data class RewardCard(
    val balance: FormattedCurrency
) : CardDetail() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        balance.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<RewardCard> {
        /** Above this many minor units the cash balance is used without a low-balance warning. */
        private const val MINIMUM_CASH_AMOUNT = 500L

        fun isContainingCash(balance: FormattedCurrency?): Boolean = (balance?.amount ?: 0L) > 0L

        fun isContainingMinimumCashAmount(balance: FormattedCurrency?): Boolean =
            (balance?.amount ?: 0L) > MINIMUM_CASH_AMOUNT

        override fun createFromParcel(parcel: Parcel): RewardCard =
            RewardCard(FormattedCurrency.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<RewardCard?> = arrayOfNulls(size)
    }
}
