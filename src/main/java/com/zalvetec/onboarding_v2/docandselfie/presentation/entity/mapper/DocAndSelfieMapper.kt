/*
 * Converts domain document-and-selfie entities into presentation entities through extension
 * functions, which implementing classes call inside their own scope. One domain state info feeds
 * two results: its state becomes a screen plus the contact-support flag, and its userId becomes a
 * UserInfo. Tokens are mapped separately.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity.mapper

import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieState
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.IxsafenToken
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieStateInfo
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.IxsafenTokenInfo
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.UserInfo

interface DocAndSelfieMapper {

    /**
     * This when has no else branch, so a new domain value fails to compile until it is mapped
     * here. The imported DocAndSelfieState is the domain type, not the presentation one.
     */
    private fun DocAndSelfieState.toDocAndSelfieScreen(): DocAndSelfieScreen = when(this){
        DocAndSelfieState.FIRST_TRY -> DocAndSelfieScreen.FIRST_TRY
        DocAndSelfieState.IMAGE_BLURRED -> DocAndSelfieScreen.IMAGE_BLURRED
        DocAndSelfieState.DOCUMENT_FROM_SCREEN -> DocAndSelfieScreen.DOCUMENT_FROM_SCREEN
        DocAndSelfieState.DOCUMENT_OUT_OF_DATE -> DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE
        DocAndSelfieState.SCANNED_DOCUMENT -> DocAndSelfieScreen.SCANNED_DOCUMENT
        DocAndSelfieState.PARTIAL_DOCUMENT ->  DocAndSelfieScreen.PARTIAL_DOCUMENT
        DocAndSelfieState.UNSUPPORTED_DOCUMENT ->  DocAndSelfieScreen.UNSUPPORTED_DOCUMENT
        DocAndSelfieState.GENERIC_ERROR -> DocAndSelfieScreen.GENERIC_ERROR
    }

    fun com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieStateInfo.toDocAndSelfieStateInfoOfPresentationLayer() : com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieStateInfo =
            DocAndSelfieStateInfo(docAndSelfieState.toDocAndSelfieScreen(), contactSupportPrompt)

    fun IxsafenToken.toIxsafenTokenInfo() : IxsafenTokenInfo = IxsafenTokenInfo(token)

    /**
     * Only userId is carried over, so applicantId is always null in the result.
     */
    fun com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieStateInfo.toUserInfo() : UserInfo = UserInfo(userId)

}
