/*
 * Question kinds; UNKNOWN receives any JSON type the mapper cannot match.
 */
package com.zalvetec.data.authentication.domain.passcode

enum class SecurityQuestionType {
  DOB,
  POSTCODE,
  UNKNOWN
}
