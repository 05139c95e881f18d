/*
 * Converts the user-features response into a BankingStatus. A successful fetch reports whether
 * open banking is enabled, and no-internet or server errors both become Failure.
 */
package banking.status

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class OpenBankingChecker(
    private val userFeaturesRepository: UserFeaturesRepository,
){
    /**
     * If the nested features object or its flag is null, open banking is reported as enabled.
     */
    suspend fun fetchOpenBankingStatus() = when (val response = userFeaturesRepository.getUserFeatures()) {
        is GetUserFeaturesResponse.Success -> BankingStatus.Success(
            openBanking = response
                .features
                .features
                ?.openBankingEnabled ?: true
        )
        GetUserFeaturesResponse.NoInternet,
        GetUserFeaturesResponse.ServerError,
            -> BankingStatus.Failure
    }
}
