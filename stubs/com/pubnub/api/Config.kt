// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
package com.pubnub.api

import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.retry.RetryConfiguration

data class UserId(val value: String)

class PNConfiguration(var userId: UserId) {
    var publishKey: String = ""
    var subscribeKey: String = ""
    var secure: Boolean = true
    var logVerbosity: PNLogVerbosity = PNLogVerbosity.NONE
    var retryConfiguration: RetryConfiguration? = null
}

class PubNubError(val code: Int, val message: String)

open class PubNubException(val errorMessage: String? = null, val pubnubError: PubNubError? = null) :
    Exception(errorMessage)
