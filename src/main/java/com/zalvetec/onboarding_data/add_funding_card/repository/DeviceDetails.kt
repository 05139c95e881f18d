/*
 * Bundles a device's accept header, Java and JavaScript flags, language, screen size, colour
 * depth, GMT offset and user agent into one immutable value.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

data class DeviceDetails(
  val acceptHeader: String,
  val javaEnabled: Boolean,
  val javaScriptEnabled: Boolean,
  val language: String,
  val colourDepth: Int,
  val screenHeight: Int,
  val screenWidth: Int,
  val timeOffsetFromGMTInMinutes: Int,
  val userAgent: String
)
