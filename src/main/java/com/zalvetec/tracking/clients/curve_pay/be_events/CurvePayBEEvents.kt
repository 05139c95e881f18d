/*
 * String values for the Curve Pay step events. STEP_EVENTS names the event schema, TRANSACTION and
 * NFC_TERMINAL_FRONT_END are the fixed journey and module values on every event, and the rest are
 * per-call step names.
 */
package com.zalvetec.tracking.clients.curve_pay.be_events

internal object CurvePayBEEvents {
    const val TRANSACTION = "transaction"

    /**
     * This is the schema name, not a step name; only the seven constants that follow it are sent
     * as step_name.
     */
    const val STEP_EVENTS = "step_events"
    const val NFC_PAYMENT_INITIATED = "nfc_payment_initiated"
    const val NFC_PAYMENT_SUCCESS = "nfc_payment_success"
    const val NFC_PAYMENT_FAILURE = "nfc_payment_failure"
    const val NFC_TERMINAL_TAPPED = "nfc_terminal_tapped"
    const val AUTHENTICATION_CHECK_INITIATED = "authentication_check_initiated"
    const val AUTHENTICATION_CHECK_SUCCESS = "authentication_check_success"
    const val AUTHENTICATION_CHECK_FAILURE = "authentication_check_failure"

    const val NFC_TERMINAL_FRONT_END = "nfc_terminal_front_end"
}
