/*
 * Enumerates six document and selfie states, each carrying a lowercase snake_case string that
 * mirrors its constant name.
 */
package com.zalvetec.user_profile_data.domain

enum class KycStatus(val value: String) {
    DOC_SELFIE_FAILURE("doc_selfie_failure"),
    DOC_SELFIE_NEEDED("doc_selfie_needed"),
    DOC_SELFIE_NOT_NEEDED("doc_selfie_not_needed"),
    DOC_SELFIE_PROGRESS("doc_selfie_progress"),
    DOC_SELFIE_RETRY("doc_selfie_retry"),
    DOC_SELFIE_SUCCESS("doc_selfie_success")
}
