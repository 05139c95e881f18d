/*
 * Registers the dependency graph for the credit feature's screens with Koin. Each private module
 * binds view models with viewModel and their use cases, mappers and paging sources with factory,
 * and the public list bundles all twelve modules so they can be loaded together. Nothing here is a
 * singleton: each factory builds a new instance every time it is resolved, and each view model is
 * kept for its owner's lifetime. Constructor arguments are filled by get(), which looks up the
 * expected type among all loaded modules, so any type not bound here must be bound by another
 * loaded module or resolution fails at runtime.
 */
package com.zalvetec.credit.faafs.di

import androidx.fragment.app.Fragment
import com.zalvetec.credit.api.faafs.model.FlexStatusMapper
import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountPausedViewModel
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentViewModel
import com.zalvetec.credit.faafs.home.earlyrepayment.usecase.FlexEarlyRepaymentUseCase
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveViewModel
import com.zalvetec.credit.faafs.home.inactive.ui.settings.FlexHomeInactiveSettingsViewModel
import com.zalvetec.credit.faafs.home.inactive.usecase.GetInactiveFlexHomeDataUseCase
import com.zalvetec.credit.faafs.home.statements.ui.FlexStatementsViewModel
import com.zalvetec.credit.faafs.home.statements.usecase.GetFlexStatementDocumentUrlUseCase
import com.zalvetec.credit.faafs.home.statements.usecase.GetFlexStatementsUseCase
import com.zalvetec.credit.faafs.home.ui.FlexHomeViewModel
import com.zalvetec.credit.faafs.home.ui.navigation.FlexHomeNavigationViewModel
import com.zalvetec.credit.faafs.home.welcome.ui.FlexHomeWelcomeViewModel
import com.zalvetec.credit.faafs.mapper.CreditFaafsMapper
import com.zalvetec.credit.faafs.model.FlexStatusMapperImpl
import com.zalvetec.credit.faafs.repaidtransactions.ui.FaafsRepaidTransactionsViewModel
import com.zalvetec.credit.faafs.repaidtransactions.ui.GetCreditFaafsChargesUseCase
import com.zalvetec.credit.faafs.repaidtransactions.ui.GetCreditFaafsRepaidLoansUseCase
import com.zalvetec.credit.faafs.repaidtransactions.ui.pagination.FaafsRepaidTransactionsPagingSource
import com.zalvetec.credit.faafs.repaidtransactions.usecase.mapper.FaafsRepaidLoansMapper
import com.zalvetec.credit.faafs.setuprepayments.FaafsSetupRepaymentsViewModel
import com.zalvetec.credit.faafs.setuprepaymentsintro.ui.FaafsSetupRepaymentsIntroViewModel
import com.zalvetec.credit.faafs.termsandconditions.ui.FaafsTermsAndConditionsViewModel
import com.zalvetec.credit.faafs.upcomingrepayment.ui.FaafsUpcomingRepaymentViewModel
import com.zalvetec.credit.faafs.upcomingrepayment.usecase.FaafsUpcomingRepaymentMapper
import com.zalvetec.credit.faafs.upcomingrepayment.usecase.GetFaafsUpcomingRepaymentUseCase
import com.zalvetec.credit.faafs.usecase.GetCreditFaafsSummaryUseCase
import com.zalvetec.credit.faafs.wallet.banner.coordinator.CreditWalletBannerActionCoordinator
import com.zalvetec.credit.faafs.wallet.banner.factory.CreditWalletBannerFactory
import com.zalvetec.credit.faafs.wallet.readytouse.pagination.CreditWalletFaafsLoansPagingSource
import com.zalvetec.credit.faafs.wallet.readytouse.ui.CreditWalletFaafsReadyToUseViewModel
import com.zalvetec.credit.faafs.wallet.readytouse.usecase.GetCreditWalletFaafsLoansUseCase
import com.zalvetec.credit.faafs.wallet.unknown.ui.CreditWalletFaafsUnknownViewModel
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetFaafsAccountTermsAndConditionsAgreementUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The modules are private vals, so the list at the end is the only way to load them, and it loads
 * them as one set.
 */
object FaafsModules {

    /**
     * Only this view model is bound here; both of its arguments are resolved by type when the view
     * model is first created, not when the module loads.
     */
    private val faafs_terms_presentation_module = module {
        viewModel<FaafsTermsAndConditionsViewModel> {
            FaafsTermsAndConditionsViewModel(
                trackCurveEventUseCase = get(),
                getFlexAccountTermsAndConditionsAgreementUseCase = get()
            )
        }
    }

    /**
     * Needs only the tracking use case; the rest of the setup flow's state lives inside the view
     * model.
     */
    private val faafs_setup_presentation_module = module {
        viewModel<FaafsSetupRepaymentsViewModel> {
            FaafsSetupRepaymentsViewModel(
                trackCurveEventUseCase = get()
            )
        }
    }

