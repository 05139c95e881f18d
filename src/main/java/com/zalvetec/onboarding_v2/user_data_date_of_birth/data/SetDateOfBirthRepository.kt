/*
 * Gives callers one entry point for saving a date of birth. It passes the value, journey and step
 * unchanged to SetDateOfBirthDataSource and returns its SetDateOfBirthResponse as is, so every
 * error case is decided there.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.data

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData

class SetDateOfBirthRepository(
    private val dataSource: SetDateOfBirthDataSource,
) {
    suspend fun setDateOfBirth(
        dateOfBirth: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SetDateOfBirthResponse =
        dataSource.setDateOfBirth(
            dateOfBirth = dateOfBirth,
            journeyTypeData = journeyTypeData,
            step = step,
        )
}
