/*
 * Builds the navigation action from the email screen to email verification. It packs the address,
 * the optional code and mobile, and the sendEmail flag into the argument bundle.
 */
package com.zalvetec.authentication.primary.ui.email

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.authentication.R

class EmailFragmentDirections private constructor() {
  data class ActionEmailFragmentToEmailVerificationFragment(
    val emailAddress: String,
    val code: String?,
    val mobile: String?,
    val sendEmail: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_emailFragment_to_emailVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        // sendEmail is always written, and it is false unless the caller passes true.
        result.putBoolean("sendEmail", this.sendEmail)
        result.putString("code", this.code)
        result.putString("mobile", this.mobile)
        return result
      }
  }

  companion object {
    /**
     * Returns the data class typed as NavDirections, with the same default for sendEmail.
     */
    fun actionEmailFragmentToEmailVerificationFragment(
      emailAddress: String,
      code: String?,
      mobile: String?,
      sendEmail: Boolean = false
    ): NavDirections = ActionEmailFragmentToEmailVerificationFragment(emailAddress, code, mobile, sendEmail)
  }
}
