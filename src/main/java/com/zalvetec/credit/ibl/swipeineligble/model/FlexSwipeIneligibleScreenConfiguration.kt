/*
 * Immutable description of the swipe-ineligible screen: icon, title and message copy, expandable
 * items, analytics events for screen view and back navigation, and an optional caption,
 * transaction and two buttons. Nested types build on Copy, which pairs a string resource id with
 * format arguments.
 */
package com.zalvetec.credit.ibl.swipeineligble.model

import com.zalvetec.analytics.domain.events.CurveEvent

data class FlexSwipeIneligibleScreenConfiguration(
    val icon: Int,
    val title: Copy,
    val message: Copy,
    val expandableItems: List<ExpandableItem>,
    val navigateBackEvent: CurveEvent,
    val screenViewEvent: CurveEvent,
    val primaryButton: Cta? = null,
    val secondaryButton: Cta? = null,
    val topCaption: Copy? = null,
    val transaction: Transaction? = null
) {

    data class Transaction(
        val title: String,
        val category: Int,
        val amount: String,
        val timestamp: String
    )

    /**
     * Arguments default to empty, so text without placeholders needs only the resource id.
     */
    data class Copy(
        val stringResId: Int,
        val arguments: List<Any> = emptyList()
    )

    data class ExpandableItem(
        val header: Copy,
        val message: Copy,
        val isExpanded: Boolean = false,
        val event: CurveEvent
    )

    data class Cta(
        val copy: Copy,
        val action: Action,
        val event: CurveEvent
    )

    /**
     * SUPPORT is the only action a Cta can carry.
     */
    enum class Action {
        SUPPORT
    }
}
