/*
 * User actions and requests fed into the my-credit screen logic. All are singletons except
 * GoToFlexLoanDetails, which carries only the loan id. Unlike the matching event, it has no
 * terms-and-conditions flag.
 */
package com.zalvetec.credit.ibl.mycredit.ui

sealed class IBLMyCreditIntent {
    object Load : IBLMyCreditIntent()
    object TrackCurveFlexScreenView : IBLMyCreditIntent()
    object TrackEducationScreenView : IBLMyCreditIntent()
    object TrackCurveFlexLoanDetailsTap : IBLMyCreditIntent()
    object GoToNextRepaymentDetails : IBLMyCreditIntent()
    object GoToViewAllRepayments : IBLMyCreditIntent()
    object FlexInformationCard : IBLMyCreditIntent()
    data class GoToFlexLoanDetails(val loanID: String) : IBLMyCreditIntent()
    object GoBack : IBLMyCreditIntent()
    object SupportTap : IBLMyCreditIntent()
    object SettingsTap : IBLMyCreditIntent()
    object GoToViewAllLoans : IBLMyCreditIntent()
}
