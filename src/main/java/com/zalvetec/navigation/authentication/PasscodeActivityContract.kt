/*
 * Defines the launch parameters and returned result of the passcode activity as Parcelable data
 * classes. Each class writes its fields to a Parcel in a fixed order, and its CREATOR reads them
 * back in that same order. Enum fields travel as their constant names and are rebuilt with
 * valueOf, so renaming a constant breaks any parcel written under the old name.
 */
package com.zalvetec.navigation.authentication

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.common.ActivityContract

object PasscodeActivityContract :
    ActivityContract<PasscodeActivityContract.Params, PasscodeActivityContract.Results> {

    /**
     * With a value of 3, this code does not collide with Activity.RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    const val RESULT_USER_CLOSED = 3

    override val ACTIVITY_NAME = "PasscodeActivity"

    /**
     * The parcel code writes the constant's name, such as "AppUnlock", not its operation string,
     * such as "app:unlock".
     */
    enum class OperationType(val operation: String) {
        AppUnlock("app:unlock"),
        AppLogin("app:login"),
        PanView("pan:view"),
        PinView("pin:view"),
        Change("passcode:change"),
        CardActivate("card:activate"),
        CardOrder("card:order"),
        MoneySend("money:send"),
        AddressChange("address:change"),
        EmailChange("email:change"),
        PhoneChange("phone:change"),
        SubscriptionUpgrade("subscription:upgrade")
    }

    /**
     * The defaults describe an app unlock with a back button, a dismissible screen and no reset.
     */
    data class Params(
        val enableBackButton: Boolean = true,
        val featureParameter: FeatureProperty? = null,
        val dismissible: Boolean = true,
        val operationType: OperationType = OperationType.AppUnlock,
        val taskType: TaskType = TaskType.Unlock,
        val isPasscodeReset: Boolean = false) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This write order must match the reads in createFromParcel exactly. Booleans are written
         * as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enableBackButton) 1 else 0)
            // A presence flag comes before the name so that null can round-trip: null writes only
            // 0, and the reader then skips readString.
            featureParameter?.let {
                dest.writeInt(1)
                dest.writeString(featureParameter.name)
            } ?: dest.writeInt(0)
            dest.writeInt(if (dismissible) 1 else 0)
            dest.writeString(operationType.name)
            dest.writeString(taskType.name)
            dest.writeInt(if (isPasscodeReset) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    // Any nonzero int reads as true. valueOf throws IllegalArgumentException for
                    // an unknown name, and the !! operator throws if the string read back is null.
                    return Params(
                        enableBackButton = parcel.readInt() != 0,
                        featureParameter = if (parcel.readInt() != 0) FeatureProperty.valueOf(parcel.readString()!!) else null,
                        dismissible = parcel.readInt() != 0,
                        operationType = OperationType.valueOf(parcel.readString()!!),
                        taskType = TaskType.valueOf(parcel.readString()!!),
                        isPasscodeReset = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)

            }
        }
    }

    enum class TaskType {
        Unlock,
        Login,
        Create,
        Update
    }

    /**
     * The result carries only the task type, written as its constant name and rebuilt with
     * valueOf.
     */
    data class Results(val taskType: TaskType = TaskType.Unlock) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Results> {
                override fun createFromParcel(parcel: Parcel): Results {
                    return Results(TaskType.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Results?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(taskType.name)
        }
    }
}
