/*
 * Declares the dependency graph entries for the app's screens: each entry binds an interface to a
 * presenter or view model, and a caller gets one by asking Koin for that interface. The caller
 * passes its own view, callback or navigator as a parameter, and that becomes the first
 * constructor argument. Every other constructor argument comes from get(), which looks up another
 * definition by the argument's declared type. All entries are factories, so each request builds a
 * fresh object and nothing is shared between two screens. This module must be loaded alongside
 * modules that provide every type requested through get() before any of these interfaces is
 * requested, or that request fails.
 */
package app.di2

import app.callback2.Listener
import app.callback2.Trigger
import app.callback2.TriggerAdapter
import app.carddetail.CardDetailView
import app.carddetail.CardDetailViewModel
import app.carddetail.CardNavigator
import app.transactions.TransactionsPresenterImpl
import app.transactions.TransactionsView
import app.transactions.CardListViewModel
import app.cards.CardsPresenter
import app.currency.CurrencyCallbacks
import app.currency.CurrencyPresenter
import app.currency.CurrencyPresenterContract
import app.filters.CurrencyFilterPresenter
import app.filters.ServiceConfig
import app.filters.RecyclerViewModel
import app.currencylist.CurrencyListPresenter
import app.currencylist.CurrencyListViewModel
import app.currencylist.TransactionCategoryView
import currencyselect.CurrencyListener
import datefilter.DateFilterPresenter
import datefilter.DateFilterPresenterContract
import datefilter.DateFilterView
import app.filters.FiltersPresenter
import app.filters.FiltersPresenterImpl
import app.filters.FiltersView
import app.filters2.TransactionFilterPresenter
import app.cards.TransactionFiltersView
import app.filters2.TransactionViewModel
import app.gbit.prepare.PrepareGbitBindings
import app.gbit.prepare.PrepareGbitView
import app.gbit.prepare.PrepareGbitViewModel
import app.list.ListPresenter
import app.list.ListView
import app.list.ListViewModel
import app.receipt.ReceiptCaptureBindings
import app.receipt.ReceiptCaptureView
import app.receipt.ReceiptCaptureViewModel
import referral.ui.ReferralCallbacks
import referral.ui.ReferralPresenter
import referral.ui.ReferralView
import details.ScreenViewModel
import details.TransactionDetailsView
import app.wallet.WalletPresenter
import app.wallet.WalletView
import app.wallet.WalletViewModel
import app.wallet.carousel.HomeContract
import app.wallet.carousel.HomeView
import com.britenix.curve.main.MainActivityViewModel
import com.britenix.curve.transaction.TransactionsDetailActivityViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module value is built once, when the object is first touched, but the lambdas inside it run
 * only when an interface is requested.
 */
