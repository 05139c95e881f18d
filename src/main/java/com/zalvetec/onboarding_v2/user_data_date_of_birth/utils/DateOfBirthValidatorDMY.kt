package com.zalvetec.onboarding_v2.user_data_date_of_birth.utils

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle

class DateOfBirthValidatorDMY : DateOfBirthValidator {

    override fun validate(dateOfBirth: String): Boolean {
        return try {
            // Only whether parsing succeeds matters. For example, 05/11/1990 passes, and the
            // parsed value is discarded.
            DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT).parse(dateOfBirth)
            true
        } catch (ex: Exception) {
            // Any parse failure means the input is not a valid day/month/year date
            false
        }
    }
}
