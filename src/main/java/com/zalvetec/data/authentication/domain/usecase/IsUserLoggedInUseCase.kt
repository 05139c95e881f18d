/*
 * Contract reporting, as a Boolean, whether the user counts as logged in.
 */
package com.zalvetec.data.authentication.domain.usecase

interface IsUserLoggedInUseCase {
  operator fun invoke(): Boolean
}
