/*
 * Uses the Koin dependency-injection DSL to declare how the credit flex ViewModels, use cases and
 * mappers are built, and gathers them into one public module list. Each private module groups the
 * definitions for one feature area. A factory entry builds a fresh object on every resolution, the
 * one single entry builds a single shared instance, and viewModel entries build ViewModels tied to
 * the lifecycle of the owner that requests them. Every get() is resolved lazily by type across all
 * modules loaded together, so a definition can depend on a type registered in another group. Some
 * entries take runtime arguments, which callers must pass through parametersOf in the declared
 * order.
 */
package com.zalvetec.credit.ibl.di

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.faafs.wallet.approved.ui.CreditWalletFaafsApprovedViewModel
import com.zalvetec.credit.faafs.wallet.onboarding.ui.CreditWalletFaafsOnboardingViewModel
import com.zalvetec.credit.faafs.wallet.rejected.ui.CreditWalletFaafsRejectedViewModel
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsViewModel
import com.zalvetec.credit.faafs.wallet.underreview.ui.CreditWalletFaafsUnderReviewViewModel
import com.zalvetec.credit.faafs.wallet.waitlist.ui.CreditWalletFaafsWaitlistViewModel
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsFactory
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsViewModel
import com.zalvetec.credit.ibl.breathingspacedetails.usecase.GetBreathingSpaceDetailsUseCase
import com.zalvetec.credit.ibl.charges.chargeslist.ui.CurveFlexChargesViewModel
import com.zalvetec.credit.ibl.charges.chargeslist.usecase.GetCurveFlexChargesUseCase
import com.zalvetec.credit.ibl.charges.chargeslist.usecase.mapper.CurveFlexChargesMapper
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentResult
import com.zalvetec.credit.ibl.charges.details.result.ui.FlexRepaymentResultViewModel
import com.zalvetec.credit.ibl.charges.details.ui.FlexRepaymentDetailsViewModel
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexNextRepaymentDetailsUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexOverdueRepaymentUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexPastSuccessfulRepaymentDetailsUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.PayOverdueRepaymentUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.PollChargeStatusUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.mapper.FlexRepaymentMapper
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.flexaispconnections.ui.FlexAispConnectionsViewModel
import com.zalvetec.credit.ibl.flexaispconnections.usecase.AispConnectionMapper
import com.zalvetec.credit.ibl.flexaispconnections.usecase.GetFlexAispConnectionsUseCase
import com.zalvetec.credit.ibl.flexsettings.ui.CurveFlexSettingsViewModel
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsUseCase
import com.zalvetec.credit.ibl.flexsettings.usecase.mapper.CurveFlexSettingsMapper
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsViewModel
import com.zalvetec.credit.ibl.loandetails.ui.LoanRepaymentsSummary
import com.zalvetec.credit.ibl.loandetails.usecase.CancelCurveFlexLoan
import com.zalvetec.credit.ibl.loandetails.usecase.GetCurveFlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.usecase.mapper.FlexLoanDetailsMapper
import com.zalvetec.credit.ibl.loantermsandconditions.di.curve_flex_loan_details_terms_and_conditions_presentation_module
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.di.curve_flex_loan_details_terms_and_conditions_document_presentation_module
import com.zalvetec.credit.ibl.mycredit.model.mapper.CurveFlexInformationMapper
import com.zalvetec.credit.ibl.mycredit.ui.IBLMyCreditViewModel
import com.zalvetec.credit.ibl.mycredit.usecase.GetCurveFlexInformationUseCase
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoanPagePurpose
import com.zalvetec.credit.ibl.myloans.page.ui.CurveFlexLoansViewModel
import com.zalvetec.credit.ibl.myloans.page.usecase.GetCurveFlexMyLoansPageUseCase
import com.zalvetec.credit.ibl.myloans.page.usecase.mapper.CurveFlexMyLoansMapper
import com.zalvetec.credit.ibl.myloans.ui.CurveFlexMyLoansViewModel
import com.zalvetec.credit.ibl.onboardingstatus.di.credit_ibl_onboarding_status_presentation_module
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyViewModel
import com.zalvetec.credit.ibl.payearly.usecase.CreateEarlyLoanRepaymentUseCase
import com.zalvetec.credit.ibl.paymentschedule.ui.CurveFlexPaymentScheduleViewModel
import com.zalvetec.credit.ibl.repaymentcard.mapper.RepaymentFundingCardMapper
import com.zalvetec.credit.ibl.repaymentcard.ui.CreditIBLSetRepaymentCardViewModel
import com.zalvetec.credit.ibl.repaymentcard.usecase.GetEligibleFlexRepaymentCardsUseCase
import com.zalvetec.credit.ibl.repaymentcard.usecase.SetCurveFlexRepaymentCardUseCase
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsViewModel
import com.zalvetec.credit.ibl.repaymentday.usecase.GetCurveFlexCustomerIDUseCase
import com.zalvetec.credit.ibl.repaymentday.usecase.SetCurveFlexRepaymentDayUseCase
import com.zalvetec.credit.ibl.repaymentplan.model.ChooseFlexPlanSource
import com.zalvetec.credit.ibl.repaymentplan.ui.FlexChoosePlanViewModel
import com.zalvetec.credit.ibl.repaymentplan.usecase.ChangeDefaultFlexPlanLengthUseCase
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFaafsPlansUseCase
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansUseCase
import com.zalvetec.credit.ibl.repaymentplan.usecase.mapper.FlexPlanMapper
import com.zalvetec.credit.ibl.swipeineligble.di.flex_swipe_ineligible_module
import com.zalvetec.credit.ibl.swipetranscation.di.flex_swipe_transaction_module
import com.zalvetec.credit.ibl.takeoutloan.applicationfailed.ui.CreditIBLApplicationFailedViewModel
import com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui.CreditIBLIntroSetRepaymentCardAndDayViewModel
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui.CreditIBLLoanCalculatorViewModel
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.GetCurveFlexUserActionsUseCase
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.GetIBLRequiredUserActionsHardSearchUseCase
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.GetIBLRequiredUserActionsRepaymentSettingsUseCase
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.GetSimulatedPlansForTransactionIdUseCase
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.SimulatedPlansMapper
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanViewModel
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.usecase.CreditIblReviewPlanMapper
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.usecase.GetSimulatedPlanUseCase
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanViewModel
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose
import com.zalvetec.credit.ibl.termsandconditions.ui.CurveFlexTermsAndConditionsAgreementViewModel
import com.zalvetec.credit.ibl.termsandconditions.usecase.ConfirmFlexAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.ConfirmFlexTermsAndConditionsAgreementUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.CreditIBLTakeOutALoanUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetCreditIBLLoanTermsConditionsURLUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetCurveFlexAccountIDUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetFlexAccountTermsAndConditionsAgreementUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetFlexTermsAndConditionsAgreementUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.TrackFlexTermsAndConditionsAgreementUseCase
import com.zalvetec.credit.navigationactivity.ui.CreditNavigationViewModel
import com.zalvetec.credit.usecase.GetFlexAccountEarlyRepaymentDetailsUseCase
import com.zalvetec.credit.usecase.GetFundingCardByIdUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Holds the feature modules as private values and exposes only their combined list, so code
 * outside this object must load credit_ibl_presentation_module to get any of these definitions.
 */
