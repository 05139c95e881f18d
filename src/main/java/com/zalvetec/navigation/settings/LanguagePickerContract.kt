/*
 * Contract for reaching LanguagePickerActivity by name; it takes Empty as input and can report
 * back a parcelable Result.
 */
package com.zalvetec.navigation.settings

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

object LanguagePickerContract : ActivityContract<Empty, LanguagePickerContract.Result> {
    override val ACTIVITY_NAME: String = "LanguagePickerActivity"

    /**
     * Sealed so a caller can match every outcome, and LanguageUpdated is currently its only case;
     * Parcelize generates the Parcelable code so a result can be written to a Parcel.
     */
    @Parcelize sealed class Result : Parcelable {

        @Parcelize data object LanguageUpdated : Result()
    }
}
