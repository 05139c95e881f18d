/*
 * Serves as the app-wide tracking entry point: each call turns typed enums into lowercase strings
 * or keys and hands them to one shared TrackerManager, which passes them on to every registered
 * Tracker. Register trackers through init before reporting events, because events sent earlier
 * reach no tracker and are not kept.
 */
package com.zalvetec.core.tracker

import com.zalvetec.core.tracker.trackeradapter.FeatureProperty

object Track {
    private val trackerManager = TrackerManager()

    fun onClick(clickProperty: ClickProperty, extraProperties: List<Pair<String, String>>? = null) {
        // The event name is the enum's toString text lowercased, and extraProperties passes
        // through unchanged, including null.
        trackerManager.onClick(clickProperty.toString().lowercase(), extraProperties)
    }

    fun screenView(screenProperty: ScreenProperty) {
        trackerManager.screenView(screenProperty.toString().lowercase())
    }

    fun onClick(
        clickProperty: ClickProperty,
        feature: FeatureProperty,
        extraProperties: List<Pair<String, String>>? = null
    ) {
        trackerManager.onClick(
            clickProperty.toString().lowercase(),
            feature.toString().lowercase(),
            extraProperties
        )
    }

    fun screenView(
        screenProperty: ScreenProperty,
        feature: FeatureProperty? = null
    ) {
        // A null feature takes the single-argument path, so trackers see a plain screen view.
        if (feature == null) {
            trackerManager.screenView(screenProperty.toString().lowercase())
        } else {
            trackerManager.screenView(
                screenProperty.toString().lowercase(),
                feature.toString().lowercase()
            )
        }
    }

    fun init(vararg tracker: Tracker) {
        trackerManager.addTracker(*tracker)
    }

    fun onCustomEvent(
        customEventProperty: CustomEventName,
        schemaVersion: String? = null,
        extraProperties: List<Pair<CustomEventParameter, Any?>>? = null
    ) {
        // Names come from the key fields, not toString; a null list stays null.
        trackerManager.onCustomEvent(customEventProperty.key, schemaVersion, extraProperties?.map { it.first.key to it.second })
    }

    fun onToggle(
        toggleProperty: ToggleProperty,
        isChecked: Boolean
    ) {
        // For example, AUTO_USE_CURVE_CASH_TOGGLE is sent as auto_use_curve_cash_toggle.
        trackerManager.onToggle(toggleProperty.toString().lowercase(), isChecked)
    }

    fun setUserIdentity(userId: String?) {
        trackerManager.setUserIdentity(userId)
    }
}
