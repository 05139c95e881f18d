/*
 * Holds the button_name values that ReferralSnowplowTracker sends with each button-tap event,
 * grouped by the screen the button sits on.
 */
package com.zalvetec.referral_tracking

/**
 * Values are compile-time constants sent as they stand, so editing one changes the name recorded
 * for that button.
 */
internal object ClickEventNames {

    const val REFERRAL_TERMS_AND_CONDITIONS_BACK: String = "referral_terms_and_conditions_back"

    const val REFERRAL_SHARE_CURVE_BACK: String = "referral_share_curve_back"
    const val REFERRAL_SHARE_CURVE_EDUCATION: String = "referral_share_curve_education"
    const val REFERRAL_SHARE_CURVE_COPY_LINK: String = "referral_share_curve_copy_link"
    const val REFERRAL_SHARE_CURVE_TERMS: String = "referral_share_curve_terms"
    const val REFERRAL_SHARE_CURVE_INVITE: String = "referral_share_curve_invite"
    const val REFERRAL_SHARE_CURVE_INVITATIONS: String = "referral_share_curve_invitations"
    const val REFERRAL_SHARE_CURVE_API_ERROR_RETRY: String = "referral_share_curve_api_error_retry"
    const val REFERRAL_SHARE_CURVE_API_INVITATION_ERROR_RETRY: String =
        "referral_share_curve_api_invitation_error_retry"

    const val REFERRAL_FRIEND_INVITATIONS_BACK: String = "referral_friend_invitations_back"
    /**
     * Sent by trackSuccessfulTabClick, not by a pending-tab method.
     */
    const val REFERRAL_FRIEND_INVITATIONS_PENDING_SUCCESSFUL: String =
        "referral_friend_invitations_pending_successful"
    /**
     * Sent by trackPendingTabClick.
     */
    const val REFERRAL_FRIEND_INVITATIONS_SUCCESSFUL_PENDING: String =
        "referral_friend_invitations_successful_pending"

    /**
     * Sent when the referral info bottom sheet is closed.
     */
    const val REFERRAL_REFER_EDUCATION_BACK: String = "referral_refer_education_back"
}
