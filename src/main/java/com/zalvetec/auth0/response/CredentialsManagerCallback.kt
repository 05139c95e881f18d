/*
 * Adapts the credentials manager's Callback to a coroutine continuation. Success resumes with
 * CredentialsSuccess, and any CredentialsManagerException resumes with Error wrapping it, with no
 * further split by error kind.
 */
package com.zalvetec.auth0.response

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CredentialsManagerCallback(
    private val cont: Continuation<CredentialsManagerResponse>
) : Callback<Credentials, CredentialsManagerException> {

    override fun onSuccess(result: Credentials) {
        cont.resume(CredentialsManagerResponse.CredentialsSuccess(result))
    }

    override fun onFailure(error: CredentialsManagerException) {
        cont.resume(CredentialsManagerResponse.Error(error))
    }

}
