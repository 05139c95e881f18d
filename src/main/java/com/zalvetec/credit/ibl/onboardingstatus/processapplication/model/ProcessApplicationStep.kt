/*
 * Names the three application-processing steps, whose ordinals follow declaration order.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.model

enum class ProcessApplicationStep {
    LINK_ACCOUNT,
    GET_ACCOUNT_DATA,
    ASSESS_AFFORDABILITY;
}
