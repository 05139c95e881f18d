package com.zalvetec.analytics.events.transactions

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * Analytics events for the online payment confirmation challenge.
 */
object ConfirmPaymentChallengeEvents {

    /**
     * [confirmPaymentScreenViewEvent] is used to log that the confirm online payment
     * challenge screen has been displayed.
     */
    val confirmPaymentScreenViewEvent: ScreenViewEvent by LazyEvents.screenView(
        "touch_tech_confirm_online_payment_screen",
    )

    /**
     * [confirmPaymentPendingScreenViewEvent] is used to log that the pending
     * payment screen has been displayed.
     */
    val confirmPaymentPendingScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("touch_tech_pending_screen")

    /**
     * [paymentConfirmedScreenViewEvent] is used to log that the online payment
     * has been confirmed.
     */
    val paymentConfirmedScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("touch_tech_online_payment_confirmed")

    /**
     * [paymentRejectedScreenViewEvent] is used to log that the online
     * payment has been rejected.
     */
    val paymentRejectedScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("touch_tech_online_payment_rejected")

    /**
     * [paymentExpirationNotificationErrorScreenViewEvent] is used to log that the
     * payment notification expired.
     */
    val paymentExpirationNotificationErrorScreenViewEvent: ScreenViewEvent by LazyEvents.screenView(
        "touch_tech_error_notification_expired_screen",
    )

    /**
     * [paymentTimeoutErrorScreenViewEvent] is used to log that the payment
     * timed out.
     */
    val paymentTimeoutErrorScreenViewEvent: ScreenViewEvent by LazyEvents.screenView(
        "touch_tech_error_payment_time_out_screen",
    )

    /**
     * [paymentNoNetworkErrorScreenViewEvent] is used to log that there is no internet
     * connection while confirming an online payment.
     */
    val paymentNoNetworkErrorScreenViewEvent: ScreenViewEvent by LazyEvents.screenView(
        "touch_tech_error_no_internet_connection_screen",
    )

    /**
     * [confirmPaymentButtonTapEvent] is used to log that the confirm button has been
     * tapped.
     */
    val confirmPaymentButtonTapEvent: ButtonClickEvent by LazyEvents.buttonTap("touch_tech_confirm_online_payment_button")

    /**
     * [declinePaymentButtonTapEvent] to log that the decline online payment button has
     * been tapped.
     */
    val declinePaymentButtonTapEvent: ButtonClickEvent by LazyEvents.buttonTap("touch_tech_decline_online_payment_button")

    /**
     * [expiredNotificationErrorTapEvent] is used to log that the button on the
     * notification expired error has been tapped.
     */
    val expiredNotificationErrorTapEvent: ButtonClickEvent by LazyEvents.buttonTap(
        "touch_tech_error_notification_expired_button",
    )

    /**
     * [timeoutErrorTapEvent] is used to log when the timeout error has been tapped.
     */
    val timeoutErrorTapEvent: ButtonClickEvent by LazyEvents.buttonTap("touch_tech_error_payment_time_out_button")

    /**
     * [noInternetTapEvent] is used to log when the no internet error option has
     * been tapped.
     */
    val noInternetTapEvent: ButtonClickEvent by LazyEvents.buttonTap("touch_tech_error_no_internet_connection_button")
}
