/*
 * Models the personal-information form fields as a sealed hierarchy, where each case holds its
 * entered text and an error flag and checks that text with validate. Cases that declare value or
 * showError in their constructor replace the base getters. PersonalIdentificationNumber and
 * Citizenship keep the base showError, which is always false. Calling validate with no argument
 * checks the field's own current value.
 */
package com.zalvetec.onboarding_v2.user_data_personal_information.ui.models

import com.zalvetec.onboarding_v2.R
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle

sealed class PersonalInfoFields(
    private val baseValue: String = "",
    private val baseShowError: Boolean = false
) {
    open val value: String
        get() = baseValue

    open val showError: Boolean
        get() = baseShowError

    abstract fun validate(
        value: String = this.value
    ): Boolean

    data class FirstName(
        override val value: String = "",
        override val showError: Boolean = false
    ) : PersonalInfoFields() {
        override fun validate(value: String): Boolean {
            return value.isNotEmpty()
        }
    }

    data class LastName(
        override val value: String = "",
        override val showError: Boolean = false
    ) : PersonalInfoFields() {
        override fun validate(value: String): Boolean {
            return value.isNotEmpty()
        }
    }

    data class PersonalIdentificationNumber(
        override val value: String = "",
        val label: String = "",
    ) : PersonalInfoFields(baseShowError = false) {
        override fun validate(value: String): Boolean {
            // Accepts any input, including an empty string.
            return true
        }
    }

    @Suppress("MagicNumber")
    data class DateOfBirth(
        override val value: String = "",
        val dataLabel: String = "",
        override val showError: Boolean = false,
    ) : PersonalInfoFields() {
        override fun validate(value: String): Boolean {
            return try {
                // STRICT resolving rejects impossible dates such as 29/02/2023 and needs uuuu
                // rather than yyyy for the year; any mismatch throws DateTimeParseException, which
                // is caught below as invalid.
                val date = LocalDate.parse(
                    value,
                    DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)
                )
                if (date != null) {
                    // Only completed years count: someone born 15/06/2000 and checked on
                    // 14/06/2018 is 17, so this returns false.
                    Period.between(date, LocalDate.now()).years >= MINIMUM_AGE
                } else {
                    false
                }
            } catch (e: DateTimeParseException) {
                false
            }
        }

        companion object {
            private const val MINIMUM_AGE = 18
        }

        val errorStringRes: Int = R.string.onboarding_personal_info_date_of_birth_error
    }

    @Suppress("MagicNumber")
    data class SocialSecurityNumber(
        override val value: String = "",
        override val showError: Boolean = false,
    ) : PersonalInfoFields() {
        override fun validate(value: String): Boolean {
            // Must match the whole string: three, two and four digits separated by one or more
            // hyphens, so 123-45-6789 and 123--45-6789 pass while 123456789 fails.
            val ssnPatternRegex = Regex("([0-9])([0-9])([0-9])[-]+([0-9])([0-9])[-]+([0-9])([0-9])([0-9])([0-9])")
            return if (value.isNotEmpty()) {
                ssnPatternRegex.matches(value)
            } else {
                false
            }
        }

        companion object {
            /**
             * Leading parts of the full pattern: three digits, then three digits, hyphens and two
             * digits.
             */
            val FIRST_SSN_PATTERN_SEQUENCE = Regex("([0-9])([0-9])([0-9])")
            val SECOND_SSN_PATTERN_SEQUENCE = Regex("([0-9])([0-9])([0-9])[-]+([0-9])([0-9])")
        }

        val errorStringRes: Int = R.string.onboarding_personal_info_ssn_error
    }

    data class Citizenship(
        override val value: String = "",
        val label: String = ""
    ) : PersonalInfoFields(baseShowError = false) {
        override fun validate(value: String): Boolean {
            // Unlike the name fields, whitespace-only text is rejected.
            return !value.isBlank()
        }
    }
}
