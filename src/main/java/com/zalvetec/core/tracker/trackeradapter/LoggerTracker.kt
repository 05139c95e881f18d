/*
 * Implements Tracker by writing every call to the log through LOG.i instead of sending analytics
 * events. Each override formats its arguments into a single message prefixed with the class name.
 * Nothing is kept between calls, so the methods can be called in any order, and enabling or
 * disabling only writes a line without changing behaviour.
 */
package com.zalvetec.core.tracker.trackeradapter

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.Tracker

class LoggerTracker : Tracker {
    override fun onClick(clickProperty: String, properties: List<Pair<String, String>>?) {
        LOG.i("LoggerTracker: onClick clickProperty=$clickProperty, properties=$properties")
    }

    override fun screenView(screenProperty: String) {
        LOG.i("LoggerTracker: screenView screenProperty=$screenProperty")
    }

    /**
     * The properties list is printed through its toString, so a null list appears as "null" in the
     * message.
     */
    override fun onClick(clickProperty: String, feature: String, properties: List<Pair<String, String>>?) {
        LOG.i("LoggerTracker: onClick clickProperty=$clickProperty, feature=$feature, properties=$properties")
    }

    override fun screenView(screenProperty: String, feature: String) {
        LOG.i("LoggerTracker: screenView screenProperty=$screenProperty, feature=$feature")
    }

    override fun customEvent(
        eventName: String,
        schemaVersion: String?,
        properties: List<Pair<String, Any?>>?
    ) {
        LOG.i("LoggerTracker: customEvent eventName=$eventName, properties=$properties, schemaVersion=$schemaVersion")
    }

    /**
     * Only logs; later calls still log because no enabled state is kept.
     */
    override fun disableTracker() {
        LOG.i("LoggerTracker: disable branch and snowplow events")
    }

    override fun enableTracker() {
        LOG.i("LoggerTracker: enable branch and snowplow events")
    }

    override fun onToggle(toggleProperty: String, isChecked: Boolean) {
        LOG.i("LoggerTracker: onToggle toggleProperty=$toggleProperty, isChecked=$isChecked")
    }

    /**
     * A null id is skipped entirely, so clearing the identity produces no log line.
     */
    override fun setUserIdentity(userId: String?) {
        userId?.let {
            LOG.i("LoggerTracker: setUserIdentity userId=$userId")
        }
    }
}
