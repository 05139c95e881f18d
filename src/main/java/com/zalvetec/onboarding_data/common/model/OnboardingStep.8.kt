package com.zalvetec.onboarding_data.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass writes and reads its own fields, and the sealed base holds no parceling code. A
 * new step must supply its own writeToParcel and a CREATOR that reads fields back in the same
 * order they were written.
 */
sealed class OnboardingStep<T : Payload>(
    open val name: String,
    open val payload: T
) : Parcelable {

    /**
     * As a data class with only name in its constructor, its equals and hashCode depend on name
     * alone.
     */
    data class UsEligibilityWaiting(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        /**
         * 0 means this parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the name is written, because the payload is always Payload.Empty and the
            // constructor restores it on read.
            dest.writeString(name)
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that the Android
         * Parcelable runtime looks up by name. Renaming it breaks unparcelling of this step.
         */
        companion object CREATOR : Parcelable.Creator<UsEligibilityWaiting> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityWaiting {
                // name is non-null and is always written first. A null here means the parcel does
                // not match this layout, and the !! turns that into an exception rather than a
                // step with a bad name.
                return UsEligibilityWaiting(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityWaiting?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityApproved(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityApproved> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityApproved {
                return UsEligibilityApproved(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityApproved?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityDeclined(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityDeclined> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityDeclined {
                return UsEligibilityDeclined(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityDeclined?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityManualVerification(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityManualVerification> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityManualVerification {
                return UsEligibilityManualVerification(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityManualVerification?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityReviewInProgress(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityReviewInProgress> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityReviewInProgress {
                return UsEligibilityReviewInProgress(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityReviewInProgress?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsWaitlist(
        override val name: String,
        override val payload: Payload.UsWaitlistPayload
    ) : OnboardingStep<Payload.UsWaitlistPayload>(name = name, payload = payload) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            // The payload is written inline rather than through writeParcelable, so no class name
            // comes before it. That is why createFromParcel must read it with
            // UsWaitlistPayload.CREATOR directly after the name.
            payload.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<UsWaitlist> {
            override fun createFromParcel(parcel: Parcel): UsWaitlist {
                // Reads mirror writeToParcel exactly: the name first, then the payload fields.
                // Changing the order on only one side misaligns every read that follows.
                return UsWaitlist(
                    name = parcel.readString()!!,
                    payload = Payload.UsWaitlistPayload.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UsWaitlist?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsWaitlistCheck(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsWaitlistCheck> {
            override fun createFromParcel(parcel: Parcel): UsWaitlistCheck {
                return UsWaitlistCheck(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsWaitlistCheck?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsWelcomeToBeta(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsWelcomeToBeta> {
            override fun createFromParcel(parcel: Parcel): UsWelcomeToBeta {
                return UsWelcomeToBeta(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsWelcomeToBeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditTermsAndConditions(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditTermsAndConditions> {
            override fun createFromParcel(parcel: Parcel): UsCreditTermsAndConditions {
                return UsCreditTermsAndConditions(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditTermsAndConditions?> {
                return arrayOfNulls(size)
            }
        }
    }

}
