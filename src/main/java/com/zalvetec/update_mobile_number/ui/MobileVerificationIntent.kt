/*
 * Lists the actions the mobile verification screen can request, each a subtype, so a when over
 * them can be exhaustive.
 */
package com.zalvetec.update_mobile_number.ui

import com.zalvetec.domain.entity.user.MobileNumber

sealed class MobileVerificationIntent {
    /**
     * The code may be null here, while VerifyCode always carries a non-null one.
     */
    data class GetCodeFromSms(val code: String?): MobileVerificationIntent()
    data class VerifyCode(val code: String): MobileVerificationIntent()
    object TrackBackPressed: MobileVerificationIntent()
    object SubmitVerificationCode: MobileVerificationIntent()
    object ShowSmsResend: MobileVerificationIntent()
    object SendVerificationCode: MobileVerificationIntent()
    data class InitializeVerification(val number: MobileNumber?): MobileVerificationIntent()
}
