/*
 * Pairs an ineligibility reason with the merchant transaction it concerns, and hand-writes
 * Parcelable support for both so the pair can travel in a Parcel. Writing puts the reason through
 * writeParcelable and then the transaction's fields inline; reading must consume them in that same
 * order, with the outer Creator handing the tail to Transaction.CREATOR.
 */
package com.zalvetec.credit.ibl.swipeineligble.model

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.domain.entity.common.AmountData

/**
 * Represents possible purposes for the FlexSwipeIneligible screen.
 */
data class FlexSwipeIneligiblePurpose(
    val reason: FlexSwipeIneligibleReason,
    val merchantTransaction: Transaction,
) : Parcelable {
    data class Transaction(
        val merchantTransactionId: String,
        val title: String,
        val category: Int,
        val amount: AmountData,
        val timestamp: String,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Transaction> = Creator()
        }

        class Creator : Parcelable.Creator<Transaction> {
            /**
             * Reads fields in exactly the order writeToParcel writes them; each !! throws if a
             * null was read back, so any mismatch in order or a null field fails here.
             */
            override fun createFromParcel(parcel: Parcel): Transaction =
                Transaction(
                    merchantTransactionId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    category = parcel.readInt(),
                    amount = parcel.readParcelable(Transaction::class.java.classLoader)!!,
                    timestamp = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // This order must stay in step with createFromParcel.
            dest.writeString(merchantTransactionId)
            dest.writeString(title)
            dest.writeInt(category)
            dest.writeParcelable(amount, flags)
            dest.writeString(timestamp)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexSwipeIneligiblePurpose> = Creator()
    }

    class Creator : Parcelable.Creator<FlexSwipeIneligiblePurpose> {
        /**
         * The reason is read back through its own CREATOR, located by the class name
         * writeParcelable stored; the transaction follows with no class header.
         */
        override fun createFromParcel(parcel: Parcel): FlexSwipeIneligiblePurpose =
            FlexSwipeIneligiblePurpose(
                reason = parcel.readParcelable(FlexSwipeIneligiblePurpose::class.java.classLoader)!!,
                merchantTransaction = Transaction.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<FlexSwipeIneligiblePurpose?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(this.reason, flags)
        // Written inline rather than via writeParcelable, so reading must call Transaction.CREATOR
        // directly, not readParcelable.
        this.merchantTransaction.writeToParcel(dest, flags)
    }
}
