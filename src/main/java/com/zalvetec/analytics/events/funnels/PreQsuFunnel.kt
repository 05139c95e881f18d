/*
 * Builds screen-view analytics events for the steps of a sign-in and sign-up funnel. Each step
 * maps to a fixed screen name. The builder attaches account and ad identifiers, which default to
 * whatever FunnelEventData holds at call time, and sends the event to SnowPlow and Firebase.
 */
package com.zalvetec.analytics.events.funnels

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

data object PreQsuFunnel {

    /**
     * The screen string, not the enum name, becomes the reported screen name; it is internal, so
     * only this module reads it.
     */
    enum class Step(internal val screen: String) {
        CarouselScreen("funnel_welcome_screen"),
        EnterMobileNumberScreen("funnel_enter_mobile_number_screen"),
        EnterSmsOtpScreen("funnel_enter_sms_otp_screen"),
        EnterPasscodeScreen("funnel_enter_passcode_for_logging_in_or_reset_screen"),
        EnterEmailSmsBlockedScreen("funnel_enter_email_sms_blocked_screen"),
        EnterEmailSmsSignedUpScreen("funnel_enter_email_when_sms_signed_up_screen"),
        EnterEmailOtpScreen("funnel_enter_email_otp_screen"),
        CreatePasscodeScreen("funnel_create_passcode_screen"),
        ConfirmPasscodeScreen("funnel_confirm_passcode_screen")
    }

    /**
     * Default arguments are evaluated on every call, so FunnelEventData must be filled before this
     * runs for its ids to appear unless the caller passes them.
     */
    fun getPreQsuFunnelEvent(
        step: Step,
        accountId: String = FunnelEventData.accountId,
        randomPersistentCurveUuid: String = FunnelEventData.randomPersistentCurveUuid,
        universalAdId: String = FunnelEventData.universalAdId,
        isAccountCreation: Boolean = false
    ): CurveEvent = ScreenViewEvent(
        screenName = step.screen,
        screenDetails = mapOf(
                "account_id" to accountId,
                "random_persistent_curve_uuid" to randomPersistentCurveUuid,
                "universal_ad_id" to universalAdId,
                "is_account_creation" to isAccountCreation
        ),
        supportedPlatforms = setOf(AnalyticsPlatform.SnowPlow, AnalyticsPlatform.Firebase)
    )
}
