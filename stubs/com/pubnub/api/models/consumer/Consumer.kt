// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
package com.pubnub.api.models.consumer

import com.pubnub.api.PubNubException
import com.pubnub.api.enums.PNStatusCategory

class PNStatus(val category: PNStatusCategory, val error: Boolean, val exception: PubNubException? = null) {
    override fun toString() = "PNStatus(category=$category, error=$error, exception=$exception)"
}

/** start is exclusive (newer bound), end inclusive (older bound), both timetokens. */
data class PNBoundedPage(val start: Long? = null, val end: Long? = null, val limit: Int? = null)

data class PNPublishResult(val timetoken: Long)
