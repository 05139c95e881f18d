/*
 * Converts a domain User into PersonalDetails. Private helpers map the user's email fields, mobile
 * number and address into the nested types, so only toPersonalDetails is usable outside this file.
 */
package com.zalvetec.settings.usecase

import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.domain.entity.user.User

private fun Address.toAddress() = PersonalDetails.Address(
    houseNumber = this.houseNumber,
    line1 = this.line1,
    line2 = this.line2,
    city = this.city,
    country = this.country,
    postcode = this.postcode
)

/**
 * The email and its verified flag are read from the User itself, not from a nested entity.
 */
private fun User.toEmail(): PersonalDetails.Email =
    PersonalDetails.Email(
        email = this.email,
        isVerified = this.emailVerified
    )

/**
 * All leading plus signs are stripped from the number, so "+7700" becomes "7700"; the prefix is
 * copied unchanged.
 */
private fun MobileNumber.toMobileNumber(): PersonalDetails.MobileNumber =
    PersonalDetails.MobileNumber(
        prefix = this.prefix,
        number = this.number.trimStart('+'),
        isVerified = this.isMobileVerified,
        countryIso = this.countryIso
    )

fun User.toPersonalDetails(): PersonalDetails = PersonalDetails(
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.toEmail(),
    mobileNumber = this.mobile.toMobileNumber(),
    address = this.address.toAddress()
)
