/*
 * A sealed view-state hierarchy for a screen that pays a loan off early: the Empty and Loaded
 * states plus nested input and CTA states, all written to and read from a Parcel by hand. Each
 * type's writeToParcel fixes a field order, and its CREATOR must read the fields back in exactly
 * that order. Loaded embeds the card, input and CTA states inline by calling their own
 * writeToParcel and CREATOR, not writeParcelable. Each subclass has its own CREATOR.
 */
package com.zalvetec.credit.ibl.payearly.ui

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.presenter.ViewState

sealed class FlexPayEarlyState : ViewState(), Parcelable {

    object Empty : FlexPayEarlyState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Empty carries no data, but it writes one int so that its CREATOR has a value to
            // consume.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                // The int is read and dropped so the parcel position moves past it, and the shared
                // singleton is returned.
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    /**
     * With the defaults, a new Loaded shows the card as loading, the input as "0.00" and a
     * disabled CTA with no caption.
     */
    data class Loaded(
        val loanId: String,
        val loanName: String,
        val loanIcon: Int,
        val loanRemainingValue: String?,
        val loanRemainingAmount: AmountData?,
        val repaymentCard: FlexRepaymentCard? = null,
        val isRepaymentCardLoading: Boolean = true,
        val payingAmount: AmountData? = null,
        val inputState: InputState = InputState("0.00"),
        val ctaState: CtaState = CtaState(
            isEnabled = false,
            captionTextResId = null,
            captionArgs = emptyList()
        )
    ) : FlexPayEarlyState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order here is the wire format that createFromParcel reads in sequence, so
            // any field added or moved must change in both places.
            dest.writeString(loanId)
            dest.writeString(loanName)
            dest.writeInt(loanIcon)
            dest.writeString(loanRemainingValue)
            dest.writeParcelable(loanRemainingAmount, flags)
            // A nullable card is written as a 0/1 flag with the card's fields inline after it, so
            // the reader checks the flag before calling FlexRepaymentCard.CREATOR.
            if (repaymentCard == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                repaymentCard.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isRepaymentCardLoading) 1 else 0)
            dest.writeParcelable(payingAmount, flags)
            // The nested states are written with no flag or class name, so the reader must call
            // their CREATORs in this same order.
            inputState.writeToParcel(dest, flags)
            ctaState.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Loaded> {
                override fun createFromParcel(parcel: Parcel): Loaded {
                    return Loaded(
                        loanId = parcel.readString()!!,
                        loanName = parcel.readString()!!,
                        loanIcon = parcel.readInt(),
                        loanRemainingValue = parcel.readString(),
                        loanRemainingAmount = parcel.readParcelable(Loaded::class.java.classLoader),
                        repaymentCard = if (parcel.readInt() == 0) null else FlexRepaymentCard.CREATOR.createFromParcel(
                            parcel
                        ),
                        isRepaymentCardLoading = parcel.readInt() != 0,
                        payingAmount = parcel.readParcelable(Loaded::class.java.classLoader),
                        inputState = InputState.CREATOR.createFromParcel(parcel),
                        ctaState = CtaState.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
            }
        }
    }

    data class InputState(
        val value: String,
        val shouldUpdateInput: Boolean = false
    ) : Parcelable, FlexPayEarlyState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            dest.writeInt(if (shouldUpdateInput) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InputState> {
                override fun createFromParcel(parcel: Parcel): InputState {
                    return InputState(
                        value = parcel.readString()!!,
                        shouldUpdateInput = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<InputState?> = arrayOfNulls(size)
            }
        }
    }

    data class CtaState(
        val isEnabled: Boolean,
        val isLoading: Boolean = false,
        val captionTextResId: Int?,
        val captionArgs: List<String>
    ) : Parcelable, FlexPayEarlyState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isEnabled) 1 else 0)
            dest.writeInt(if (isLoading) 1 else 0)
            // Presence flag first, then the value when there is one
            if (captionTextResId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(captionTextResId)
            }
            dest.writeStringList(captionArgs)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CtaState> {
                override fun createFromParcel(parcel: Parcel): CtaState {
                    return CtaState(
                        isEnabled = parcel.readInt() != 0,
                        isLoading = parcel.readInt() != 0,
                        captionTextResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        captionArgs = parcel.createStringArrayList()!!
                    )
                }

                override fun newArray(size: Int): Array<CtaState?> = arrayOfNulls(size)
            }
        }
    }
}
