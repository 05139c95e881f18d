/*
 * Contract reporting, as a Boolean, whether valid credentials are held.
 */
package com.zalvetec.data.authentication.domain.usecase

interface HasValidCredentialsUseCase {
  operator fun invoke(): Boolean
}
