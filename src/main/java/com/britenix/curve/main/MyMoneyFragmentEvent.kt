/*
 * Uniflow UI events for going back, showing back navigation, or opening the timeline, balance or
 * insights tab.
 */
package com.britenix.curve.main

import io.uniflow.core.flow.data.UIEvent

sealed class MyMoneyFragmentEvent: UIEvent() {
    object NavigateBack: MyMoneyFragmentEvent()
    object OpenTimelineTab: MyMoneyFragmentEvent()
    object OpenBalanceTab: MyMoneyFragmentEvent()
    object OpenInsightsTab: MyMoneyFragmentEvent()
    object ShowBackNavigation: MyMoneyFragmentEvent()
}
