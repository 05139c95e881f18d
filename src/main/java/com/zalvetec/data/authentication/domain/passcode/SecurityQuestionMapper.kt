/*
 * Turns nullable lists of JSON security questions into domain SecurityQuestion values, converting
 * each JSON type to the domain enum.
 */
package com.zalvetec.data.authentication.domain.passcode

import com.zalvetec.data.authentication.datasource.retrofit.SecurityQuestionJson
import com.zalvetec.data.authentication.datasource.retrofit.SecurityQuestionTypeJson

class SecurityQuestionMapper {

  private fun mapType(json: SecurityQuestionTypeJson): SecurityQuestionType {
    return when (json) {
      SecurityQuestionTypeJson.DOB -> SecurityQuestionType.DOB
      // The JSON name POSTAL_CODE becomes POSTCODE; any unlisted JSON type falls to UNKNOWN.
      SecurityQuestionTypeJson.POSTAL_CODE -> SecurityQuestionType.POSTCODE
      else -> SecurityQuestionType.UNKNOWN
    }
  }

  /**
   * A null list yields an empty list.
   */
  fun mapSecurityQuestions(securityQuestion: List<SecurityQuestionJson>?): List<SecurityQuestion> = securityQuestion?.map { question ->
      SecurityQuestion(question.id, mapType(question.type))
  } ?: emptyList()
}
