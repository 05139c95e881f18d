package com.zalvetec.analytics.events.authentication

import com.zalvetec.analytics.events.LazyEvents

/**
 * Tracking events related to the primary authentication process
 */
object PrimaryAuthEvents {

    /**
     * Sent when a user views the screen to enter their mobile number
     */
    val mobileNumberScreen by LazyEvents.screenView("auth0_mobile_number")

    /**
     * Sent when a user views the screen to enter verification code for their mobile number
     */
    val mobileVerificationScreen by LazyEvents.screenView("auth0_verification_code")

    /**
     * Sent when a user views the screen to enter email for account recovery
     */
    val recoveryEnterEmailScreen by LazyEvents.screenView("auth0_account_recovery_enter_email")

    /**
     * Sent when a user views the screen to inform them that account recovery has been
     * successfully initiated
     */
    val recoveryCheckEmailScreen by LazyEvents.screenView("auth0_account_recovery_check_email")

    /**
     * Sent when a user views the screen to verify if their email address exists in our system
     */
    val emailExistsCheckScreen by LazyEvents.screenView("auth0_sign_up_recovery_enter_email")

    /**
     * Sent when user taps the CTA on the mobile number screen
     */
    val mobileNumberContinueCTA by LazyEvents.buttonTap("auth0_mobile_number_continue")

    /**
     * Sent when user taps the change country CTA on the mobile number screen
     */
    val mobileNumberChangeCountry by LazyEvents.buttonTap("auth0_mobile_number_change_country")

    /**
     * Sent when user taps the Terms of Service CTA on the mobile number screen
     */
    val mobileNumberTerms by LazyEvents.buttonTap("auth0_mobile_number_terms_of_service")

    /**
     * Sent when user taps the Privacy Policy CTA on the mobile number screen
     */
    val mobileNumberPolicy by LazyEvents.buttonTap("auth0_mobile_number_privacy_policy")

    /**
     * Sent when user taps the Pre-contractual information CTA on the mobile number screen
     */
    val mobileNumberPrecontractualInfo by LazyEvents.buttonTap("auth0_mobile_number_precontractual_info")

    /**
     * Sent when user taps the Terms of Service CTA on the email entry screen
     */
    val emailTerms by LazyEvents.buttonTap("auth0_sign_up_recovery_enter_email_terms_of_service")

    /**
     * Sent when user taps the Privacy Policy CTA on the email entry screen
     */
    val emailPolicy by LazyEvents.buttonTap("auth0_sign_up_recovery_enter_email_privacy_policy")

    /**
     * Sent when user taps the Pre-contractual information CTA on the email entry screen
     */
    val emailPrecontractualInfo by LazyEvents.buttonTap("auth0_sign_up_recovery_enter_email_precontractual_info")


    /**
     * Sent when user taps the CTA on the verification code screen
     */
    val mobileVerificationContinueCTA by LazyEvents.buttonTap("auth0_verification_code_continue")

    /**
     * Sent when user taps the CTA to request another code on the verification code screen
     */
    val mobileVerificationAnotherCodeCTA by LazyEvents.buttonTap("auth0_verification_code_request_another_code")

    /**
     * Sent when user taps the CTA on the email exists check screen
     */
    val emailExistsCheckScreenCTA by LazyEvents.buttonTap("auth0_sign_up_recovery_enter_email_continue")

    /**
     * Sent when user taps the CTA to continue to verify email address
     */
    val recoveryEmailContinueCTA by LazyEvents.buttonTap("auth0_account_recovery_enter_email_continue")

    /**
     * Sent when the user taps the CTA to open their email
     */
    val recoveryOpenEmailCTA by LazyEvents.buttonTap("auth0_account_recovery_check_email_open_email_app")

    /**
     * Sent when the user taps the CTA to send a resend the recovery email
     */
    val recoveryResendEmailCTA by LazyEvents.buttonTap("auth0_account_recovery_check_email_no_email_received")

    /**
     * Sent when user taps the CTA to submit a manual code entered
     */
    val manualCodeSubmitted by LazyEvents.buttonTap("auth0_magic_link_manual_code_submission")

    /**
     * Sent when a user views the screen to manually enter the magic link code received
     */
    val manualCodeScreen by LazyEvents.screenView("auth0_magic_link_manual_code_screen")

    /**
     * Sent when the redirect from SMS to email flow is initiated
     * and the use has exceeded the number of tries to verify their mobile
     */
    val redirectFromSMStoEmailFlowLimit by LazyEvents.buttonTap("auth0_sms_to_email_redirect_limit_exceeded")

    /**
     * Sent when the redirect from SMS to email flow is initiated
     * and the country that users are on is blocked for SMS verification
     */
    val redirectFromSMStoEmailFlowBlocked by LazyEvents.buttonTap("auth0_sms_to_email_redirect_sms_blocked")
}
