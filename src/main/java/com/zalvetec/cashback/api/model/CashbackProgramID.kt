/*
 * Fixed set of program identifiers, including a separate UNKNOWN constant.
 */
package com.zalvetec.cashback.api.model

enum class CashbackProgramID {
    RewardsOne, CurveCash, Referral, Onboarding, KillerFX, UNKNOWN
}
