/*
 * Confirms Flex terms and conditions in one of two ways, chosen by the agreement purpose. The
 * take-out-a-loan flow creates a loan application, while a running account accepts the terms on
 * the account directly. invoke dispatches on the purpose, and each private helper calls its own
 * use case and folds that result into one ConfirmFlexTermsAndConditionsAgreementResult. Callers
 * therefore see a single result type whichever path ran, with success reported separately for each
 * path.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.zalvetec.credit.ibl.termsandconditions.model.ConfirmFlexAccountTermsAndConditionsResult
import com.zalvetec.credit.ibl.termsandconditions.model.ConfirmFlexTermsAndConditionsAgreementResult
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose

class ConfirmFlexTermsAndConditionsAgreementUseCase(
    private val creditIBLTakeOutALoanUseCase: CreditIBLTakeOutALoanUseCase,
    private val confirmFlexAccountTermsAndConditionsUseCase: ConfirmFlexAccountTermsAndConditionsUseCase,
) {

    /**
     * Maps account-level acceptance outcomes onto the agreement result.
     */
    private suspend fun confirmFlexAccountTermsAndConditions(
        termsAndConditionsId: String,
        creditAccountId: String,
    ): ConfirmFlexTermsAndConditionsAgreementResult {
        return when (
            confirmFlexAccountTermsAndConditionsUseCase(
                creditAccountId = creditAccountId,
                termsAndConditionsId = termsAndConditionsId,
            )
        ) {
            // Failure and ServerError both become ServerError, so callers cannot tell a rejected
            // acceptance from a failed call.
            ConfirmFlexAccountTermsAndConditionsResult.Failure,
            ConfirmFlexAccountTermsAndConditionsResult.ServerError -> ConfirmFlexTermsAndConditionsAgreementResult.ServerError

            ConfirmFlexAccountTermsAndConditionsResult.TimeRestrictedFailure -> ConfirmFlexTermsAndConditionsAgreementResult.TimeRestrictedFailure
            ConfirmFlexAccountTermsAndConditionsResult.NoInternet -> ConfirmFlexTermsAndConditionsAgreementResult.NoInternet
            // This path's success is SuccessForRunningAccount, kept distinct from
            // SuccessForTakeOutALoanFlow.
            ConfirmFlexAccountTermsAndConditionsResult.Success -> ConfirmFlexTermsAndConditionsAgreementResult.SuccessForRunningAccount
        }
    }

    /**
     * Passes the purpose's termLength and merchantTransactionId, together with both ids, to the
     * loan use case.
     */
    private suspend fun takeOutALoan(
        purpose: CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow,
        termsAndConditionsId: String,
        creditAccountId: String,
    ): ConfirmFlexTermsAndConditionsAgreementResult {
        return when (
            creditIBLTakeOutALoanUseCase(
                creditAccountId = creditAccountId,
                termLength = purpose.termLength,
                merchantTransactionId = purpose.merchantTransactionId,
                termsAndConditionsId = termsAndConditionsId,
            )
        ) {
            // There is no time-restricted outcome on this path; only three loan results exist.
            CreditIBLTakeOutALoanResult.NoInternet -> ConfirmFlexTermsAndConditionsAgreementResult.NoInternet
            CreditIBLTakeOutALoanResult.ServerError -> ConfirmFlexTermsAndConditionsAgreementResult.ServerError
            is CreditIBLTakeOutALoanResult.Success -> ConfirmFlexTermsAndConditionsAgreementResult.SuccessForTakeOutALoanFlow
        }
    }

    /**
     * The purpose alone selects the path, and both ids are forwarded unchanged to whichever helper
     * runs.
     */
    suspend operator fun invoke(
        purpose: CurveFlexTermsAndConditionsAgreementPurpose,
        termsAndConditionsId: String,
        creditAccountId: String,
    ): ConfirmFlexTermsAndConditionsAgreementResult {
        return when (purpose) {
            is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow ->
                takeOutALoan(purpose, termsAndConditionsId, creditAccountId)
            // The helpers take termsAndConditionsId before creditAccountId, and these positional
            // calls follow that order.
            CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount ->
                confirmFlexAccountTermsAndConditions(termsAndConditionsId, creditAccountId)
        }
    }
}
