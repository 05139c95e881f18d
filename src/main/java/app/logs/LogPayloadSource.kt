/*
 * Turns LogSink contents into LogPayloads. The currentPayload method wraps the sink's current
 * payload. The drainPayloads method pulls pending envelopes one at a time, making each a
 * single-entry payload paired with its token.
 */
package app.logs

import app.sink.LogSink
import app.sink.PendingPayload
import io.embrace.android.embracesdk.internal.payload.LogPayload

/**
 * Builds [LogPayload]s from the logs held by the [LogSink].
 */
internal class LogPayloadSource(private val logSink: LogSink) : LogSource {

    override fun currentPayload(): LogPayload {
        return LogPayload(logSink.createPayload())
    }

    /**
     * Drains at most [MAX_PAYLOAD_AMOUNT] pending payloads from the sink.
     */
    override fun drainPayloads(): List<PendingPayload> {
        val payloads = mutableListOf<PendingPayload>()
        do {
            // Returns early once the sink has nothing pending, so fewer than ten payloads, or
            // none, may come back.
            val pendingEnvelope = logSink.nextPending() ?: return payloads
            payloads.add(
                PendingPayload(
                    source = LogPayload(
                        listOf(pendingEnvelope.payload())
                    ),
                    token = pendingEnvelope.token()
                )
            )
        } while (payloads.size < MAX_PAYLOAD_AMOUNT)
        // Reached after the tenth payload; nextPending is not called again, so any further entries
        // are left for a later call.
        return payloads
    }

    private companion object {
        private const val MAX_PAYLOAD_AMOUNT = 10
    }
}
