/*
 * Loads what onboarding needs by first checking for stored credentials, then fetching the current
 * user and the wallet at the same time inside one coroutine scope. The two results are folded into
 * a single GetOnboardingDataResult. The user response decides the outcome, and the wallet only
 * matters once the user call has succeeded.
 */
package com.zalvetec.domain.usecase.onboarding

import com.zalvetec.domain.entity.onboarding.OnboardingData
import com.zalvetec.domain.entity.user.GetUserV2Response
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.zalvetec.domain.usecase.wallet.GetWallet
import com.zalvetec.setup.CurveData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetOnboardingData(
    private val getUser: GetCurrentUser,
    private val getWallet: GetWallet
) {
    suspend operator fun invoke(): GetOnboardingDataResult {

        return coroutineScope {

            // This check runs before either fetch, so without credentials no request is started.
            if(!CurveData.hasValidCredentials()) {
                return@coroutineScope GetOnboardingDataResult.NotLoggedIn
            }

            // User and wallet are fetched in parallel
            val userCall = async { getUser.asV2User() }
            val walletCall = async { getWallet.invoke(true, false) }

            // Inside coroutineScope, if either async call throws, the other is cancelled and the
            // exception is rethrown from here.
            val userResponse = userCall.await()
            // getOrNull turns any wallet failure into null.
            val walletResponse = walletCall.await().getOrNull()

            return@coroutineScope when(userResponse) {
                is GetUserV2Response.Success -> {
                    // A loaded user without a wallet gives Failure, whatever made the wallet call
                    // fail.
                    if(walletResponse != null) {
                        GetOnboardingDataResult.Success(
                            OnboardingData(userResponse.toUserV2(), walletResponse)
                        )

                    } else GetOnboardingDataResult.Failure
                }
                is GetUserV2Response.NoInternet -> GetOnboardingDataResult.NoNetwork
                is GetUserV2Response.ServerError -> GetOnboardingDataResult.Failure
            }
        }
    }
}
