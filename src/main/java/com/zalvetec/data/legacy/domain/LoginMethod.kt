/*
 * Parses login-method names case-insensitively into enum constants.
 */
package com.zalvetec.data.legacy.domain

enum class LoginMethod {
  SMS,
  Email;

  companion object {
    /**
     * Unmatched input returns null; "sms" yields SMS.
     */
    fun get(loginMethod: String): LoginMethod? {
      values().forEach { method ->
        if (loginMethod.equals(method.name, true)) {
          return method
        }
      }

      return null
    }
  }
}
