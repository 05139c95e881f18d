package com.zalvetec.modularonboarding.credit.credit_employment_status.model

import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.credit.R

/**
 * An employment status as the credit application screen lists it: its key (the server's name, sent
 * to analytics) and the text shown for it. UNKNOWN has no key and is never listed.
 */
enum class EmploymentStatus(val key: String?, @StringRes val description: Int) {
    FULL_TIME_EMPLOYEE("FULL_TIME_EMPLOYEE", R.string.credit_onboarding_employment_status_full_time_employee_desc),
    PART_TIME_EMPLOYEE("PART_TIME_EMPLOYEE", R.string.credit_onboarding_employment_status_part_time_employee_desc),
    ZERO_HOUR_CONTRACTOR("ZERO_HOUR_CONTRACTOR", R.string.credit_onboarding_employment_status_zero_hour_contractor_desc),
    SELF_EMPLOYED("SELF_EMPLOYED", R.string.credit_onboarding_employment_status_self_employed_desc),
    UNEMPLOYED("UNEMPLOYED", R.string.credit_onboarding_employment_status_unemployed_desc),
    RETIRED("RETIRED", R.string.credit_onboarding_employment_status_retired_desc),
    STUDENT("STUDENT", R.string.credit_onboarding_employment_status_student_desc),
    OTHER("OTHER", R.string.credit_onboarding_employment_status_other_desc),
    UNKNOWN(null, R.string.credit_onboarding_employment_status_other_desc),
}
