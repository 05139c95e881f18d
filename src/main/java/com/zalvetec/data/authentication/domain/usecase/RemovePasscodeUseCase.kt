/*
 * Contract for removing the passcode; it returns nothing and reports no result.
 */
package com.zalvetec.data.authentication.domain.usecase

interface RemovePasscodeUseCase {
  operator fun invoke()
}
