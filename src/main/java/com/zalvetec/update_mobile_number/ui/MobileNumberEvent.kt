/*
 * The events this screen's flow can emit, as one closed set extending the Uniflow UIEvent so a
 * `when` over them can be exhaustive. Each case is either a data class carrying values or a
 * payload-free singleton object.
 */
package com.zalvetec.update_mobile_number.ui

import io.uniflow.core.flow.data.UIEvent

sealed class MobileNumberEvent : UIEvent() {
    /**
     * Carries both the dial prefix and the local number. Being a data class, two instances with
     * equal fields compare equal.
     */
    data class MobileNotVerified(val prefix: Int, val number: String) : MobileNumberEvent()
    /**
     * Unlike MobileNotVerified, this carries only the prefix and no number.
     */
    data class MobileVerified(val prefix: Int) : MobileNumberEvent()
    data class CodeReceived(val code: String) : MobileNumberEvent()
    /**
     * Singleton objects carry no state, so every emission of the same object is the identical
     * instance.
     */
    object ConfirmationCodeSendError : MobileNumberEvent()
    object CodeError : MobileNumberEvent()
    object CodeVerified : MobileNumberEvent()
    object DisableVerify : MobileNumberEvent()
    object EnableVerify : MobileNumberEvent()
    object Success : MobileNumberEvent()
    object OpenNewConversation : MobileNumberEvent()
    object ServerError : MobileNumberEvent()
    object NoInternet : MobileNumberEvent()
    object CodeNoInternet : MobileNumberEvent()
    object EnableSmsResend : MobileNumberEvent()
    object DisableSmsResend : MobileNumberEvent()
    object ShowSmsResend : MobileNumberEvent()
    object ShowSmsTimer : MobileNumberEvent()
    object StartSMSTimer : MobileNumberEvent()
    object StopSMSTimer : MobileNumberEvent()
    object ContactSupport : MobileNumberEvent()
    object NumberValid : MobileNumberEvent()
    object NumberInvalid : MobileNumberEvent()
    object InvalidMobilNumberError : MobileNumberEvent()
    object InvalidCountryCodeError : MobileNumberEvent()
    object LimitError : MobileNumberEvent()
    object DuplicateMobileNumberError : MobileNumberEvent()
}
