// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
package com.pubnub.api.enums

enum class PNLogVerbosity { NONE, BODY }

enum class PNPushType { FCM }

enum class PNStatusCategory { PNAcknowledgmentCategory, PNAccessDeniedCategory, PNTimeoutCategory, PNUnknownCategory }
