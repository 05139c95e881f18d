// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
// A call runs in process when it is made; its callback gets the result, or an error status with the
// exception it threw.
package com.pubnub.api

import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus

class Endpoint<Input, Output> internal constructor(private val call: () -> Output) {

    fun sync(): Output = call()

    /** Runs the call from a coroutine; a failure is thrown as a PubNubException. */
    suspend fun await(): Output = try {
        call()
    } catch (e: Exception) {
        throw e as? PubNubException ?: PubNubException(e.message)
    }

    fun async(callback: (result: Output?, status: PNStatus) -> Unit) {
        val result = try {
            call()
        } catch (e: Exception) {
            val exception = e as? PubNubException ?: PubNubException(e.message)
            callback(null, PNStatus(PNStatusCategory.PNUnknownCategory, true, exception))
            return
        }
        callback(result, PNStatus(PNStatusCategory.PNAcknowledgmentCategory, false))
    }
}
