/*
 * Contract reporting, as a Boolean, whether a passcode is set.
 */
package com.zalvetec.data.authentication.domain.usecase

interface HasPasscodeUseCase {
  operator fun invoke(): Boolean
}
