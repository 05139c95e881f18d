/*
 * Supplies the schema version string that SnowPlowEventMapper puts in each Snowplow schema path,
 * chosen by CurveEventName. Twelve names have fixed versions in the companion object. Any other
 * name is logged as an error and receives the noSchemaVersion text instead of throwing, so
 * tracking goes on with that text in the schema path.
 */
package com.zalvetec.analytics.data.snowplow

import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.core.logs.LOG

class SnowPlowSchemaVersionsMapper {

    private val loggerName = "[SnowPlowAnalyticsError]:"

    fun map(eventName: CurveEventName): String {
        // The else branch covers every CurveEventName not listed. A newly added name therefore
        // compiles without a version and shows up only as a logged error at runtime.
        return when (eventName) {
            CurveEventName.FEATURES -> featuresEventVersion
            CurveEventName.BUTTON_CLICK -> buttonClickEventVersion
            CurveEventName.SCREEN_VIEW -> screenViewEventVersion
            CurveEventName.TOGGLE_SWITCH -> toggleSwitchEventVersion
            CurveEventName.LOYALTY_EVENT -> loyaltyEventVersion
            CurveEventName.USER_SESSION -> userSessionVersion
            CurveEventName.MOBILE_TRACKING_CAROUSEL_SCROLL -> carouselScrollVersion
            CurveEventName.MOBILE_TRACKING_SINGLE_OPTION_SELECT -> optionEventVersion
            CurveEventName.OPEN_APP -> openAppEventVersion
            CurveEventName.IN_APP_REVIEW -> inAppReviewEventVersion
            CurveEventName.SWIPE -> swipeEventVersion
            CurveEventName.ITEM_SELECT_STATE_CHANGE -> itemSelectStateChangeVersion
            else -> {
                LOG.e("$loggerName Could not find schema version for $eventName")
                noSchemaVersion
            }
        }
    }

    /**
     * Versions use hyphen-separated MAJOR-MINOR-PATCH form, e.g. button clicks at 2-0-3. Changing
     * one changes the schema path of every event with that name.
     */
    private companion object {
        const val noSchemaVersion = "schema version not found"
        const val featuresEventVersion = "3-0-3"
        const val screenViewEventVersion = "2-0-0"
        const val buttonClickEventVersion = "2-0-3"
        const val toggleSwitchEventVersion = "1-0-0"
        const val loyaltyEventVersion = "1-0-0"
        const val userSessionVersion = "1-0-0"
        const val carouselScrollVersion = "1-0-0"
        const val optionEventVersion = "1-0-0"
        const val openAppEventVersion = "1-0-0"
        const val inAppReviewEventVersion = "1-0-0"
        const val swipeEventVersion = "1-0-0"
        const val itemSelectStateChangeVersion = "1-0-0"
    }
}