object CurveFlexModules {

    /**
     * Registers only the repayment-day setter use case. The options module below declares the same
     * type with the same constructor call, so whichever definition Koin keeps builds an identical
     * object.
     */
    private val credit_ibl_set_ibl_repayment_day_presentation_module = module {
        // A factory, so each injection point gets its own use case instance and no state is shared
        // between consumers.
        factory {
            SetCurveFlexRepaymentDayUseCase(
                graphql = get()
            )
        }
    }

    /**
     * Wires the repayment-day options screen. Its ViewModel needs both the setter and the
     * customer-ID lookup, so both use cases are registered in the same group.
     */
    private val credit_ibl_set_ibl_repayment_day_options_presentation_module = module {
        factory {
            SetCurveFlexRepaymentDayUseCase(
                graphql = get()
            )
        }

        factory {
            GetCurveFlexCustomerIDUseCase(
                graphql = get()
            )
        }

        // trackCurveEventUseCase and analyticsDataHolder are not declared in this group. Koin
        // looks them up in the whole loaded graph when the ViewModel is first created, and throws
        // at that point, not at startup, if no definition exists.
        viewModel {
            FlexSetDefaultRepaymentDayOptionsViewModel(
                setCurveFlexRepaymentDayUseCase = get(),
                getCurveFlexCustomerIDUseCase = get(),
                trackCurveEventUseCase = get(),
                analyticsDataHolder = get()
            )
        }
    }

