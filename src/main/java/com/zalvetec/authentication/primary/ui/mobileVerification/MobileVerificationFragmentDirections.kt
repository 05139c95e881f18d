/*
 * Builds the navigation action from the mobile verification screen to the email screen. It packs
 * the nullable mobile and code into a Bundle under "mobile" and "code", and pairs that Bundle with
 * the action id from R. Callers go through the static factory, because the private constructor
 * blocks instances of the outer class.
 */
package com.zalvetec.authentication.primary.ui.mobileVerification

import android.os.Bundle
import com.zalvetec.authentication.R
import androidx.navigation.NavDirections

class MobileVerificationFragmentDirections private constructor() {
  data class ActionMobileVerificationFragmentToEmailFragment(
    val mobile: String?,
    val code: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_mobileVerificationFragment_to_emailFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("mobile", this.mobile)
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    @JvmStatic
    fun actionMobileVerificationFragmentToEmailFragment(mobile: String?, code: String?):
        NavDirections = ActionMobileVerificationFragmentToEmailFragment(mobile, code)
  }
}
