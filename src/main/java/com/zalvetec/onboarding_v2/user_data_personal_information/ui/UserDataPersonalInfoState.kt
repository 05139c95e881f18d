/*
 * Immutable snapshot of the personal-details form, with one field object per input; citizenship
 * and the personal identification number stay null unless the step shows them.
 */
package com.zalvetec.onboarding_v2.user_data_personal_information.ui

import com.zalvetec.onboarding_v2.user_data_personal_information.ui.models.PersonalInfoFields
import io.uniflow.core.flow.data.UIState

/**
 * The view model recomputes valid after every change; touched is set true after loading, date or
 * citizenship changes and false after typed text.
 */
internal data class UserDataPersonalInfoState(
    val firstName: PersonalInfoFields.FirstName = PersonalInfoFields.FirstName(),
    val lastName: PersonalInfoFields.LastName = PersonalInfoFields.LastName(),
    val dateOfBirth: PersonalInfoFields.DateOfBirth = PersonalInfoFields.DateOfBirth(),
    val socialSecurityNumber: PersonalInfoFields.SocialSecurityNumber = PersonalInfoFields.SocialSecurityNumber(),
    val citizenship: PersonalInfoFields.Citizenship? = null,
    val personalIdentificationNumber: PersonalInfoFields.PersonalIdentificationNumber? = null,
    val valid: Boolean = false,
    val touched: Boolean = false
) : UIState() {
    companion object {
        internal fun initial() = UserDataPersonalInfoState()
    }
}
