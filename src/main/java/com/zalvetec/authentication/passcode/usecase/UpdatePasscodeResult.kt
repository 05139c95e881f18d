/*
 * Lists every outcome UpdatePasscodeUseCase can return. Because the class is sealed, a when over
 * it can be exhaustive without an else.
 */
package com.zalvetec.authentication.passcode.usecase

sealed class UpdatePasscodeResult {
	object Success : UpdatePasscodeResult()
	object Forbidden : UpdatePasscodeResult()
	object UnhandledError : UpdatePasscodeResult()
	object BadRequest : UpdatePasscodeResult()
	object NoNetwork : UpdatePasscodeResult()
	object NoDeviceId : UpdatePasscodeResult()

}
