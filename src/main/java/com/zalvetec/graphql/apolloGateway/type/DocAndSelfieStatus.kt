/*
 * Maps raw DocAndSelfieStatus strings to enum constants, falling back to UNKNOWN__ for unmatched
 * text; type and knownValues both list the six named statuses and leave UNKNOWN__ out.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

public enum class DocAndSelfieStatus(
  public val rawValue: String,
) {
  DOC_SELFIE_FAILURE("DOC_SELFIE_FAILURE"),
  DOC_SELFIE_NEEDED("DOC_SELFIE_NEEDED"),
  DOC_SELFIE_NOT_NEEDED("DOC_SELFIE_NOT_NEEDED"),
  DOC_SELFIE_PROGRESS("DOC_SELFIE_PROGRESS"),
  DOC_SELFIE_RETRY("DOC_SELFIE_RETRY"),
  DOC_SELFIE_SUCCESS("DOC_SELFIE_SUCCESS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DocAndSelfieStatus", listOf("DOC_SELFIE_FAILURE",
        "DOC_SELFIE_NEEDED", "DOC_SELFIE_NOT_NEEDED", "DOC_SELFIE_PROGRESS", "DOC_SELFIE_RETRY",
        "DOC_SELFIE_SUCCESS"))

    /**
     * Scans values(), which includes UNKNOWN__, with a case-sensitive match: "DOC_SELFIE_RETRY"
     * gives DOC_SELFIE_RETRY, "doc_selfie_retry" gives UNKNOWN__, and nothing throws.
     */
    public fun safeValueOf(rawValue: String): DocAndSelfieStatus {
      for (v in values()) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }

    /**
     * Builds a new array on each call, so changing it leaves later results untouched.
     */
    public fun knownValues(): Array<DocAndSelfieStatus> = arrayOf(DOC_SELFIE_FAILURE,
        DOC_SELFIE_NEEDED, DOC_SELFIE_NOT_NEEDED, DOC_SELFIE_PROGRESS, DOC_SELFIE_RETRY,
        DOC_SELFIE_SUCCESS,)
  }
}
