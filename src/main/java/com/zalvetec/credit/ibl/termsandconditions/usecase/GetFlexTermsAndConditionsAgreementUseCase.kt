/*
 * Fetches the terms-and-conditions agreement data for the flex screen and folds two different
 * sources into one GetFlexTermsAndConditionsAgreementResult. invoke picks the source from the
 * purpose. The running-account path asks one use case and copies its fields. The loan path first
 * asks for the terms URLs for the chosen loan terms and length, then, only on success, asks
 * whether a hard search is required. NoInternet and ServerError from either source pass through
 * unchanged.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.GetIBLRequiredUserActionsResult
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.GetIBLRequiredUserActionsHardSearchUseCase
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose
import com.zalvetec.credit.ibl.termsandconditions.model.GetFlexAccountTermsAndConditionsAgreementResult
import com.zalvetec.credit.ibl.termsandconditions.model.GetFlexTermsAndConditionsAgreementResult

class GetFlexTermsAndConditionsAgreementUseCase(
    private val getCreditIBLLoanTermsConditionsURLUseCase: GetCreditIBLLoanTermsConditionsURLUseCase,
    private val getIBLRequiredUserActionsHardSearchUseCase: GetIBLRequiredUserActionsHardSearchUseCase,
    private val getFlexAccountTermsAndConditionsAgreementUseCase: GetFlexAccountTermsAndConditionsAgreementUseCase
) {

    /**
     * The when has no else branch, so it compiles only while these two cases cover every purpose;
     * adding a purpose kind forces a new branch here.
     */
    suspend operator fun invoke(
        purpose: CurveFlexTermsAndConditionsAgreementPurpose
    ): GetFlexTermsAndConditionsAgreementResult {
        return when (purpose) {
            is CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount -> {
                getAccountTermsAndConditions()
            }

            is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow -> {
                getTakeOutALoanFlowTermsAndConditions(purpose)
            }
        }
    }

    /**
     * Calls run in sequence: the hard-search check runs only after the URL lookup succeeds, so a
     * failed lookup never triggers it.
     */
    private suspend fun getTakeOutALoanFlowTermsAndConditions(
        purpose: CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow
    ): GetFlexTermsAndConditionsAgreementResult {
        return when (
            val creditLoanTermsCondUrlResult = getCreditIBLLoanTermsConditionsURLUseCase(
                flexLoanTerms = purpose.flexLoanTerms,
                termLength = purpose.termLength
            )
        ) {
            // Both failures return at once, and the failure kind is kept so the caller can tell a
            // connection problem from a server one.
            GetCreditIBLLoanTermsConditionsURLResult.ServerError -> GetFlexTermsAndConditionsAgreementResult.ServerError
            GetCreditIBLLoanTermsConditionsURLResult.NoInternet -> GetFlexTermsAndConditionsAgreementResult.NoInternet
            is GetCreditIBLLoanTermsConditionsURLResult.Success -> {
                val requiredActionsResult = getIBLRequiredUserActionsHardSearchUseCase()
                // Any result other than Success, including a failure of the hard-search check
                // itself, becomes false, so the loan terms still load and no hard search is
                // flagged.
                val requiredAction =
                    if (requiredActionsResult is GetIBLRequiredUserActionsResult.Success) {
                        requiredActionsResult.requiredAction
                    } else {
                        false
                    }
                // Only the loan path fills performHardSearch; the running-account path fills
                // allowUserToAccept instead.
                GetFlexTermsAndConditionsAgreementResult.Success(
                    termsAndConditionsId = creditLoanTermsCondUrlResult.termsAndConditionsId,
                    urls = creditLoanTermsCondUrlResult.urls,
                    performHardSearch = requiredAction,
                    creditAccountId = creditLoanTermsCondUrlResult.creditAccountId,
                )
            }
        }
    }

    /**
     * One call, mapped branch by branch onto the shared result type; the URL use case and the
     * hard-search check are not used on this path.
     */
    private suspend fun getAccountTermsAndConditions(): GetFlexTermsAndConditionsAgreementResult {
        return when (
            val getFlexAccountTermsAndConditionsAgreementResult = getFlexAccountTermsAndConditionsAgreementUseCase()
        ) {
            GetFlexAccountTermsAndConditionsAgreementResult.NoInternet -> GetFlexTermsAndConditionsAgreementResult.NoInternet
            GetFlexAccountTermsAndConditionsAgreementResult.ServerError -> GetFlexTermsAndConditionsAgreementResult.ServerError
            is GetFlexAccountTermsAndConditionsAgreementResult.Success -> GetFlexTermsAndConditionsAgreementResult.Success(
                termsAndConditionsId = getFlexAccountTermsAndConditionsAgreementResult.termsAndConditionsId,
                urls = getFlexAccountTermsAndConditionsAgreementResult.urls,
                allowUserToAccept = getFlexAccountTermsAndConditionsAgreementResult.allowUserToAccept,

                creditAccountId = getFlexAccountTermsAndConditionsAgreementResult.creditAccountId
            )
        }
    }
}
