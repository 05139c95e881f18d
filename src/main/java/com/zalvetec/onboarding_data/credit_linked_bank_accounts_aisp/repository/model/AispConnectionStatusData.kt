/*
 * Lists the four states that an account-information connection can report.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model

enum class AispConnectionStatusData {
    ACTIVE,
    EXPIRED,
    REVOKED,
    INITIALISING,
}
