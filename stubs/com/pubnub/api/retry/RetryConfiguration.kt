// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
// Nothing fails in process, so nothing is retried.
package com.pubnub.api.retry

sealed class RetryConfiguration {
    class Linear(val delayInSec: Int, val maxRetryNumber: Int) : RetryConfiguration()
}
