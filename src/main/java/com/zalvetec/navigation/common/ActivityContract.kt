/*
 * Launches an activity whose class name comes from Koin, passes typed parameters under one extra
 * key and returns typed results under another. Callers start it through startActivity, the
 * startActivityForResult overloads or activityResultContract. The launched activity reads its
 * input with getParams or getOnNewIntentParams and replies with setActivityResult or one of the
 * finish methods. Results are decoded only when the code is RESULT_OK and data is present.
 */
package com.zalvetec.navigation.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

interface ActivityContract<TParams : Parcelable, TResults : Parcelable> : KoinComponent {
    val ACTIVITY_NAME: String

    data class ResultContractResponse<TResults>(
        val resultCode: Int,
        val results: TResults?
    )

    /**
     * Each read builds a new contract object; parseResult keeps the raw result code even when
     * results is null, so callers can tell a cancel from a missing extra.
     */
    val activityResultContract: ActivityResultContract<TParams, ResultContractResponse<TResults>>
        get() {
            return object : ActivityResultContract<TParams, ResultContractResponse<TResults>>() {
                override fun createIntent(context: Context, input: TParams): Intent {
                    return getIntent(context, input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): ResultContractResponse<TResults> =
                    ResultContractResponse(resultCode = resultCode, results = getActivityResults(resultCode, intent))
            }
        }

    /**
     * Returns null for any code other than RESULT_OK, for example RESULT_CANCELED from
     * finishActivityWithCanceled, or when the activity finished without a data intent.
     */
    fun getActivityResults(resultCode: Int, intent: Intent?): TResults? =
        if (resultCode == Activity.RESULT_OK && intent != null) intent.getParcelableExtra(EXTRA_RESULT) else null

    fun getIntent(callingContext: Context, params: TParams) =
        Intent().apply {
            // The target activity's class name is registered in Koin under ACTIVITY_NAME.
            setClassName(
                callingContext,
                getKoin().get<String>(
                    qualifier = named(ACTIVITY_NAME)
                )
            )
            // getParams and getOnNewIntentParams read back this same EXTRA_PARAMS key.
            putExtra(EXTRA_PARAMS, params)
        }

    fun startActivity(callingContext: Context, params: TParams, flags: Int? = null) {
        val intent = getIntent(callingContext, params)
        // Assigning replaces every flag already on the intent; a null leaves the intent's flags as
        // built.
        if (flags != null) {
            intent.flags = flags
        }
        callingContext.startActivity(intent)
    }

    fun startActivityForResult(callingActivity: FragmentActivity, requestCode: Int, params: TParams) {
        callingActivity.startActivityForResult(getIntent(callingActivity, params), requestCode)
    }

    fun startActivityForResult(callingFragment: Fragment, requestCode: Int, params: TParams) {
        // requireContext throws if the fragment is not attached, so this works only while it is
        // attached.
        callingFragment.startActivityForResult(getIntent(callingFragment.requireContext(), params), requestCode)
    }

    /**
     * Input type for contracts with no parameters; unparcelling always yields the same singleton.
     */
    object Empty : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(source: Parcel): Empty {
                // The int written in writeToParcel is consumed so the parcel's read position stays
                // aligned with what was written.
                source.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    fun getOnNewIntentParams(intent: Intent): TParams? = intent.getParcelableExtra(EXTRA_PARAMS)

    fun getParams(activity: FragmentActivity): TParams? = activity.intent.getParcelableExtra(EXTRA_PARAMS)

    /**
     * Sets the result without finishing, unlike finishActivityWithResult, so the activity can keep
     * running and finish later.
     */
    fun setActivityResult(activity: FragmentActivity, result: TResults) {
        val data = Intent()
        data.putExtra(EXTRA_RESULT, result)
        activity.setResult(Activity.RESULT_OK, data)
    }

    /**
     * Uses the key that getActivityResults reads, for intents the caller builds.
     */
    fun putResultExtra(intent: Intent, result: TResults) {
        intent.putExtra(EXTRA_RESULT, result)
    }

    fun finishActivityWithCanceled(activity: FragmentActivity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun finishActivityWithResult(activity: FragmentActivity, result: TResults) {
        val data = Intent()
        data.putExtra(EXTRA_RESULT, result)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    companion object {
        private const val EXTRA_PARAMS = "params"
        private const val EXTRA_RESULT = "result"
    }
}
