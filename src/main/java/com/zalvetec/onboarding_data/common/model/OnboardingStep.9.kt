package com.zalvetec.onboarding_data.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass defines its own CREATOR because Android looks up CREATOR on the concrete class
 * being restored.
 */
sealed class OnboardingStep<T : Payload>(open val name: String, open val payload: T) : Parcelable {
    data class WelcomeToCurve(override val name: String, override val payload: Payload.WelcomeToCurvePayload) :
        OnboardingStep<Payload.WelcomeToCurvePayload>(name, payload) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            // The payload is written inline with no type marker, so the reader has to call the
            // matching payload CREATOR directly, right after reading name.
            payload.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WelcomeToCurve> = object : Parcelable.Creator<WelcomeToCurve> {
                override fun createFromParcel(parcel: Parcel) = WelcomeToCurve(
                    parcel.readString()!!, Payload.WelcomeToCurvePayload.CREATOR.createFromParcel(parcel)
                )
                override fun newArray(size: Int) = arrayOfNulls<WelcomeToCurve>(size)
            }
        }
    }
    
    data class VerifyFundingCardByThreeDs(
        override val name: String,
        override val payload: Payload.VerifyFundingSourceByThreeDsPayload
    ) :
        OnboardingStep<Payload.VerifyFundingSourceByThreeDsPayload>(name, payload) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            payload.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VerifyFundingCardByThreeDs> =
                object : Parcelable.Creator<VerifyFundingCardByThreeDs> {
                    override fun createFromParcel(parcel: Parcel) = VerifyFundingCardByThreeDs(
                        parcel.readString()!!, Payload.VerifyFundingSourceByThreeDsPayload.CREATOR.createFromParcel(parcel)
                    )
                    override fun newArray(size: Int) = arrayOfNulls<VerifyFundingCardByThreeDs>(size)
                }
        }
    }
    
    /**
     * Steps with no payload write only name. Payload.Empty is supplied by the constructor on read,
     * so nothing else is parcelled.
     */
    data class UserIneligible(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserIneligible> = object : Parcelable.Creator<UserIneligible> {
                override fun createFromParcel(parcel: Parcel) = UserIneligible(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<UserIneligible>(size)
            }
        }
    }
    
    data class XPayProvision(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<XPayProvision> = object : Parcelable.Creator<XPayProvision> {
                override fun createFromParcel(parcel: Parcel) = XPayProvision(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<XPayProvision>(size)
            }
        }
    }
    
    data class UsaManualAddress(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UsaManualAddress> = object : Parcelable.Creator<UsaManualAddress> {
                override fun createFromParcel(parcel: Parcel) = UsaManualAddress(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<UsaManualAddress>(size)
            }
        }
    }
    
    data class UserDataPersonalDetails(
        override val name: String, val marketVariation: MarketVariation,
        override val payload: Payload.UserDataPersonalDetailsPayload
    ) : OnboardingStep<Payload.UserDataPersonalDetailsPayload>(name, payload) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            // Order must match createFromParcel: name, then the enum's constant name, then the
            // payload fields. The enum is stored by name, so renaming a MarketVariation constant
            // makes valueOf throw when reading a parcel written before the rename.
            dest.writeString(marketVariation.name)
            payload.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserDataPersonalDetails> = object : Parcelable.Creator<UserDataPersonalDetails> {
                override fun createFromParcel(parcel: Parcel) = UserDataPersonalDetails(
                    parcel.readString()!!,
                    MarketVariation.valueOf(parcel.readString()!!),
                    Payload.UserDataPersonalDetailsPayload.CREATOR.createFromParcel(parcel)
                )
                override fun newArray(size: Int) = arrayOfNulls<UserDataPersonalDetails>(size)
            }
        }
    }
    
    /**
     * Constant names are written into parcels by UserDataPersonalDetails, so they act as a
     * serialized format.
     */
    enum class MarketVariation {
        Default,
        Usa
    }
}
