/*
 * Builds the navigation requests that leave the lounge access request screen. Each nested data
 * class pairs a navigation action id with its arguments, and the companion functions are the entry
 * points that create them. The Bundle is rebuilt on every read of arguments. Each object argument
 * is stored by checking at run time whether its class is Parcelable or Serializable.
 */
package com.zalvetec.loungeAccess.ui.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.model.ErrorAction
import com.zalvetec.loungeAccess.ui.information.LoungeInformationParams
import java.io.Serializable

/**
 * The private constructor leaves the companion functions and nested classes as the only way in.
 */
class LoungeAccessRequestFragmentDirections private constructor() {
    data class ActionLoungeAccessRequestFragmentToLoungeInformationFragment(val params: LoungeInformationParams? = null) :
        NavDirections {
        override val actionId: Int = R.id.action_loungeAccessRequestFragment_to_loungeInformationFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If LoungeInformationParams is neither Parcelable nor Serializable, the "params"
                // key is left out and the Bundle comes back empty. A null params is stored as a
                // null value under "params".
                if (Parcelable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable?)
                }
                return result
            }
    }

    data class ActionLoungeAccessRequestFragmentToLoungeAccessErrorFragment(
        val title: Int,
        val message: Int,
        val errorAction: ErrorAction,
    ) : NavDirections {
        override val actionId: Int = R.id.action_loungeAccessRequestFragment_to_loungeAccessErrorFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("title", this.title)
                result.putInt("message", this.message)
                // Unlike the optional params above, errorAction is required, so a type that fits
                // neither branch throws instead of being dropped. An enum takes the Serializable
                // branch, since every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
                    result.putParcelable("errorAction", this.errorAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
                    result.putSerializable("errorAction", this.errorAction as Serializable)
                } else {
                    throw UnsupportedOperationException(ErrorAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The null default lets callers navigate without passing information parameters.
         */
        fun actionLoungeAccessRequestFragmentToLoungeInformationFragment(params: LoungeInformationParams? = null): NavDirections =
            ActionLoungeAccessRequestFragmentToLoungeInformationFragment(params)

        fun actionLoungeAccessRequestFragmentToLoungeAccessErrorFragment(
            title: Int,
            message: Int,
            errorAction: ErrorAction,
        ): NavDirections = ActionLoungeAccessRequestFragmentToLoungeAccessErrorFragment(
            title,
            message,
            errorAction,
        )
    }
}
