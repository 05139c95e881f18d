/*
 * Builds the navigation action that opens mobile verification, packing the number into a Bundle
 * under the same "mobileNumber" key that MobileNumberFragmentArgs reads. Callers obtain it only
 * through the companion factory.
 */
package com.zalvetec.update_mobile_number.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.update_mobile_number.R
import java.io.Serializable

/**
 * The private constructor prevents instances; only the companion function is used.
 */
class MobileNumberFragmentDirections private constructor() {
  data class ActionMobileVerification(
    val mobileNumber: MobileNumber?
  ) : NavDirections {
    override val actionId: Int = R.id.action_mobile_verification

    /**
     * Each read builds a fresh Bundle, applying the same Parcelable-before-Serializable choice as
     * MobileNumberFragmentArgs.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MobileNumber::class.java)) {
          result.putParcelable("mobileNumber", this.mobileNumber as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
          result.putSerializable("mobileNumber", this.mobileNumber as Serializable?)
        } else {
          throw UnsupportedOperationException(MobileNumber::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is widened to NavDirections, so callers do not depend on the concrete action
     * class.
     */
    fun actionMobileVerification(mobileNumber: MobileNumber?): NavDirections =
        ActionMobileVerification(mobileNumber)
  }
}
