/*
 * Contract for checking whether a date-of-birth string is acceptable; each implementation decides
 * which format passes.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.utils

interface DateOfBirthValidator {
    fun validate(dateOfBirth: String): Boolean
}
