package com.zalvetec.curvepay.data.util

/**
 * Current enrolment state of the wallet with the Thales SDK
 *
 */

enum class WalletSecureEnrollment {
    /**
     * Only NOT_REQUIRED and COMPLETED count as done in WalletEnrollmentUseCase. Both REQUIRED and
     * STARTED trigger enrollment.
     */
    REQUIRED,
    NOT_REQUIRED,
    STARTED,
    COMPLETED,
}