    /**
     * Wires the repayment-card screen: the mapper feeds the eligible-cards use case, and that use
     * case plus the setter feed the ViewModel.
     */
    private val credit_ibl_set_ibl_repayment_card_presentation_module = module {
        // The mapper has no constructor dependencies, so the factory just builds a new one each
        // time it is requested.
        factory { RepaymentFundingCardMapper() }

        // mapper = get() is resolved by the constructor's declared parameter type; the
        // RepaymentFundingCardMapper registered just above is available to any request for that
        // type.
        factory {
            GetEligibleFlexRepaymentCardsUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            SetCurveFlexRepaymentCardUseCase(
                graphql = get()
            )
        }

        viewModel {
            CreditIBLSetRepaymentCardViewModel(
                getEligibleFlexRepaymentCards = get(),
                setCurveFlexRepaymentCardUseCase = get(),
                trackCurveEventUseCase = get(),
                analyticsDataHolder = get()
            )
        }
    }

    /**
     * Wires plan selection. The ViewModel receives use cases for both plan sources and a
     * ChooseFlexPlanSource value that is known only when the screen opens.
     */
    private val flex_choose_plan_presentation_module = module {
        factory {
            // The mapper's own apolloGraphqlMapper dependency is resolved from the wider graph,
            // not from this group.
            FlexPlanMapper(
                apolloGraphqlMapper = get()
            )
        }

        factory {
            GetFlexPlansUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            GetFaafsPlansUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            ChangeDefaultFlexPlanLengthUseCase(
                graphql = get()
            )
        }

        // The source is a runtime parameter. Callers must supply it with parametersOf(source), and
        // a missing or wrongly typed argument makes the destructuring fail when the ViewModel is
        // created.
        viewModel { (source: ChooseFlexPlanSource) ->
            FlexChoosePlanViewModel(
                getFlexPlansUseCase = get(),
                getFaafsPlansUseCase = get(),
                changeDefaultFlexPlanLengthUseCase = get(),
                trackCurveEventUseCase = get(),
                source = source
            )
        }
    }

    /**
     * Wires the my-credit screen. It also registers GetFlexStateUseCase, which ViewModels in the
     * loan calculator, take-out-a-loan, wallet and navigation groups inject by type.
     */
    private val credit_ibl_my_credit_presentation_module = module {
        factory {
            CurveFlexInformationMapper(
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                mapper = get()
            )
        }

        // Declared only here in this file, yet used by several other groups. Removing this group
        // from the combined list would leave those ViewModels without a flex-state provider.
        factory {
            GetFlexStateUseCase(
                apollo = get(),
                mapper = get()
            )
        }

        // Composes the flex-state use case with its own GraphQL call. Koin builds a fresh
        // GetFlexStateUseCase for it, because that type is a factory.
        factory {
            GetCurveFlexInformationUseCase(
                graphql = get(),
                mapper = get(),
                getFlexStateUseCase = get()
            )
        }

        viewModel {
            IBLMyCreditViewModel(
                getCurveFlexInformationUseCase = get(),
                trackCurveEvent = get()
            )
        }
    }

