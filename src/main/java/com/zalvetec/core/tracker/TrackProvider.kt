/*
 * Offers extension shortcuts that report enum properties through Track, so callers can write
 * property.track().
 */
package com.zalvetec.core.tracker

import com.zalvetec.core.tracker.trackeradapter.FeatureProperty

object TrackProvider {

    /**
     * The default is an empty list, so trackers receive an empty list rather than null.
     */
    fun ClickProperty.track(extraProperties: List<Pair<String, String>> = emptyList()) {
        Track.onClick(this, extraProperties)
    }

    fun ClickProperty.track(feature: FeatureProperty) {
        Track.onClick(this, feature)
    }

    fun ScreenProperty.track() {
        Track.screenView(this)
    }

    fun ScreenProperty.track(feature: FeatureProperty) {
        Track.screenView(this, feature)
    }

    // Callers also pass the property as an argument: TrackProvider.track(ScreenProperty.X).
    @JvmName("trackScreen")
    fun track(property: ScreenProperty) = property.track()

    /**
     * The JVM name trackScreen is needed because the extension ScreenProperty.track() compiles to
     * the same track(ScreenProperty) signature; this click path sends the empty default list.
     */
    @JvmName("trackClick")
    fun track(property: ClickProperty) = property.track()

    fun ToggleProperty.track(value: Boolean) {
        Track.onToggle(this, value)
    }
}
