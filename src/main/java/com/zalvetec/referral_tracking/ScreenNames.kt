/*
 * Holds the screen_name values that ReferralSnowplowTracker sends with screen-view events.
 */
package com.zalvetec.referral_tracking

/**
 * Each constant is sent as it stands as the payload value, so editing one changes the name
 * recorded for that screen.
 */
internal object ScreenNames {

    const val REFERRAL_TERMS_AND_CONDITIONS: String = "referral_terms_and_conditions"

    const val REFERRAL_SHARE_CURVE: String = "referral_share_curve"
    const val REFERRAL_SHARE_CURVE_API_ERROR: String = "referral_share_curve_api_error"
    const val REFERRAL_SHARE_CURVE_INVITATION_API_ERROR: String =
        "referral_share_curve_invitation_api_error"
    const val REFERRAL_SHARE_CURVE_CONTACTS_LIST: String = "referral_share_curve_contacts_list"

    /**
     * Empty-state and populated variants of each invitations tab are separate screen names, so
     * empty tabs are counted on their own.
     */
    const val REFERRAL_FRIEND_INVITATIONS_PENDING_EMPTY_STATE: String =
        "referral_friend_invitations_pending_empty_state"
    const val REFERRAL_FRIEND_INVITATIONS_SUCCESSFUL_EMPTY_STATE: String =
        "referral_friend_invitations_successful_empty_state"
    const val REFERRAL_FRIEND_INVITATIONS_PENDING: String = "referral_friend_invitations_pending"
    const val REFERRAL_FRIEND_INVITATIONS_SUCCESSFUL: String =
        "referral_friend_invitations_successful"

    const val SHARE_PROMO_SCREEN_OPTIONS: String = "share_promo_screen_options"

    const val REFERRAL_REFER_EDUCATION: String = "referral_refer_education"
}
