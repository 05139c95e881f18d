/*
 * Fixed set of KYC failure reasons about submitted document images, plus DEFAULT.
 */
package com.zalvetec.domain.entity.card

enum class KYCFailureReasonState {
    DEFAULT,
    IMAGE_BLURRED,
    DOCUMENT_FROM_SCREEN,
    SCANNED_DOCUMENT,
    DOCUMENT_OUT_OF_DATE,
    PARTIAL_DOCUMENT,
    UNSUPPORTED_DOCUMENT
}
