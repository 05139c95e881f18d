/*
 * Enum of two values, CONFIRMED and REJECTED; exhaustive when expressions over it must cover both.
 */
package com.zalvetec.domain.entity.transactionchallenge

enum class ThreeDSChallengeAction {
    CONFIRMED,
    REJECTED
}
