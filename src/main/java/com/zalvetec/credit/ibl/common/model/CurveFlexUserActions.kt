package com.zalvetec.credit.ibl.common.model

/**
 * This enum class will house user specific actions which the
 * customer can take. This enum class
 * can be used to check whether a specific action is present or not.
 */
enum class CurveFlexUserActions {

    /**
     * The user wishes to update their repayment funding source.
     */
    SET_REPAYMENT_FUNDING_SOURCE,

    /**
     * The user wishes to update their repayment day.
     */
    SET_REPAYMENT_DAY,

    /**
     * The user wishes to perform a hard search.
     */
    PERFORM_HARD_SEARCH,

    /**
     * The user wishes to accept their terms and conditions agreement.
     */
    SHOW_TERMS_AND_CONDITIONS_AGREEMENT,

    /**
     * The customer wishes to reapply to Curve Flex.
     */
    REAPPLY,

    /**
     * Fallback value for user actions that are not recognised.
     */
    UNKNOWN
}
