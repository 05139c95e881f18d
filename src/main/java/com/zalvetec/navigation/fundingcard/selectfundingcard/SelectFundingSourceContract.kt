/*
 * Defines how the funding source selection activity is launched and finished. Params nests two
 * strategy parcelables, writing each into the same parcel in turn, and its creator reads them back
 * in that order, so both orders must stay in step. Results carries the chosen funding source id as
 * a string. finishActivityWithResultCode sets a bare result code, such as
 * RESULT_ADD_FUNDING_SOURCE, then finishes, with no result data.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy

object SelectFundingSourceContract : ActivityContract<SelectFundingSourceContract.Params, SelectFundingSourceContract.Results> {
    override val ACTIVITY_NAME: String = "SelectFundingSourceActivity"

    const val RESULT_ADD_FUNDING_SOURCE = 1001

    data class Params(
        val loadStrategy: LoadFundingSourcesStrategy,
        val selectStrategy: SelectFundingSourceStrategy
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each strategy writes straight into dest with no length marker, so each strategy's
            // creator must read exactly the fields it wrote, or the next one reads from the wrong
            // place.
            loadStrategy.writeToParcel(dest, flags)
            selectStrategy.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) =
                Params(LoadFundingSourcesStrategy.CREATOR.createFromParcel(parcel), SelectFundingSourceStrategy.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    data class Results(val selectedFundingSourceId: String) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(selectedFundingSourceId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Results> {
            /**
             * !! throws if the parcel holds a null string.
             */
            override fun createFromParcel(parcel: Parcel) = Results(parcel.readString()!!)

            override fun newArray(size: Int): Array<Results?> = arrayOfNulls(size)
        }
    }

    fun finishActivityWithResultCode(activity: FragmentActivity, resultCode: Int) {
        // The result code has to be set before finish is called, or it is not delivered to the
        // caller.
        activity.setResult(resultCode)
        activity.finish()
    }
}
