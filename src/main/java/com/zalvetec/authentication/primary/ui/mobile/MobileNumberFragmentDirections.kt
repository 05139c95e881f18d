/*
 * Builds typed navigation actions that lead from the mobile number screen to the email screen or
 * to mobile verification. Each action pairs a fixed action id from R with an arguments Bundle,
 * which is rebuilt from the data class fields on every read. Callers get actions through the
 * companion factories, because the outer class has a private constructor.
 */
package com.zalvetec.authentication.primary.ui.mobile

import android.os.Bundle
import com.zalvetec.authentication.R
import androidx.navigation.NavDirections

class MobileNumberFragmentDirections private constructor() {
  data class ActionMobileNumberFragmentToEmailFragment(
    val mobile: String?,
    val code: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_mobileNumberFragment_to_emailFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // mobile and code are nullable, so a null value is still written under its key rather than
        // left out.
        result.putString("mobile", this.mobile)
        result.putString("code", this.code)
        return result
      }
  }

  data class ActionMobileNumberFragmentToMobileVerificationFragment(
    val mobileNumber: String,
    val iso2Code: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mobileNumberFragment_to_mobileVerificationFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("iso2Code", this.iso2Code)
        return result
      }
  }

  companion object {
    fun actionMobileNumberFragmentToEmailFragment(mobile: String?, code: String?): NavDirections =
        ActionMobileNumberFragmentToEmailFragment(mobile, code)

    fun actionMobileNumberFragmentToMobileVerificationFragment(mobileNumber: String,
        iso2Code: String): NavDirections =
        ActionMobileNumberFragmentToMobileVerificationFragment(mobileNumber, iso2Code)
  }
}
