/*
 * Defines the contract each analytics backend implements. Names arrive already lowercased or
 * keyed, and the feature-bearing overloads are used only when a feature is given.
 */
package com.zalvetec.core.tracker

interface Tracker {
    fun onClick(clickProperty: String, properties: List<Pair<String, String>>?)
    fun screenView(screenProperty: String)
    fun onClick(clickProperty: String, feature: String, properties: List<Pair<String, String>>?)
    fun screenView(screenProperty: String, feature: String)
    fun customEvent(eventName: String, schemaVersion: String?, properties: List<Pair<String, Any?>>?)
    fun enableTracker()
    fun disableTracker()
    fun setUserIdentity(userId: String?)
    fun onToggle(toggleProperty: String, isChecked: Boolean)
}
