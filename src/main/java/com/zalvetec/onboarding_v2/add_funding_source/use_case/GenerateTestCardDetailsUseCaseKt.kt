/*
 * Links Android view ids to TestCardType values, so a selected id can pick which test card to
 * generate. An id that is not in the map looks up as null, and each type instance is created once,
 * when the property is initialized.
 */
@file:JvmName("GenerateTestCardDetailsUseCaseKt")

package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_v2.R

val testCardTypeMap: Map<Int, TestCardType> = mapOf(
    R.id.radio_visa to TestCardType.VISA(),
    R.id.fourty_two_test_card to TestCardType.TEST42(),
    R.id.radio_master to TestCardType.MASTERCARD(),
    R.id.radio_amex to TestCardType.AMEX(),
    R.id.radio_diners to TestCardType.DINERS(),
    R.id.radio_discover to TestCardType.DISCOVER(),
)
