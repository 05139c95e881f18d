/*
 * Collects a new user's personal, employment, contact, account and address details; only the
 * shipping address may be null.
 */
package com.zalvetec.domain.entity.onboarding

import com.zalvetec.domain.entity.common.Address

data class NewUser(
  val email: String,
  val firstName: String,
  val lastName: String,
  val dateOfBirthday: String,
  val productType: String,
  val referredByCode: String,
  val employmentCodes: String,
  val employmentText: String,
  val industryCode: String,
  val industryText: String,
  val mobileNumber: String,
  val countryCode: String,
  val accountNumber: String,
  val homeAddress: Address,
  val shippingAddress: Address?,
)
