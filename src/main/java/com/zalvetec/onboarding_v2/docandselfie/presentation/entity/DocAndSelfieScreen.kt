/*
 * Names the screen variants: the first try, a generic error, and each specific document problem.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

enum class DocAndSelfieScreen {
    FIRST_TRY,
    GENERIC_ERROR,
    IMAGE_BLURRED,
    DOCUMENT_FROM_SCREEN,
    SCANNED_DOCUMENT,
    DOCUMENT_OUT_OF_DATE,
    PARTIAL_DOCUMENT,
    UNSUPPORTED_DOCUMENT
}
