package com.zalvetec.onboarding_data.common.model

import android.os.Parcel
import android.os.Parcelable

// Onboarding steps. Each step pairs a name with a payload and can be written to
// and read back from a Parcel.
sealed class OnboardingStep<out T : Payload>(
    open val name: String,
    open val payload: T
) : Parcelable {
    /**
     * Unlike the other steps, this one also parcels its payload, written directly after the name.
     */
    data class ProductSelectorPlanSummary(
        override val name: String,
        override val payload: Payload.PlanSummaryPayload
    ) : OnboardingStep<Payload.PlanSummaryPayload>(name, payload) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // The payload is written in place with no class-name header, so the reader must know
            // its type. This pairs with the direct CREATOR call that reads it back.
            payload.writeToParcel(parcel, flags)
        }

        /**
         * The companion must stay named CREATOR, because Android looks up a static field of that
         * name to rebuild the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ProductSelectorPlanSummary> {
            override fun createFromParcel(parcel: Parcel): ProductSelectorPlanSummary {
                // Reads must follow the write order: name first, then payload. The !! throws if
                // the Parcel holds a null string at this position.
                val name = parcel.readString()!!
                // The payload's own CREATOR reads the bytes that payload.writeToParcel wrote,
                // which start right after the name.
                val payload = Payload.PlanSummaryPayload.CREATOR.createFromParcel(parcel)
                return ProductSelectorPlanSummary(name, payload)
            }

            /**
             * The framework fills the slots, so the array starts with every element null.
             */
            override fun newArray(size: Int): Array<ProductSelectorPlanSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Steps with an Empty payload parcel only their name. The constructor supplies Payload.Empty
     * again when the step is read back, so nothing else is written.
     */
    data class PushProvision(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PushProvision> {
            override fun createFromParcel(parcel: Parcel): PushProvision {
                // The !! throws if the string read is null, so a step can never be rebuilt with a
                // null name.
                return PushProvision(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PushProvision?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SelectEmploymentType(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<SelectEmploymentType> {
            override fun createFromParcel(parcel: Parcel): SelectEmploymentType {
                return SelectEmploymentType(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectEmploymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditAnnualIncome(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditAnnualIncome> {
            override fun createFromParcel(parcel: Parcel): UsCreditAnnualIncome {
                return UsCreditAnnualIncome(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditAnnualIncome?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditDeclined(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditDeclined> {
            override fun createFromParcel(parcel: Parcel): UsCreditDeclined {
                return UsCreditDeclined(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditDeclined?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditIntro(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditIntro> {
            override fun createFromParcel(parcel: Parcel): UsCreditIntro {
                return UsCreditIntro(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditIntro?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditMakePayment(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditMakePayment> {
            override fun createFromParcel(parcel: Parcel): UsCreditMakePayment {
                return UsCreditMakePayment(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditMakePayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditPaymentSucceeded(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditPaymentSucceeded> {
            override fun createFromParcel(parcel: Parcel): UsCreditPaymentSucceeded {
                return UsCreditPaymentSucceeded(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditPaymentSucceeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditSuccess(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditSuccess> {
            override fun createFromParcel(parcel: Parcel): UsCreditSuccess {
                return UsCreditSuccess(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }

}
