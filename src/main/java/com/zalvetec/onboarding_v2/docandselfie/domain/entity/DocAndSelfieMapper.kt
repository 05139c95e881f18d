/*
 * Turns a retry flag and an optional server error code into a DocAndSelfieStateInfo that says
 * which screen state to show. The interface gives `map` a default body, so an implementer gets it
 * without overriding anything. A first try skips the code entirely. A retry compares the code
 * against the lowercased names of the DocAndSelfieState constants.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

import java.util.Locale

interface DocAndSelfieMapper {
    /**
     * The caller's contactSupportPrompt is kept only for a recognised code. Otherwise it is forced
     * to true, or to false on a first try.
     */
    fun map(userId: Long, retry: Boolean, errorCode: String?, contactSupportPrompt: Boolean?): DocAndSelfieStateInfo {
        return if (retry) {
            // Uses Locale.ROOT so that the result does not depend on the device locale. For
            // example, IMAGE_BLURRED becomes "image_blurred" everywhere.
            val ixsafenCodeLowercase: (DocAndSelfieState) -> String =
                { ixsafenCode: DocAndSelfieState -> ixsafenCode.toString().lowercase(Locale.ROOT) }
            // Matching is exact and case-sensitive. "IMAGE_BLURRED" or a null errorCode falls
            // through to GENERIC_ERROR.
            when (errorCode) {
                ixsafenCodeLowercase(DocAndSelfieState.IMAGE_BLURRED) -> {
                    DocAndSelfieStateInfo(userId, DocAndSelfieState.IMAGE_BLURRED, contactSupportPrompt)
                }
                ixsafenCodeLowercase(DocAndSelfieState.DOCUMENT_FROM_SCREEN) -> {
                    DocAndSelfieStateInfo(userId, DocAndSelfieState.DOCUMENT_FROM_SCREEN, contactSupportPrompt)
                }
                ixsafenCodeLowercase(DocAndSelfieState.SCANNED_DOCUMENT) -> {
                    DocAndSelfieStateInfo(userId, DocAndSelfieState.SCANNED_DOCUMENT, contactSupportPrompt)
                }
                ixsafenCodeLowercase(DocAndSelfieState.DOCUMENT_OUT_OF_DATE) -> {
                    DocAndSelfieStateInfo(userId, DocAndSelfieState.DOCUMENT_OUT_OF_DATE, contactSupportPrompt)
                }
                ixsafenCodeLowercase(DocAndSelfieState.PARTIAL_DOCUMENT) -> {
                    DocAndSelfieStateInfo(userId, DocAndSelfieState.PARTIAL_DOCUMENT, contactSupportPrompt)
                }
                ixsafenCodeLowercase(DocAndSelfieState.UNSUPPORTED_DOCUMENT) -> {
                    DocAndSelfieStateInfo(userId, DocAndSelfieState.UNSUPPORTED_DOCUMENT, contactSupportPrompt)
                }
                else -> {
                     // Any unknown or null code asks to contact support, whatever the caller
                     // passed.
                     DocAndSelfieStateInfo(userId, DocAndSelfieState.GENERIC_ERROR, true)
                }
            }
        } else {
            DocAndSelfieStateInfo(userId, DocAndSelfieState.FIRST_TRY, false)
        }
    }
}
