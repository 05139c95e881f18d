/*
 * Map keys for the step event data built by CurvePayBESnowplowTracker. The HEADER_ keys sit in the
 * nested header map and NO_OF_TAP_PAYMENT_TYPE sits in the nested payload map.
 */
package com.zalvetec.tracking.clients.curve_pay.be_events

internal object CurvePayBEPropertyNames {

    const val STEP_NAME ="step_name"
    const val JOURNEY = "journey"
    const val MODULE_NAME = "module_name"
    const val PAYLOAD = "payload"
    const val HEADER = "header"
    const val HEADER_CREATED_AT = "created_at"
    const val HEADER_ACCOUNT_ID = "account_id"
    const val HEADER_ID = "id"
    const val IS_USER_TRIGGERED = "is_user_triggered"
    const val NO_OF_TAP_PAYMENT_TYPE = "no_of_tap_payment_type"
}
