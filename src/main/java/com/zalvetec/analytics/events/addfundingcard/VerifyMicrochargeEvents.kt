/*
 * Builds analytics events for verifying a funding card by microcharge. This covers an education
 * screen, a code input screen, a help section and actions taken after errors. Each member is a
 * function value from a source string to a new event. Every name starts with
 * "{source}_verify_fc_microcharge_", which is followed by the screen or action. Only the two
 * screen views produce ScreenViewEvent, and every other member produces ButtonClickEvent.
 */
package com.zalvetec.analytics.events.addfundingcard

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object VerifyMicrochargeEvents {

    /**
     * For a source of "wallet", this gives "wallet_verify_fc_microcharge_education".
     */
    val verifyEducationMicrochargeScreenView: (String) -> ScreenViewEvent = { source ->
        ScreenViewEvent(
            screenName = "${source}_verify_fc_microcharge_education"
        )
    }

    val verifyEducationMicrochargeGetCodeTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_education_get_code"
        )
    }

    val verifyEducationMicrochargeDoLaterTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_education_later"
        )
    }

    /**
     * This input screen's name ends in "_input", which is also part of the name used by the retry
     * event at the end of this object.
     */
    val verifyMicrochargeScreenView: (String) -> ScreenViewEvent = { source ->
        ScreenViewEvent(
            screenName = "${source}_verify_fc_microcharge_input"
        )
    }

    val verifyMicrochargeGetHelpTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_help"
        )
    }

    val verifyMicrochargeVerifyCardTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_verify_card"
        )
    }

    val verifyMicrochargeDoLaterTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_later"
        )
    }

    /**
     * The help actions share the "_help_" segment, while the help button on the input screen ends
     * at "_help".
     */
    val verifyMicrochargeHelpAddCardTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_help_add_new_card"
        )
    }

    val verifyMicrochargeHelpGetHelpTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_help_get_help"
        )
    }

    /**
     * Each error action puts its error kind and then the action into the name, after "_error_".
     */
    val verifyMicrochargeErrorNotMatchedTryAgainTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_error_code_not_matched_try_again"
        )
    }

    val verifyMicrochargeErrorNotFoundAddNewCardTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_error_not_found_add_new_card"
        )
    }

    val verifyMicrochargeErrorNotFoundGetNewCodeTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_error_not_found_get_new_code"
        )
    }

    /**
     * The sent name uses "exceeded_tries", whatever the property is called. Renaming the property
     * leaves the reported name unchanged.
     */
    val verifyMicrochargeErrorExceededAttemptsAddNewCardTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_error_exceeded_tries_add_new_card"
        )
    }

    val verifyMicrochargeErrorExceededAttemptsGetNewCodeTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_error_exceeded_tries_get_new_code"
        )
    }

    /**
     * Although the property name mentions an error, the reported name sits under the input
     * screen's "_input_" segment as "input_retry_load".
     */
    val verifyMicrochargeErrorRetryTap: (String) -> ButtonClickEvent = { source ->
        ButtonClickEvent(
            buttonName = "${source}_verify_fc_microcharge_input_retry_load"
        )
    }
}
