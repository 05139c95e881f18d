/*
 * Writes a plan into a Parcel, nesting one PriceModel, two PeriodModel values and an optional
 * PromotionAmountModel directly in the same stream. writeToParcel calls each child's own
 * writeToParcel in place, and Creator calls each child's CREATOR at the matching point. Neither
 * side writes a length or type marker for the children, so the field order in both methods must
 * stay identical. Only the nullable promotion gets a leading int flag.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class PlanModel(
    val id: String,
    val name: String,
    val interval: String,
    val intervalCount: Int,
    val price: PriceModel,
    val trialPeriodDays: Int,
    val discountPercentage: Int,
    val lockInPeriod: PeriodModel,
    val trialPeriod: PeriodModel,
    val promotionDiscount: PromotionAmountModel?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(interval)
        parcel.writeInt(intervalCount)
        // Price fields go inline with no marker, so the reader must call PriceModel.CREATOR at
        // exactly this position.
        price.writeToParcel(parcel, flags)
        parcel.writeInt(trialPeriodDays)
        parcel.writeInt(discountPercentage)
        lockInPeriod.writeToParcel(parcel, flags)
        trialPeriod.writeToParcel(parcel, flags)
        // A 1 followed by the promotion's own fields marks a present discount, and a lone 0 marks
        // null. For example, promotionDiscount = null adds just one int after trialPeriod.
        promotionDiscount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlanModel> {
        override fun createFromParcel(parcel: Parcel): PlanModel {
            // Arguments follow constructor order; the named ones only label the nested reads.
            return PlanModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                price = PriceModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                lockInPeriod = PeriodModel.CREATOR.createFromParcel(parcel),
                trialPeriod = PeriodModel.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    // Any nonzero flag, not only 1, is read as a present promotion.
                    if (it == 0) {
                        null
                    } else {
                        PromotionAmountModel.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PlanModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanModel> = Creator()
    }

}
