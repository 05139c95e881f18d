/*
 * Besides naming screen states, each constant's lowercased name is the error code
 * DocAndSelfieMapper matches on.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

enum class DocAndSelfieState {
    FIRST_TRY,
    IMAGE_BLURRED,
    DOCUMENT_FROM_SCREEN,
    SCANNED_DOCUMENT,
    DOCUMENT_OUT_OF_DATE,
    PARTIAL_DOCUMENT,
    UNSUPPORTED_DOCUMENT,
    GENERIC_ERROR
}
