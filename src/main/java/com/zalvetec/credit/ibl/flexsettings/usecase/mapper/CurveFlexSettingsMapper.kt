/*
 * Turns a FlexSettingsQuery response into CurveFlexSettings wrapped in a Success result. map
 * drives the work. It first checks whether the first credit account's product lists OPEN_BANKING,
 * and only then builds a connection state from the AISP connections; otherwise the state is
 * NotSupported. Rates and amounts are formatted through the injected CreditApolloGraphqlMapper.
 * Only the first credit account is ever read, and the class keeps no state beyond that mapper.
 */
package com.zalvetec.credit.ibl.flexsettings.usecase.mapper

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.flexsettings.model.CurveFlexSettings
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsResult
import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan
import com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.zalvetec.graphql.apolloGateway.type.CreditProductSupportedFeatures

class CurveFlexSettingsMapper(
    private val apolloGraphqlMapper: CreditApolloGraphqlMapper,
) {
    /**
     * The first matching case in the when wins, so an empty or account-less connection list is
     * reported before any expiry is checked.
     */
    private fun createConnectedAccountsState(
        connections: List<FlexSettingsQuery.GetAispConnectionsByAccount>,
    ): CurveFlexSettings.OpenBanking {
        // Connections whose per-account data is null are dropped before anything is counted.
        val connectionsByAccounts = connections.mapNotNull {
            it.flexAispConnectionsByAccount
        }

        // Counts accounts across all remaining connections; for example, connections holding 2 and
        // 3 accounts give 5.
        val totalAccountsCount = connectionsByAccounts
            .map { it.accounts }
            .flatten()
            .size

        return when {
            // With no usable connections, the warning shows with a count of 0, the same result as
            // the zero-account case below.
            connectionsByAccounts.isEmpty() -> {
                CurveFlexSettings.OpenBanking.ConnectedAccountsState(
                    numberOfAccounts = 0,
                    shouldShowWarning = true,
                )
            }

            totalAccountsCount == 0 -> CurveFlexSettings.OpenBanking.ConnectedAccountsState(
                numberOfAccounts = 0,
                shouldShowWarning = true,
            )

            // A connection that expires in under 10 is reported as an error
            connectionsByAccounts.any { it.expiresIn < 10 } -> {
                CurveFlexSettings.OpenBanking.ConnectedAccountsState(
                    numberOfAccounts = totalAccountsCount,
                    shouldShowWarning = true,
                )
            }

            else -> CurveFlexSettings.OpenBanking.ConnectedAccountsState(totalAccountsCount, false)
        }
    }

    /**
     * A null customer, a null credit or an empty account list all yield null, which callers treat
     * as missing data.
     */
    private fun getAccount(settings: FlexSettingsQuery.Data) =
        settings.customer?.credit?.accounts?.firstOrNull()

    private fun mapFlexPlan(credit: FlexSettingsQuery.Credit?): FlexPlan? {
        // Returns null when there is no default term, so the settings then carry no repayment
        // plan.
        return credit?.accounts?.firstOrNull()?.defaultTerm?.let {
            // The same interest rate feeds both the raw apr and its percentage text.
            FlexPlan(
                length = it.termLength,
                apr = it.interestRate,
                aprMessage = apolloGraphqlMapper.formatDoubleToPercentage(it.interestRate),
            )
        }
    }

    fun isOpenBankingSupportedFeature(settings: FlexSettingsQuery.Data): Boolean {
        // A missing account, product or feature list counts as unsupported.
        return getAccount(settings)?.product?.supportedFeatures?.contains(CreditProductSupportedFeatures.OPEN_BANKING) ?: false
    }

    fun map(settings: FlexSettingsQuery.Data): GetCurveFlexSettingsResult {
        val disabledError = if (isOpenBankingSupportedFeature(settings)) {
            createConnectedAccountsState(settings.getAispConnectionsByAccount)
        } else {
            CurveFlexSettings.OpenBanking.NotSupported
        }

        val account = getAccount(settings)

        // Flex counts as enabled only for the two running-account agreement types; any other type,
        // or a missing one, gives false.
        val isFlexEnabled = account?.product?.agreementType ==
            CreditProductAgreementType.RUNNING_ACCOUNT ||
            account?.product?.agreementType ==
            CreditProductAgreementType.FIXED_SUM_RUNNING_ACCOUNT

        // The terms flag is true only when the first terms entry has an id and flex is enabled;
        // missing amounts become empty strings through orEmpty.
        val flexSettings = CurveFlexSettings(
            repaymentCardName = settings.customer?.credit?.repaymentFundingSource?.nickname,
            repaymentCardAvailable = settings.customer?.credit?.repaymentFundingSource != null,
            openBanking = disabledError ?: CurveFlexSettings.OpenBanking.NotSupported,
            repaymentPlan = mapFlexPlan(settings.customer?.credit),
            accountTermsAndConditions = account?.termsAndConditions?.firstOrNull()?.id != null && isFlexEnabled,
            maxCreditAvailable = apolloGraphqlMapper.getFormattedAmountWithDecimalString(
                apolloGraphqlMapper.map(
                    settings.customer?.credit?.accounts?.firstOrNull()?.maxCreditAvailable?.canonicalAmount,
                ),
            ).orEmpty(),
            maxCreditGranted = apolloGraphqlMapper.getFormattedAmountWithDecimalString(
                apolloGraphqlMapper.map(
                    settings.customer?.credit?.accounts?.firstOrNull()?.maxCreditGranted?.canonicalAmount,
                ),
            ).orEmpty(),
        )
        // The result is a Success in every case, because missing data becomes default values
        // rather than a failure.
        return GetCurveFlexSettingsResult.Success(settings = flexSettings)
    }
}
