/*
 * Holds mutable shared identifiers, empty until assigned, that funnel events read as defaults.
 */
package com.zalvetec.analytics.events.funnels

import org.koin.core.component.KoinComponent

data object FunnelEventData : KoinComponent {
    var accountId: String = ""
    var randomPersistentCurveUuid: String = ""
    var universalAdId: String = ""
}
