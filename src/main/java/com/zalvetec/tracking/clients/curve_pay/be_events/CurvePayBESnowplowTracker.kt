/*
 * Sends Curve Pay step events to Snowplow as self-describing JSON. Each track method only picks a
 * step name and passes it, with the caller's payment experience and account id, to sendEvent.
 * sendEvent builds a nested map through buildEventData and wraps it in the step_events schema at
 * version 1-0-2. Every event gets a fresh random UUID and the current UTC timestamp, so two calls
 * with the same arguments still produce different headers. Apart from the tracker taken from the
 * holder, no state is kept between calls.
 */
package com.zalvetec.tracking.clients.curve_pay.be_events

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventSchema

import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import java.util.Locale
import java.util.UUID

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

internal class CurvePayBESnowplowTracker(holder: SnowplowTrackerHolder) : CurvePayBETracker {

    /**
     * Read once at construction, so this instance keeps whatever tracker the holder exposed at
     * that moment.
     */
    private val tracker = holder.snowPlowTracker

    companion object {
        /**
         * The fraction is always printed with nine digits, so half a second shows as 500000000.
         * The literal 'Z' is only accurate because getTimestamp converts to UTC before formatting.
         */
        private const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'"
    }

    /**
     * Only stepName, accountId and paymentExperience vary per call; journey, module name and
     * is_user_triggered = true are the same on every event. paymentExperience is stored under
     * no_of_tap_payment_type inside the payload map, not at top level.
     */
    private fun buildEventData(paymentExperience:String, stepName: String, accountId: String): Map<String, Any?> =
        mapOf(
            CurvePayBEPropertyNames.HEADER to mapOf(
                CurvePayBEPropertyNames.HEADER_ID to UUID.randomUUID().toString(),
                CurvePayBEPropertyNames.HEADER_ACCOUNT_ID to accountId,
                CurvePayBEPropertyNames.HEADER_CREATED_AT to getTimestamp(),
            ),
            CurvePayBEPropertyNames.STEP_NAME to stepName,
            CurvePayBEPropertyNames.MODULE_NAME to CurvePayBEEvents.NFC_TERMINAL_FRONT_END,
            CurvePayBEPropertyNames.JOURNEY to CurvePayBEEvents.TRANSACTION,
            CurvePayBEPropertyNames.IS_USER_TRIGGERED to true,
            CurvePayBEPropertyNames.PAYLOAD to mapOf(CurvePayBEPropertyNames.NO_OF_TAP_PAYMENT_TYPE to paymentExperience)
        )

    private fun getTimestamp(): String {
        // A new formatter is built on every call.
        val formatter = DateTimeFormatter.ofPattern(UTC_DATE_FORMAT, Locale.ENGLISH)
        // Converting Instant.now() at ZoneOffset.UTC makes the hard-coded 'Z' in the pattern
        // correct.
        return LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
            .format(formatter)
    }

    private fun sendEvent(
        paymentExperience: String,
        stepName: String,
        accountId: String
    ) {
        val eventData = buildEventData(
            paymentExperience = paymentExperience,
            accountId = accountId,
            stepName = stepName
        )
        // All seven step events share this one schema name and the fixed version 1-0-2.
        val event = SelfDescribingJson(EventSchema.getSchema(CurvePayBEEvents.STEP_EVENTS, "1-0-2"), eventData)
        tracker.track(SelfDescribing(event))
    }

    /**
     * Each override differs only in the step name constant it passes; each returns the Unit that
     * sendEvent returns.
     */
    override fun trackAuthenticationCheckFailure(paymentExperience: String, accountId: String) =
        sendEvent(
            paymentExperience = paymentExperience,
            stepName = CurvePayBEEvents.AUTHENTICATION_CHECK_FAILURE,
            accountId = accountId
        )

    override fun trackAuthenticationCheckInitiated(paymentExperience: String, accountId: String) =
        sendEvent(
            paymentExperience = paymentExperience,
            stepName = CurvePayBEEvents.AUTHENTICATION_CHECK_INITIATED,
            accountId = accountId
        )

    override fun trackAuthenticationCheckSuccess(paymentExperience: String, accountId: String) =
        sendEvent(
            paymentExperience = paymentExperience,
            stepName = CurvePayBEEvents.AUTHENTICATION_CHECK_SUCCESS,
            accountId = accountId
        )

    override fun trackNFCPaymentFailure(paymentExperience: String, accountId: String) =
        sendEvent(
            paymentExperience = paymentExperience,
            stepName = CurvePayBEEvents.NFC_PAYMENT_FAILURE,
            accountId = accountId
        )

    override fun trackNFCPaymentInitiated(paymentExperience: String, accountId: String) =
        sendEvent(
            paymentExperience = paymentExperience,
            stepName = CurvePayBEEvents.NFC_PAYMENT_INITIATED,
            accountId = accountId
        )

    override fun trackNFCPaymentSuccess(paymentExperience: String, accountId: String) =
        sendEvent(
            paymentExperience = paymentExperience,
            stepName = CurvePayBEEvents.NFC_PAYMENT_SUCCESS,
            accountId = accountId
        )

    override fun trackNFCTerminalTapped(
        paymentExperience: String,
        accountId: String
    ) = sendEvent(
        paymentExperience = paymentExperience,
        stepName = CurvePayBEEvents.NFC_TERMINAL_TAPPED,
        accountId = accountId
    )
}
