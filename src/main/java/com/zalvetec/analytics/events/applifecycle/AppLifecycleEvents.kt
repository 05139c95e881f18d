/*
 * Supplies app lifecycle analytics events; the install and open events are built once by lazy on
 * first read and reused.
 */
package com.zalvetec.analytics.events.applifecycle

import com.zalvetec.analytics.domain.events.BranchIOEvent
import com.zalvetec.analytics.domain.events.BrazeEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty
import com.zalvetec.analytics.domain.events.OpenAppEvent

object AppLifecycleEvents {
	val appInstalledBranchIOEvent by lazy {
		BranchIOEvent(eventName = CurveEventName.APP_INSTALLED, eventProperties = emptyMap())
	}
	val appOpenEvent by lazy {
		OpenAppEvent()
	}
	/**
	 * Builds a new Braze event on every call, mapping CURVE_PAY_UNDERLYING_MOBILE_SERVICE to the
	 * caller's string.
	 */
	fun downloadSourceBrazeEvent(mobileServices: String) = BrazeEvent(
		eventName = CurveEventName.DOWNLOAD_SOURCE,
		eventProperties = mapOf(CurveEventProperty.CURVE_PAY_UNDERLYING_MOBILE_SERVICE to mobileServices)
	)
}