    /**
     * Wires the loan calculator. The repayment-settings actions use case wraps the general
     * user-actions use case, which is also registered here.
     */
    private val credit_ibl_loan_calculator_presentation_module = module {
        factory {
            SimulatedPlansMapper(
                mapper = get(),
                dateTimeParser = get(),
                dateTimeFormatter = get(),
            )
        }

        factory {
            GetSimulatedPlansForTransactionIdUseCase(
                graphql = get(),
                simulatedPlansMapper = get()
            )
        }

        // Depends on GetCurveFlexUserActionsUseCase, declared a few lines below. Order inside a
        // module does not matter, because Koin resolves definitions only when they are requested.
        factory {
            GetIBLRequiredUserActionsRepaymentSettingsUseCase(
                getCurveFlexUserActionsUseCase = get()
            )
        }

        // The loan-terms group declares this same type with an identical constructor call, so the
        // object built is the same whichever declaration Koin keeps.
        factory {
            GetCurveFlexUserActionsUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        viewModel {
            CreditIBLLoanCalculatorViewModel(
                analyticsDataHolder = get(),
                getSimulatedPlansForTransactionIdUseCase = get(),
                getIBLRequiredUserActionsRepaymentSettingsUseCase = get(),
                getFlexStateUseCase = get(),
                trackCurveEvent = get()
            )
        }
    }

    /**
     * Wires the take-out-a-loan entry screen and the analytics holder shared across the loan flow.
     */
    private val credit_ibl_take_out_a_loan_presentation_module = module {
        // The only single definition in this file, so every get() of this type in the container
        // returns the same instance. Any state it holds is visible to every consumer until the
        // container is stopped.
        single { TakeOutALoanAnalyticsDataHolder() }

        viewModel {
            CreditIBLTakeOutALoanViewModel(
                analyticsDataHolder = get(),
                trackCurveEvent = get(),
                getFlexStateUseCase = get()
            )
        }
    }

    /**
     * Wires the terms-and-conditions agreement. It composes small use cases into a getter that
     * collects the URL, the hard-search actions and the account agreement, and a confirmer that
     * takes out the loan and confirms account terms.
     */
    private val credit_ibl_loan_terms_presentation_module = module {
        factory {
            CreditIBLTakeOutALoanUseCase(
                graphql = get()
            )
        }

        factory {
            GetCurveFlexAccountIDUseCase(
                graphql = get()
            )
        }

        // Needs the account-ID use case, registered just above, to build the terms URL.
        factory {
            GetCreditIBLLoanTermsConditionsURLUseCase(
                graphql = get(),
                getCurveFlexAccountIDUseCase = get()
            )
        }

        factory {
            GetIBLRequiredUserActionsHardSearchUseCase(
                getCurveFlexUserActionsUseCase = get()
            )
        }

        factory {
            GetCurveFlexUserActionsUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        // Aggregates three use cases. Each one is a factory, so every agreement getter receives
        // its own freshly built dependencies.
        factory {
            GetFlexTermsAndConditionsAgreementUseCase(
                getCreditIBLLoanTermsConditionsURLUseCase = get(),
                getIBLRequiredUserActionsHardSearchUseCase = get(),
                getFlexAccountTermsAndConditionsAgreementUseCase = get()
            )
        }

        factory {
            GetFlexAccountTermsAndConditionsAgreementUseCase(
                graphql = get()
            )
        }

        // Combines the loan take-out call with the account-terms confirmation. The review-plan
        // group also registers CreditIBLTakeOutALoanUseCase with the same constructor call.
        factory {
            ConfirmFlexTermsAndConditionsAgreementUseCase(
                creditIBLTakeOutALoanUseCase = get(),
                confirmFlexAccountTermsAndConditionsUseCase = get()
            )
        }

        factory {
            ConfirmFlexAccountTermsAndConditionsUseCase(
                graphql = get()
            )
        }

        // A factory with a runtime purpose argument. It cannot be resolved with a plain get(),
        // because the destructuring needs a parameter supplied through parametersOf.
        factory { (purpose: CurveFlexTermsAndConditionsAgreementPurpose) ->
            TrackFlexTermsAndConditionsAgreementUseCase(
                purpose = purpose,
                analyticsDataHolder = get(),
                trackCurveEventUseCase = get()
            )
        }

        // The ViewModel and its tracker are both keyed by the same purpose, which the caller
        // passes once, as parametersOf(purpose), when requesting the ViewModel.
        viewModel { (purpose: CurveFlexTermsAndConditionsAgreementPurpose) ->
            CurveFlexTermsAndConditionsAgreementViewModel(
                purpose = purpose,
                tracker = get<TrackFlexTermsAndConditionsAgreementUseCase> {
                    // Forwards the ViewModel's own purpose to the tracker factory so both share
                    // the same value. Without this argument, resolving
                    // TrackFlexTermsAndConditionsAgreementUseCase would fail for lack of a
                    // parameter.
                    parametersOf(purpose)
                },
                getFlexTermsAndConditionsAgreementUseCase = get(),
                confirmFlexTermsAndConditionsAgreementUseCase = get()
            )
        }
    }

    /**
     * Wires the review-plan screen. The ViewModel is declared before its factories, which works
     * because resolution is lazy.
     */
    private val credit_ibl_review_plan_presentation_module = module {
        viewModel {
            CreditIblReviewPlanViewModel(
                trackCurveEventUseCase = get(),
                analyticsDataHolder = get(),
                dateTimeFormatter = get(),
                getSimulatedPlanUseCase = get(),
                creditIBLTakeOutALoanUseCase = get()
            )
        }

        factory {
            CreditIBLTakeOutALoanUseCase(
                graphql = get()
            )
        }

        factory {
            GetSimulatedPlanUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        // Builds the mapper from a date-time parser and a common mapper resolved from the wider
        // graph.
        factory {
            CreditIblReviewPlanMapper(
                dateTimeParser = get(),
                commonMapper = get()
            )
        }
    }

    /**
     * The intro screen only tracks events and reads the analytics holder, so it needs no use cases
     * of its own.
     */
    private val credit_ibl_intro_set_repayment_card_and_day_presentation_module = module {
        viewModel {
            CreditIBLIntroSetRepaymentCardAndDayViewModel(
                trackCurveEventUseCase = get(),
                analyticsDataHolder = get()
            )
        }
    }

    /**
     * The application-failed screen depends only on event tracking.
     */
    private val credit_ibl_application_failed_presentation_module = module {
        viewModel {
            CreditIBLApplicationFailedViewModel(
                trackCurveEventUseCase = get()
            )
        }
    }

    /**
     * Wires loan details and the payment schedule. Both ViewModels share the
     * GetCurveFlexLoanDetails factory, and each gets its own instance.
     */
    private val curve_flex_loan_details_presentation_module = module {
        // sendEmailReceiptUseCase is not registered in this file, so it must come from another
        // loaded module.
        viewModel {
            CurveFlexLoanDetailsViewModel(
                getCurveFlexLoanDetails = get(),
                cancelCurveFlexLoan = get(),
                trackCurveEventUseCase = get(),
                loanRepaymentsSummary = get(),
                sendEmailReceiptUseCase = get()
            )
        }

        // A factory with no constructor dependencies, so each details ViewModel receives a new
        // summary object.
        factory { LoanRepaymentsSummary() }

        factory {
            GetCurveFlexLoanDetails(
                graphql = get(),
                mapper = get()
            )
        }

        // Cancellation uses the same graphql-plus-mapper shape as the details lookup. The mapper
        // type is decided by the constructor's declared parameter.
        factory {
            CancelCurveFlexLoan(
                graphql = get(),
                mapper = get()
            )
        }

        // The mapper's parameter names differ from the other mappers, so the wider graph must
        // supply a definition for creditApolloGraphqlMapper's declared type.
        factory {
            FlexLoanDetailsMapper(
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                creditApolloGraphqlMapper = get()
            )
        }

        // Reuses the loan-details use case registered above rather than declaring a separate one.
        viewModel {
            CurveFlexPaymentScheduleViewModel(
                getCurveFlexLoanDetails = get(),
                trackCurveEventUseCase = get()
            )
        }
    }

    /**
     * Wires repayment details. The ViewModel combines next, past and overdue lookups with an
     * overdue payment and a charge-status poll, all registered as factories below.
     */
    private val curve_flex_scheduled_charge_presentation_module = module {
        viewModel {
            FlexRepaymentDetailsViewModel(
                getFlexNextRepaymentDetailsUseCase = get(),
                getFlexPastSuccessfulRepaymentDetailsUseCase = get(),
                pollChargeStatusUseCase = get(),
                getFlexOverdueRepaymentUseCase = get(),
                payOverdueRepaymentUseCase = get(),
                trackCurveEventUseCase = get()
            )
        }

        factory {
            GetFlexNextRepaymentDetailsUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            GetFlexPastSuccessfulRepaymentDetailsUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            GetFlexOverdueRepaymentUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            PayOverdueRepaymentUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        // A factory, so each details ViewModel gets its own poller instance and no polling state
        // is shared between screens.
        factory {
            PollChargeStatusUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        // Shared by type with any use case here whose mapper parameter is declared as
        // FlexRepaymentMapper.
        factory {
            FlexRepaymentMapper(
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                graphqlMapper = get()
            )
        }
    }

    /**
     * Wires flex settings. The settings use case also takes a feature-flag dependency from the
     * wider graph.
     */
    private val curve_flex_settings_presentation_module = module {
        viewModel {
            CurveFlexSettingsViewModel(
                getCurveFlexSettings = get(),
                trackCurveEventUseCase = get()
            )
        }

        // isFeatureFlagEnabled is resolved by type like the others. It is not declared in this
        // file, so the module that provides it must be loaded as well.
        factory {
            GetCurveFlexSettingsUseCase(
                graphql = get(),
                mapper = get(),
                isFeatureFlagEnabled = get()
            )
        }

        factory {
            CurveFlexSettingsMapper(
                apolloGraphqlMapper = get()
            )
        }
    }

    /**
     * Wires the charges list: the mapper feeds the use case, and the use case feeds the ViewModel.
     */
    private val curve_flex_repayments_presentation_module = module {
        viewModel {
            CurveFlexChargesViewModel(
                getCurveFlexChargesUseCase = get(),
                trackCurveEventUseCase = get(),
                dateTimeFormatter = get()
            )
        }

        factory {
            GetCurveFlexChargesUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            CurveFlexChargesMapper(
                mapper = get(),
                dateTimeParser = get()
            )
        }
    }

    /**
     * The repayment result screen receives its FlexRepaymentResult only at runtime, as
     * parametersOf(result).
     */
    private val curve_flex_repayment_result_module = module {
        // A missing or wrongly typed parameter causes a destructuring failure when this ViewModel
        // is first requested.
        viewModel { (result: FlexRepaymentResult) ->
            FlexRepaymentResultViewModel(
                result = result,
                trackCurveEventUseCase = get()
            )
        }
    }

    /**
     * Wires open-banking connections: the use case gets its mapper from the dependency-free
     * factory below.
     */
    private val curve_flex_aisp_connections_module = module {
        viewModel {
            FlexAispConnectionsViewModel(
                trackCurveEventUseCase = get(),
                getFlexAispConnectionsUseCase = get()
            )
        }

        factory {
            GetFlexAispConnectionsUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        factory {
            AispConnectionMapper()
        }
    }

    /**
     * Wires the my-loans container screen and the per-page loans screen.
     */
    private val curve_flex_my_loans_presentation_module = module {
        viewModel {
            CurveFlexMyLoansViewModel(
                trackCurveEventUseCase = get()
            )
        }

        // Takes two positional runtime parameters, so callers must pass parametersOf(purpose,
        // booleanValue) in that order. The Boolean is passed to the constructor as isFaafs.
        viewModel {
            (purpose: CurveFlexLoanPagePurpose, connectedOnlyArgument: Boolean) ->
            CurveFlexLoansViewModel(
                getCurveFlexMyLoansPageUseCase = get(),
                trackCurveEventUseCase = get(),
                purpose = purpose,
                isFaafs = connectedOnlyArgument
            )
        }

        // Injects both a flex mapper and a separate creditFaafsMapper, each resolved by its
        // declared constructor type.
        factory {
            GetCurveFlexMyLoansPageUseCase(
                graphQLClientWrapper = get(),
                mapper = get(),
                creditFaafsMapper = get()
            )
        }

        factory {
            CurveFlexMyLoansMapper(
                dateTimeFormatter = get()
            )
        }
    }

    /**
     * Wires breathing-space details. Arguments here are positional, and each get() infers its type
     * from the constructor parameter at that position.
     */
    private val curve_flex_breathing_space_details_module = module {
        factory {
            GetBreathingSpaceDetailsUseCase(
                get(),
                get()
            )
        }

        factory {
            FlexBreathingSpaceDetailsFactory(
                get()
            )
        }

        // The three positional get() calls resolve whatever types the ViewModel's constructor
        // declares, in order. Reordering those constructor parameters changes which definitions
        // are requested.
        viewModel {
            FlexBreathingSpaceDetailsViewModel(
                get(),
                get(),
                get()
            )
        }
    }

    /**
     *
     *  CREDIT_IBL WALLET MODULES CONSTRUCTION
     *
     */


    private val curve_faafs_wallet_module = module {

        // Explicit type arguments are used here. They resolve the same definitions that plain
        // get() would infer from the parameter types.
        viewModel {
            CreditWalletFaafsViewModel(
                getFlexStateUseCase = get<GetFlexStateUseCase>(),
                applicationPreferences = get<ApplicationPreferences>()
            )
        }

        // Reuses the flex-state use case registered in the my-credit group.
        viewModel {
            CreditWalletFaafsOnboardingViewModel(
                getFlexStateUseCase = get(),
                trackCurveEventUseCase = get()
            )
        }

        // Status screens for the wallet below each need only an event-tracking dependency.
        viewModel {
            CreditWalletFaafsWaitlistViewModel(trackEvent = get())
        }

        viewModel {
            CreditWalletFaafsRejectedViewModel(trackCurveEventUseCase = get())
        }

        viewModel {
            CreditWalletFaafsUnderReviewViewModel(trackCurveEventUseCase = get())
        }

        viewModel {
            CreditWalletFaafsApprovedViewModel(trackCurveEventUseCase = get())
        }
    }

    /**
     * Wires early repayment: details lookup, repayment creation and funding-card lookup feed one
     * ViewModel.
     */
    private val curve_flex_pay_early_module = module {

        // handle = get() and isFeatureFlagEnabled = get() are resolved from the wider graph by
        // their declared parameter types.
        viewModel {
            FlexPayEarlyViewModel(
                getPayEarlyDetailsUseCase = get(),
                createEarlyLoanRepaymentUseCase = get(),
                getFundingCardByIdUseCase = get(),
                isFeatureFlagEnabled = get(),
                handle = get()
            )
        }
        factory {
            GetFlexAccountEarlyRepaymentDetailsUseCase(
                graphql = get(),
                mapper = get()
            )
        }
        factory {
            CreateEarlyLoanRepaymentUseCase(graphql = get())
        }
        // Depends on a repository resolved by type from outside this group.
        factory { GetFundingCardByIdUseCase(repository = get()) }
    }

    /**
     * The navigation ViewModel uses the same two dependencies as the wallet ViewModel: flex state
     * and application preferences.
     */
    private val curve_flex_navigation_module = module {
        viewModel {
            CreditNavigationViewModel(
                getFlexStateUseCase = get(),
                applicationPreferences = get()
            )
        }
    }

    /**
     * Using + on Koin modules builds a list of modules, here 27 in total: all 22 private groups
     * above plus 5 imported ones. A definition in one group can resolve types from any other group
     * only when this whole list is loaded together, so dropping a group can break ViewModels
     * elsewhere.
     */
    val credit_ibl_presentation_module = credit_ibl_loan_calculator_presentation_module +
            credit_ibl_set_ibl_repayment_day_options_presentation_module + credit_ibl_set_ibl_repayment_day_presentation_module +
            credit_ibl_my_credit_presentation_module + credit_ibl_take_out_a_loan_presentation_module +
            credit_ibl_set_ibl_repayment_card_presentation_module + flex_choose_plan_presentation_module +
            credit_ibl_intro_set_repayment_card_and_day_presentation_module + credit_ibl_review_plan_presentation_module +
            credit_ibl_loan_terms_presentation_module + credit_ibl_application_failed_presentation_module +
            credit_ibl_onboarding_status_presentation_module + curve_flex_loan_details_presentation_module +
            curve_flex_my_loans_presentation_module + curve_flex_settings_presentation_module +
            curve_flex_loan_details_terms_and_conditions_presentation_module +
            curve_flex_loan_details_terms_and_conditions_document_presentation_module +
            curve_flex_scheduled_charge_presentation_module + curve_flex_repayments_presentation_module +
            curve_flex_repayment_result_module +
            flex_swipe_transaction_module +
            flex_swipe_ineligible_module +
            curve_flex_aisp_connections_module +
            curve_flex_breathing_space_details_module +
            curve_faafs_wallet_module +
            curve_flex_pay_early_module +
            curve_flex_navigation_module
}
