/*
 * Flattens a DocAndSelfieStart step's payload into DocAndSelfieStateInfo. It pulls out the user
 * id, the retry value and the failure details, then passes them to the map method inherited from
 * DocAndSelfieMapper.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieMapper
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieStateInfo

class DocAndSelfiePayloadMapper : DocAndSelfieMapper {

    operator fun invoke(step: OnboardingStep.DocAndSelfieStart): DocAndSelfieStateInfo {
        val userId = step.payload.userId
        val retry = step.payload.retry
        // A null failureReason makes both errorCode and contactSupportPrompt null.
        val errorCode = step.payload.failureReason?.errorCode
        val contactSupportPrompt = step.payload.failureReason?.contactSupportPrompt
        return map(userId, retry, errorCode, contactSupportPrompt)
    }
}