internal object AppModules {
    // Each factory takes its first argument from the caller's parameters and resolves the rest from the scope.
    val module: Module = module {
        // Needs nothing from the scope: the Listener passed in is all the adapter wraps.
        factory<Trigger> { (firedWhen: Listener) ->
            TriggerAdapter(firedWhen)
        }

        // Plain get() calls are matched to the constructor's parameter types in order, so
        // reordering or retyping those parameters changes what gets injected here without any
        // change to this line.
        factory<ReceiptCaptureBindings> { (view: ReceiptCaptureView) ->
            ReceiptCaptureViewModel(
                view,
                get(),
                get()
            )
        }

        // A caller must supply exactly one WalletView through parametersOf; leaving it out makes
        // the destructuring fail when the factory runs.
        factory<WalletViewModel> { (view: WalletView) ->
            WalletPresenter(
                view,
                userSessionStore = get()
            )
        }

        // The parameter is cast to ServiceConfig on destructuring, so passing any other type fails
        // at resolution time rather than at compile time.
        factory<RecyclerViewModel> { (view: ServiceConfig) ->
            CurrencyFilterPresenter(
                view,
                session = get()
            )
        }

        // The date filter presenter takes only the view and one model from the scope.
        factory<DateFilterPresenterContract> { (view: DateFilterView) ->
            DateFilterPresenter(
                view,
                model = get()
            )
        }

        factory<ListViewModel> { (view: ListView) ->
            ListPresenter(
                view,
                userSessionStore = get()
            )
        }

        // All five trailing dependencies are positional, so they resolve purely by the types
        // TransactionsPresenterImpl declares.
        factory<CardListViewModel> { (view: TransactionsView) ->
            TransactionsPresenterImpl(
                view,
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        // Written fully qualified because app.list.ListViewModel is the imported name; Koin keys
        // definitions by class, so both ListViewModel bindings coexist.
        factory<app.cards.ListViewModel> { (view: TransactionFiltersView) ->
            CardsPresenter(
                view,
                model = get()
            )
        }

        // Qualified for the same reason: the imported FiltersView is the one in app.filters, used
        // by the FiltersPresenter entry below.
        factory<TransactionViewModel> { (view: app.filters2.FiltersView) ->
            TransactionFilterPresenter(
                view,
                model = get()
            )
        }

        // This is keyed on the details screen, as its neighbours are on their views, and all twelve
        // scope dependencies are resolved each time the screen asks for one.
        factory<ScreenViewModel> { (args: TransactionDetailsView) ->
            TransactionsDetailActivityViewModel(
                args,
                userSessionStore = get(),
                userByTokenApi = get(),
                supportTracker = get(),
                appProperties = get(),
                curveCashLocalisationStatusProvider = get(),
                getReferralJourney = get(),
                getSwitchCardOptionsUseCase = get(),
                getFlexStateUseCase = get(),
                trackCurveEventUseCase = get(),
                isFeatureFlagEnabledUseCase = get(),
                localeProperties = get(),
                applicationPreferences = get()
            )
        }

        // Named arguments keep these three bindings tied to parameter names, so reordering the
        // constructor does not alter what is injected.
        factory<FiltersPresenter> { (view: FiltersView) ->
            FiltersPresenterImpl(
                view,
                userSessionStore = get(),
                appProperties = get(),
                curveCashLocalisationStatusProvider = get()
            )
        }

        // Nothing is resolved from the scope here; the presenter is built from the callbacks
        // alone.
        factory<CurrencyPresenterContract> { (callbacks: CurrencyCallbacks) ->
            CurrencyPresenter(
                callbacks = callbacks
            )
        }

        // Unlike its neighbours, this one takes no session store and depends only on the context
        // and localised currency data.
        factory<app.currencyselect.ListViewModel> { (view: CurrencyListener) ->
            app.currencyselect.ListPresenter(
                view,
                context = get(),
                localisedCurrency = get()
            )
        }

        // Callers request ReferralView and receive a ReferralPresenter built from the callbacks
        // plus two positional dependencies.
        factory<ReferralView> { (callbacks: ReferralCallbacks) ->
            ReferralPresenter(
                callbacks,
                get(),
                get()
            )
        }

        // Keyed on a CardNavigator rather than a view, but it follows the same pattern: the
        // navigator first, then two values resolved by type.
        factory<CardDetailView> { (cardNavigator: CardNavigator) ->
            CardDetailViewModel(
                cardNavigator,
                get(),
                get()
            )
        }

        factory<CurrencyListViewModel> { (view: TransactionCategoryView) ->
            CurrencyListPresenter(
                view,
                userSessionStore = get()
            )
        }

        // Three positional dependencies follow the view; their order must match the view model's
        // constructor.
        factory<PrepareGbitBindings> { (view: PrepareGbitView) ->
            PrepareGbitViewModel(
                view,
                get(),
                get(),
                get()
            )
        }

        // The home screen's entry resolves seventeen dependencies on every request, and if any one
        // has no definition the whole HomeContract cannot be created.
        factory<HomeContract> { (view: HomeView) ->
            MainActivityViewModel(
                view,
                model = get(),
                accountUseCase = get(),
                curvePayPromptUseCase = get(),
                applicationPreferences = get(),
                appProperties = get(),
                getLatestThreeDSChallengeUseCase = get(),
                getCachedRewardsProductProfileUseCase = get(),
                getTrackingDeviceId = get(),
                rewardsBadgeUseCase = get(),
                rewardsBadgeTrackingUseCase = get(),
                sessionProperties = get(),
                notificationServiceStatus = get(),
                trackCurveEvent = get(),
                isFeatureFlagEnabled = get(),
                addDefaultUserProperties = get(),
                getProvisionTypeAfterReissue = get(),
                curvePayManager = get()
            )
        }
    }
}
