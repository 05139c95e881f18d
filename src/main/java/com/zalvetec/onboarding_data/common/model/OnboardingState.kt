/*
 * Holds onboarding navigation: the step to show next, the earlier steps, and a local-navigation
 * flag, with Parcelable written by hand. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order: next, the count of previous steps, each previous step, then
 * the flag.
 */
package com.zalvetec.onboarding_data.common.model

import android.os.Parcel
import android.os.Parcelable

data class OnboardingState(
    val next: OnboardingStep<out Payload>,
    val previous: List<OnboardingStep<out Payload>>,
    val isLocalNavigation: Boolean = false,
) : Parcelable {
    companion object {
        @Suppress("MissingJvmstatic")
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingState> {
            override fun createFromParcel(parcel: Parcel): OnboardingState {
                return OnboardingState(
                    next = parcel.readParcelable(OnboardingState::class.java.classLoader)!!,
                    previous = ArrayList<OnboardingStep<out Payload>>().apply {
                        // The count written first says how many steps to read, so an empty list
                        // writes 0 and reads back empty.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readParcelable(OnboardingState::class.java.classLoader)!!)
                        }
                    },
                    isLocalNavigation = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OnboardingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(next, flags)
        dest.writeInt(previous.size)
        previous.forEach { state ->
            dest.writeParcelable(state, flags)
        }
        dest.writeInt(if (isLocalNavigation) 1 else 0)
    }
}
