/*
 * Sends referral analytics to Snowplow by implementing ReferralTracker. Each method builds one
 * self-describing event whose schema URI comes from getSchema and whose payload is a single-entry
 * map. Screen views carry a screen_name taken from ScreenNames, and button taps carry a
 * button_name taken from ClickEventNames. All events go through the one TrackerController read
 * from the holder at construction, and all of them use the same schema version. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.zalvetec.referral_tracking

import com.zalvetec.tracking.clients.SnowplowTrackerHolder

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.controller.TrackerController

import com.snowplowanalytics.snowplow.event.SelfDescribing

/**
 * Shared by every event in this class, so changing it changes the schema URI of both screen-view
 * and button-tap events at once.
 */
private const val SCHEMA_VERSION_1_0_1 = "1-0-1"

/**
 * Only the holder's Snowplow controller is used; the holder itself is not stored.
 */
internal class ReferralSnowplowTracker(holder: SnowplowTrackerHolder) : ReferralTracker {

    /**
     * Each event name becomes the name segment of the schema URI, so the two names select
     * different schemas.
     */
    object EventNames {
        const val BUTTON_CLICK = "mobile_tracking_button_tap"
        const val SCREEN_VIEW = "screen_view"
    }

    /**
     * Keys of the one-entry payload map: screen views use SCREEN_NAME and button taps use
     * BUTTON_NAME.
     */
    object PropertyNames {
        const val BUTTON_NAME = "button_name"
        const val SCREEN_NAME = "screen_name"
    }

    /**
     * Read once when the tracker is built, so every later call reports to this same controller.
     */
    private val tracker: TrackerController = holder.snowPlowTracker

    /**
     * Reports the referral info bottom sheet as the refer-education screen view; its close tap is
     * tracked by the next method.
     */
    override fun trackReferralInfoBottomSheetView() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_REFER_EDUCATION),
                ),
            ),
        )
    }

    /**
     * Pairs with trackReferralInfoBottomSheetView, reporting a tap with the refer-education back
     * button name.
     */
    override fun trackReferralInfoBottomSheetCloseClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_REFER_EDUCATION_BACK),
                ),
            ),
        )
    }

    /**
     * There is no separate loading screen name; this reports the plain share-curve screen.
     */
    override fun trackReferralLoadingScreen() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_SHARE_CURVE),
                )
            )
        )
    }

    /**
     * Reports the share-curve API error screen; invitation failures use
     * trackReferralInvitationsErrorScreen instead.
     */
    override fun trackReferralErrorScreen() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_SHARE_CURVE_API_ERROR),
                )
            )
        )
    }

    override fun trackReferralInvitationsErrorScreen() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_SHARE_CURVE_INVITATION_API_ERROR),
                )
            )
        )
    }

    /**
     * Retry tap on the share-curve API error screen; the invitation error retry is reported by the
     * next method with its own button name.
     */
    override fun trackReferralErrorScreenRetryButtonClicked() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_API_ERROR_RETRY),
                ),
            )
        )
    }

    override fun trackReferralInvitationsErrorScreenRetryButtonClicked() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_API_INVITATION_ERROR_RETRY),
                ),
            )
        )
    }

    /**
     * The info toolbar item is reported with the share-curve education button name.
     */
    override fun trackShareCurveInfoToolbarItemClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_EDUCATION),
                ),
            )
        )
    }

    /**
     * Tap on the terms button; the terms screen itself is reported by trackTermsScreenView.
     */
    override fun trackTermsButtonClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_TERMS),
                ),
            )
        )
    }

    override fun trackTermsScreenView() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_TERMS_AND_CONDITIONS),
                )
            )
        )
    }

    /**
     * Back tap on the terms and conditions screen, distinct from trackCloseReferralScreenClick,
     * which uses the share-curve back name.
     */
    override fun trackCloseTermsScreenClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_TERMS_AND_CONDITIONS_BACK),
                ),
            )
        )
    }

    override fun trackCloseReferralScreenClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_BACK),
                ),
            )
        )
    }

    /**
     * Back tap from the friend invitations screen.
     */
    override fun trackInvitationsBackButtonClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_FRIEND_INVITATIONS_BACK),
                ),
            )
        )
    }

    /**
     * Copy-link and share-link taps get separate button names: copy_link here, invite in
     * trackShareReferralLinkClick.
     */
    override fun trackCopyReferralLinkClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_COPY_LINK),
                ),
            )
        )
    }

    override fun trackShareReferralLinkClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_INVITE),
                ),
            )
        )
    }

    /**
     * Populated and empty successful tabs report different screen names; the caller picks between
     * this and trackSuccessfulEmptyStateScreenView.
     */
    override fun trackSuccessfulScreenView() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_FRIEND_INVITATIONS_SUCCESSFUL),
                )
            )
        )
    }

    /**
     * Uses the pending_successful button name, while trackPendingTabClick uses successful_pending.
     */
    override fun trackSuccessfulTabClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_FRIEND_INVITATIONS_PENDING_SUCCESSFUL),
                ),
            )
        )
    }

    override fun trackSuccessfulEmptyStateScreenView() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_FRIEND_INVITATIONS_SUCCESSFUL_EMPTY_STATE),
                )
            )
        )
    }

    /**
     * Same split as the successful tab: this is the populated pending list, and
     * trackPendingEmptyStateScreenView is the empty one.
     */
    override fun trackPendingScreenView() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_FRIEND_INVITATIONS_PENDING),
                )
            )
        )
    }

    override fun trackPendingTabClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_FRIEND_INVITATIONS_SUCCESSFUL_PENDING),
                ),
            )
        )
    }

    override fun trackPendingEmptyStateScreenView() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.REFERRAL_FRIEND_INVITATIONS_PENDING_EMPTY_STATE),
                )
            )
        )
    }

    /**
     * Tap on the invitations entry, reported with the share-curve invitations button name.
     */
    override fun trackReferralInvitationsClick() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.BUTTON_NAME to ClickEventNames.REFERRAL_SHARE_CURVE_INVITATIONS),
                ),
            )
        )
    }

    /**
     * Reports the share options screen, whose name has no referral prefix, unlike the other
     * screens here.
     */
    override fun trackShareReferralLinkOptionsScreen() {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1),
                    mapOf(PropertyNames.SCREEN_NAME to ScreenNames.SHARE_PROMO_SCREEN_OPTIONS),
                )
            )
        )
    }

    /**
     * Builds an Iglu schema URI from a fixed vendor, the event name and a version; for example
     * getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1) yields a URI ending in
     * screen_view/jsonschema/1-0-1.
     */
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"
}
