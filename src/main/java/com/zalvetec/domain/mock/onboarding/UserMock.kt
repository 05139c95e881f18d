/*
 * Provides one sample NewUser for onboarding, together with the address it uses.
 */
package com.zalvetec.domain.mock.onboarding

import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.onboarding.NewUser

object UserMock {

    /**
     * One Address reused for both currentAddress and lastLoginAddress of USER_ONBOARDING, so the
     * two fields refer to the same instance.
     */
    val OnboardingAddress: Address =
        Address(
            house = "1",
            flat = "Example Road North Side",
            street = "address line 2",
            city = "London",
            countryCode = "GB",
            postCode = "ZZ9 9ZZ"
        )

    /**
     * Every field except the two addresses is a string; numeric-looking values such as salary,
     * employmentStatus and industry are passed as text.
     */
    val USER_ONBOARDING: NewUser =
        NewUser(
            email = "tester%2B3@mail.example",
            firstName = "Isochronic",
            lastName = "Krystal",
            dob = "14/05/2000",
            password = "DESIGN_BLUE_BLUE",
            employmentStatus = "3",
            salary = "0",
            employmentText = "employment text",
            industry = "3",
            industryText = "industry text",
            mobile = "+44 7700900123",
            countryCode = "GB",
            userTokenEmail = "0054cc67-b255-47bd-b080-329b24858451",
            currentAddress = OnboardingAddress,
            lastLoginAddress = OnboardingAddress
        )
}
