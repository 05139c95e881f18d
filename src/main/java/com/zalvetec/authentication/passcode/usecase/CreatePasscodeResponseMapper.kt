/*
 * Translates the repository's CreateResponse into the CreatePasscodeResult seen by callers, one
 * case per response type. ServerError details and any Success payload are dropped, and NoDeviceId
 * is never produced here.
 */
package com.zalvetec.authentication.passcode.usecase

import com.zalvetec.data.authentication.domain.passcode.CreateResponse

class CreatePasscodeResponseMapper {

    fun map(response: CreateResponse): CreatePasscodeResult =
        when (response) {
            is CreateResponse.Success -> CreatePasscodeResult.Success
            CreateResponse.ConflictError -> CreatePasscodeResult.Conflict
            CreateResponse.BadRequestError -> CreatePasscodeResult.BadRequest
            CreateResponse.NoInternet -> CreatePasscodeResult.NoNetwork
            is CreateResponse.ServerError -> CreatePasscodeResult.UnhandledError
        }
}
