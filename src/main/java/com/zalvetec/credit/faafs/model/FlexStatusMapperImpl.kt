/*
 * Converts two status sources, the gateway's FlexState and the FaafsStatusEntity enum, into the
 * single FaafsStatus type, so callers handle one status set. Both overloads are exhaustive when
 * expressions with no else branch, so every constant is matched by name and a newly added constant
 * stops compilation until it is mapped. Nine constants map one to one, and three collapse into
 * Unknown.
 */
package com.zalvetec.credit.faafs.model

import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.api.faafs.model.FaafsStatusEntity
import com.zalvetec.credit.api.faafs.model.FlexStatusMapper
import com.zalvetec.graphql.apolloGateway.type.FlexState

class FlexStatusMapperImpl : FlexStatusMapper {
    override fun map(status: FlexState): FaafsStatus {
        return when (status) {
            FlexState.Approved -> FaafsStatus.Approved
            FlexState.Eligible -> FaafsStatus.Eligible
            FlexState.Onboarding -> FaafsStatus.Onboarding
            FlexState.Rejected -> FaafsStatus.Rejected
            FlexState.UnderReview -> FaafsStatus.UnderReview
            FlexState.ReadyToUse -> FaafsStatus.ReadyToUse
            FlexState.BreathingSpace -> FaafsStatus.BreathingSpace
            FlexState.Blocked -> FaafsStatus.Blocked
            FlexState.Waitlist -> FaafsStatus.Waitlist
            // UNKNOWN__, Disabled and Unspecified all become Unknown, so a disabled state is not
            // told apart from an unrecognised one.
            FlexState.UNKNOWN__,
            FlexState.Disabled,
            FlexState.Unspecified -> FaafsStatus.Unknown
        }
    }

    override fun map(status: FaafsStatusEntity): FaafsStatus = when (status) {
        FaafsStatusEntity.ELIGIBLE -> FaafsStatus.Eligible
        FaafsStatusEntity.ONBOARDING -> FaafsStatus.Onboarding
        FaafsStatusEntity.UNDER_REVIEW -> FaafsStatus.UnderReview
        FaafsStatusEntity.APPROVED -> FaafsStatus.Approved
        FaafsStatusEntity.REJECTED -> FaafsStatus.Rejected
        FaafsStatusEntity.READY_TO_USE -> FaafsStatus.ReadyToUse
        FaafsStatusEntity.BREATHING_SPACE -> FaafsStatus.BreathingSpace
        FaafsStatusEntity.BLOCKED -> FaafsStatus.Blocked
        FaafsStatusEntity.WAITLIST -> FaafsStatus.Waitlist
        // This is the same collapse as in the FlexState overload: DISABLED and UNSPECIFIED both
        // return Unknown.
        FaafsStatusEntity.UNKNOWN__,
        FaafsStatusEntity.UNSPECIFIED,
        FaafsStatusEntity.DISABLED -> FaafsStatus.Unknown
    }
}
