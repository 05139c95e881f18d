/*
 * Registers the cashback feature's use cases, mappers and view models with Koin, so callers get
 * them by type instead of building them by hand. Two modules are exposed: the main one with the
 * feature's definitions, and a navigation module that publishes the root activity's class name
 * under a string qualifier. Each get() inside a definition is resolved only when that definition
 * is requested, so a missing binding shows up at runtime on first use. Both modules must be loaded
 * into Koin before any of these types is requested.
 */
package com.zalvetec.cashback.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.cashback.active.ui.ActiveCashbackViewModel
import com.zalvetec.cashback.active.usecase.GetCashbackSettingsUseCase
import com.zalvetec.cashback.api.usecase.GetCashbackUseCase
import com.zalvetec.cashback.api.usecase.GetRetailersSelectionPrerequisitesUseCase
import com.zalvetec.cashback.api.usecase.SearchRetailersUseCase
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersViewModel
import com.zalvetec.cashback.confirm.usecase.SetSelectedRetailersUseCase
import com.zalvetec.cashback.groupedRetailers.usecase.GroupRetailersUseCase
import com.zalvetec.cashback.mapper.CategoryMapper
import com.zalvetec.cashback.mapper.LimitsMapper
import com.zalvetec.cashback.mapper.RetailerMapper
import com.zalvetec.cashback.mapper.RetailerModelMapper
import com.zalvetec.cashback.retailers.ui.RetailersViewModel
import com.zalvetec.cashback.retailers.usecase.GetRetailersSelectionPrerequisitesUseCaseImpl
import com.zalvetec.cashback.retailers.usecase.SearchRetailersPagedUseCase
import com.zalvetec.cashback.retailers.usecase.SearchRetailersPagingSourceFactory
import com.zalvetec.cashback.retailers.usecase.SearchRetailersUseCaseImpl
import com.zalvetec.cashback.root.ui.CashbackRootActivity
import com.zalvetec.cashback.root.ui.CashbackRootViewModel
import com.zalvetec.cashback.root.usecase.GetCashbackStatusUseCase
import com.zalvetec.cashback.upgrade.ui.UpgradeCashbackViewModel
import com.zalvetec.cashback.usecase.GetCashbackUseCaseImpl
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.navigation.cashback.CashbackActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CashbackModule {

    /**
     * Built once, when the object is first accessed; Koin only uses the definitions after this
     * module is loaded.
     */
    val module: Module = module {

        // A factory builds a new instance on every request. Each get() resolves the constructor
        // parameter in its position by type, so every one of those five types needs a binding in
        // some loaded module.
        factory<GetCashbackUseCase> {
            GetCashbackUseCaseImpl(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        factory<SetSelectedRetailersUseCase> {
            SetSelectedRetailersUseCase(get())
        }

        factory<GetCashbackSettingsUseCase> {
            GetCashbackSettingsUseCase(
                get(),
                get(),
                get()
            )
        }

        factory<GetCashbackStatusUseCase> {
            GetCashbackStatusUseCase(
                get(),
                get()
            )
        }

        factory<GroupRetailersUseCase> {
            GroupRetailersUseCase(
                get()
            )
        }

        // View model definitions are tied to the requesting ViewModelStoreOwner, so the same
        // instance survives configuration changes rather than being rebuilt the way a factory
        // would be.
        viewModel<CashbackRootViewModel> {
            CashbackRootViewModel(
                get(),
                get()
            )
        }

        viewModel<UpgradeCashbackViewModel> {
            UpgradeCashbackViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel<ConfirmRetailersViewModel> {
            // The typed locals fix which type each get() resolves. This lets the constructor call
            // below pass them in its own parameter order, which differs from the order they are
            // declared here.
            val setSelectedRetailersUseCase: SetSelectedRetailersUseCase = get()
            val trackCurveEventUseCase: TrackCurveEventUseCase = get()
            val groupRetailersUseCase: GroupRetailersUseCase = get()
            val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase = get()
            ConfirmRetailersViewModel(
                trackCurveEventUseCase,
                setSelectedRetailersUseCase,
                groupRetailersUseCase,
                isFeatureFlagEnabledUseCase
            )
        }

        viewModel<ActiveCashbackViewModel> {
            ActiveCashbackViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        // Has no dependencies, so every request just makes a fresh instance.
        factory<CategoryMapper> {
            CategoryMapper()
        }

        factory<RetailerMapper> {
            RetailerMapper(
                get()
            )
        }

        factory<LimitsMapper> {
            LimitsMapper()
        }

        factory<RetailerModelMapper> {
            RetailerModelMapper()
        }


        // Bound under the interface type, so consumers ask for SearchRetailersUseCase and receive
        // this implementation.
        factory<SearchRetailersUseCase> {
            SearchRetailersUseCaseImpl(
                get(),
                get()
            )
        }
        factory<GetRetailersSelectionPrerequisitesUseCase> {
            GetRetailersSelectionPrerequisitesUseCaseImpl(
                get(),
                get()
            )
        }

        // Registered as its own factory, so other definitions can resolve it by type with get().
        factory<SearchRetailersPagingSourceFactory> {
            SearchRetailersPagingSourceFactory(
                get(),
                get()
            )
        }

        factory<SearchRetailersPagedUseCase> {
            SearchRetailersPagedUseCase(
                get()
            )
        }

        // Needs four bindings from this or other loaded modules, each resolved by its constructor
        // parameter type.
        viewModel<RetailersViewModel> {
            RetailersViewModel(
                get(),
                get(),
                get(),
                get()
            )
        }
    }


    /**
     * With createdAtStart set to false, the single below is created lazily on its first request,
     * not when Koin starts.
     */
    val navigation = module(createdAtStart = false) {
        // The named qualifier keeps this String apart from any other String binding. Lookups must
        // use the same CashbackActivityContract.ACTIVITY_NAME key to get the activity class name.
        single<String>(qualifier = named(CashbackActivityContract.ACTIVITY_NAME)) {
            CashbackRootActivity::class.java.name
        }
    }
}
