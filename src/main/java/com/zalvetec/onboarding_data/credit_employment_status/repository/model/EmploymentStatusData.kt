/*
 * Enumerates employment statuses with their string codes.
 */
package com.zalvetec.onboarding_data.credit_employment_status.repository.model

enum class EmploymentStatusData(val status: String?) {
    FULL_TIME_EMPLOYEE("FULL_TIME_EMPLOYEE"),
    PART_TIME_EMPLOYEE("PART_TIME_EMPLOYEE"),
    ZERO_HOUR_CONTRACTOR("ZERO_HOUR_CONTRACTOR"),
    SELF_EMPLOYED("SELF_EMPLOYED"),
    UNEMPLOYED("UNEMPLOYED"),
    RETIRED("RETIRED"),
    STUDENT("STUDENT"),
    OTHER("OTHER"),
    UNKNOWN(null);


    companion object {
        /**
         * The match on status is exact and case-sensitive: "RETIRED" gives RETIRED, while
         * "retired", an unlisted string or null all give UNKNOWN; null matches because
         * UNKNOWN.status is null.
         */
        fun getEmploymentStatus(type: String?): EmploymentStatusData =
            values().find { it.status == type } ?: UNKNOWN
    }

}
