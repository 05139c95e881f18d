/*
 * Passes each tracking call to every registered Tracker: each public method delegates to a private
 * helper that loops over the adapter list in registration order and makes the matching Tracker
 * call. The list starts empty and only grows through addTracker, so calls made before registration
 * reach nobody.
 */
package com.zalvetec.core.tracker

class TrackerManager {

    /**
     * Duplicates are kept, so a tracker added twice receives every event twice.
     */
    private val adapters = mutableListOf<Tracker>()

    fun onClick(
        clickProperty: String,
        extraProperties: List<Pair<String, String>>?
    ) {
        trackClickEventName(clickProperty, extraProperties)
    }

    fun screenView(screenProperty: String) {
        trackScreenView(screenProperty)
    }

    fun onClick(
        clickProperty: String,
        feature: String,
        extraProperties: List<Pair<String, String>>?
    ) {
        trackClickEventName(clickProperty, feature, extraProperties)
    }

    fun screenView(
        screenProperty: String,
        feature: String
    ) {
        trackScreenView(screenProperty, feature)
    }

    /**
     * The schemaVersion default only helps direct Kotlin callers; Track always passes its own
     * value, which is null when none was given.
     */
    fun onCustomEvent(customEvent: String, schemaVersion: String? = null, extraProperties: List<Pair<String, Any?>>?) {
        trackCustomEvent(customEvent, schemaVersion, extraProperties)
    }

    private fun trackCustomEvent(customEvent: String, schemaVersion: String?, extraProperties: List<Pair<String, Any?>>?) {
        // Adapters are called one after another on the caller's thread; if one throws, later
        // adapters miss that event and the exception reaches the caller.
        for (adapter in adapters) {
            adapter.customEvent(customEvent, schemaVersion, extraProperties)
        }
    }

    private fun trackClickEventName(clickProperty: String, extraProperties: List<Pair<String, String>>?) {
        for (adapter in adapters) {
            adapter.onClick(clickProperty, extraProperties)
        }
    }

    private fun trackClickEventName(clickProperty: String, feature: String, extraProperties: List<Pair<String, String>>?) {
        for (adapter in adapters) {
            adapter.onClick(clickProperty, feature, extraProperties)
        }
    }

    private fun trackScreenView(screenProperty: String) {
        for (adapter in adapters) {
            adapter.screenView(screenProperty)
        }
    }

    private fun trackScreenView(screenProperty: String, feature: String) {
        for (adapter in adapters) {
            adapter.screenView(screenProperty, feature)
        }
    }

    fun addTracker(vararg trackers: Tracker) {
        // Appends in the order given; with no arguments, nothing changes.
        adapters.addAll(trackers)
    }

    fun onToggle(toggleProperty: String, isChecked: Boolean) {
        trackToggleEventName(toggleProperty, isChecked)
    }

    private fun trackToggleEventName(toggleProperty: String, isChecked: Boolean) {
        for (adapter in adapters) {
            adapter.onToggle(toggleProperty, isChecked)
        }
    }

    /**
     * A null userId is forwarded as null to every adapter, leaving its meaning to each tracker.
     */
    fun setUserIdentity(userId: String?) {
        trackUserIdentity(userId)
    }

    private fun trackUserIdentity(userId: String?) {
        for (adapter in adapters) {
            adapter.setUserIdentity(userId)
        }
    }
}