    /**
     * Binds the intro view model together with the agreement use case it reads, so this screen's
     * view model and that use case are loaded as one unit.
     */
    private val faafs_tcs_presentation_module = module {
        viewModel<FaafsSetupRepaymentsIntroViewModel> {
            FaafsSetupRepaymentsIntroViewModel(
                trackCurveEventUseCase = get(),
                getFaafsAccountTermsAndConditionsAgreementUseCase = get(),
                confirmFlexAccountTermsAndConditionsUseCase = get()
            )
        }

        // Each get() for this type builds a new use case around the resolved graphql client, so no
        // agreement state is shared between callers.
        factory<GetFaafsAccountTermsAndConditionsAgreementUseCase> {
            GetFaafsAccountTermsAndConditionsAgreementUseCase(
                graphql = get()
            )
        }
    }

    /**
     * Binds the ready-to-use wallet screen's chain: view model, then summary and loans use cases,
     * then the paging source and mapper they rely on.
     */
    private val faafs_ready_to_use_module = module {
        // The funding source, monthly spend and tracking arguments are not bound in this module
        // and must come from another loaded module.
        viewModel<CreditWalletFaafsReadyToUseViewModel> {
            CreditWalletFaafsReadyToUseViewModel(
                getCreditFaafsSummaryUseCase = get(),
                getCreditWalletFaafsLoansUseCase = get(),
                getFundingSourceMonthlySpendUseCase = get(),
                getWalletFundingSourceUseCase = get(),
                trackCurveEventUseCase = get()
            )
        }

        factory<GetCreditFaafsSummaryUseCase> {
            GetCreditFaafsSummaryUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        // The use case receives a lambda instead of a paging source, so get() runs each time the
        // lambda is called, not once when the use case is built.
        factory<GetCreditWalletFaafsLoansUseCase> {
            GetCreditWalletFaafsLoansUseCase(
                pagingSourceFactory = { get() }
            )
        }

        // As a factory, each get() builds a fresh paging source, so every load of the use case's
        // Pager gets its own.
        factory<CreditWalletFaafsLoansPagingSource> {
            CreditWalletFaafsLoansPagingSource(
                mapper = get(),
                graphql = get()
            )
        }

        // Needs a date-time parser, a date-time formatter and a graphql mapper, all resolved by
        // type from other loaded modules.
        factory<CreditFaafsMapper> {
            CreditFaafsMapper(
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                graphqlMapper = get()
            )
        }
    }

    /**
     * Holds the wallet banner pieces; the coordinator below can only be resolved when a fragment
     * is supplied as a parameter, and a plain get() without parameters fails.
     */
    private val faafs_banner_module = module {
        // The wallet use case is resolved from another loaded module each time a banner factory is
        // built.
        factory<CreditWalletBannerFactory> {
            CreditWalletBannerFactory(
                getFaafsWalletUseCase = get()
            )
        }

        // The hosting fragment is passed in as the first definition parameter
        factory<CreditWalletBannerActionCoordinator> { (fragment: Fragment) ->
            CreditWalletBannerActionCoordinator(
                fragment = fragment,
                trackCurveEventUseCase = get()
            )
        }
    }

    private val faafs_account_status_details_module = module {
        // The paused-account screen depends only on a tracker, so resolving it needs nothing from
        // this feature's other modules.
        viewModel<FaafsAccountPausedViewModel> {
            FaafsAccountPausedViewModel(
                tracker = get()
            )
        }
    }

    private val faafs_unknown_module = module {
        // The mobile services util and app configurations come from outside this feature.
        viewModel<CreditWalletFaafsUnknownViewModel> {
            CreditWalletFaafsUnknownViewModel(
                trackCurveEventUseCase = get(),
                mobileServicesUtil = get(),
                appConfigurations = get()
            )
        }
    }

    /**
     * Builds the chain view model, then use case, then mapper; each link is a separate factory, so
     * each use case gets its own mapper.
     */
    private val faafs_upcoming_repayment_module = module {
        viewModel<FaafsUpcomingRepaymentViewModel> {
            FaafsUpcomingRepaymentViewModel(
                trackCurveEventUseCase = get(),
                getFaafsUpcomingRepaymentUseCase = get()
            )
        }

        // Combines the graphql client with the mapper bound just below.
        factory<GetFaafsUpcomingRepaymentUseCase> {
            GetFaafsUpcomingRepaymentUseCase(
                graphql = get(),
                mapper = get()
            )
        }

        // The inner mapper argument is resolved by its declared type, which may be bound in
        // another module.
        factory<FaafsUpcomingRepaymentMapper> {
            FaafsUpcomingRepaymentMapper(
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                mapper = get()
            )
        }
    }

    /**
     * The view model combines two use cases: paged repaid loans and a separate charges query.
     */
    private val faafs_repaid_transactions_module = module {
        viewModel<FaafsRepaidTransactionsViewModel> {
            FaafsRepaidTransactionsViewModel(
                getCreditFaafsRepaidLoansUseCase = get(),
                getCreditFaafsChargesUseCase = get(),
                trackCurveEventUseCase = get()
            )
        }

        // Uses the same deferred-lambda pattern as the wallet loans use case, so each call of the
        // lambda resolves a new repaid-transactions paging source.
        factory<GetCreditFaafsRepaidLoansUseCase> {
            GetCreditFaafsRepaidLoansUseCase(
                pagingSourceFactory = { get() }
            )
        }

        // Because this is a factory, each lambda call above gets its own paging source with its
        // own graphql, mapper and parser instances.
        factory<FaafsRepaidTransactionsPagingSource> {
            FaafsRepaidTransactionsPagingSource(
                graphql = get(),
                mapper = get(),
                dateTimeParser = get()
            )
        }

        // Takes two mapper arguments, a graphql mapper and a general one, plus a date parser and
        // formatter.
        factory<FaafsRepaidLoansMapper> {
            FaafsRepaidLoansMapper(
                creditApolloGraphqlMapper = get(),
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                mapper = get()
            )
        }

        // Unlike the loans use case, this one queries graphql directly without paging.
        factory<GetCreditFaafsChargesUseCase> {
            GetCreditFaafsChargesUseCase(
                graphql = get(),
                mapper = get()
            )
        }
    }

    private val mappers_module = module {
        // Binds the interface to this implementation, so any get() expecting FlexStatusMapper
        // receives a new FlexStatusMapperImpl.
        factory<FlexStatusMapper> { FlexStatusMapperImpl() }
    }

    /**
     * Here the view model bindings omit a type argument; Koin infers it from the lambda's return
     * type and binds each under its concrete class.
     */
    private val flex_home_module = module {
        factory<GetInactiveFlexHomeDataUseCase> {
            GetInactiveFlexHomeDataUseCase(
                graphql = get(),
                mapper = get()
            )
        }
        // The banner factory argument is resolved from faafs_banner_module, while the feature flag
        // and affordability use cases must come from other loaded modules.
        viewModel {
            FlexHomeViewModel(
                getFlexSummaryUseCase = get(),
                bannerFactory = get(),
                trackEvent = get(),
                isFeatureFlagEnabledUseCase = get(),
                getAffordabilityAssessmentDataUseCase = get()
            )
        }
        viewModel {
            FlexStatementsViewModel(
                getFlexStatementsUseCase = get(),
                getFlexStatementDocumentUrlUseCase = get(),
                trackEvent = get()
            )
        }
        factory<GetFlexStatementsUseCase> {
            // The single argument is passed by position; its type decides which binding get()
            // looks up.
            GetFlexStatementsUseCase(get())
        }
        factory<GetFlexStatementDocumentUrlUseCase> {
            GetFlexStatementDocumentUrlUseCase(get())
        }
        // Only reads application preferences, with no use case involved.
        viewModel {
            FlexHomeNavigationViewModel(
                applicationPreferences = get()
            )
        }
        viewModel {
            FlexHomeWelcomeViewModel(
                trackEvent = get()
            )
        }
        viewModel {
            FlexHomeInactiveViewModel(
                getInactiveFlexHomeDataUseCase = get(),
                trackEvent = get()
            )
        }
        // Has no dependencies, yet it is still bound through viewModel so it gets the same
        // lifetime as the other screens.
        viewModel {
            FlexHomeInactiveSettingsViewModel()
        }
    }

    /**
     * The early repayment use case is bound here; the pay-early details and funding card use cases
     * come from elsewhere.
     */
    private val flex_early_repayment_module = module {
        viewModel<FlexEarlyRepaymentViewModel> {
            FlexEarlyRepaymentViewModel(
                getPayEarlyDetailsUseCase = get(),
                flexEarlyRepaymentUseCase = get(),
                getFundingCardByIdUseCase = get(),
                trackEvent = get(),
                handle = get()
            )
        }
        // A new instance per resolution, wrapping only the graphql client.
        factory<FlexEarlyRepaymentUseCase> {
            FlexEarlyRepaymentUseCase(
                graphql = get()
            )
        }
    }

    /**
     * The order of this list does not change lookups, because each get() runs when an instance is
     * requested, by which time all listed modules are loaded.
     */
    val credit_faafs_presentation_module = listOf(
        faafs_terms_presentation_module,
        faafs_setup_presentation_module,
        faafs_tcs_presentation_module,
        faafs_ready_to_use_module,
        faafs_banner_module,
        faafs_repaid_transactions_module,
        faafs_account_status_details_module,
        faafs_upcoming_repayment_module,
        faafs_unknown_module,
        flex_home_module,
        flex_early_repayment_module,
        mappers_module
    )
}
