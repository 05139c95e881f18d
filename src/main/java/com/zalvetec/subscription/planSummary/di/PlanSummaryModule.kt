/*
 * Registers the plan-summary screen with Koin: two view models, four stateless mappers, a
 * plan-summary mapper built from three of them, and the use case bound to its interface.
 */
package com.zalvetec.subscription.planSummary.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.subscription.planSummary.mapper.PlanSummaryMapper
import com.zalvetec.subscription.planSummary.ui.PlanSummaryNavigationViewModel
import com.zalvetec.subscription.planSummary.ui.PlanSummaryViewModel
import com.zalvetec.subscription.planSummary.usecase.GetPlanSummaryUseCaseImpl
import com.zalvetec.subscription_api.mapper.AmountMapper
import com.zalvetec.subscription_api.mapper.PlaceholderTextMapper
import com.zalvetec.subscription_api.mapper.PlanIntervalMapper
import com.zalvetec.subscription_api.mapper.ProductBinTypeMapper
import com.zalvetec.subscription_api.usecase.GetPlanSummaryUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal object PlanSummaryModule {
    val module: Module = module {
        // AppConfigurations and TrackCurveEventUseCase are not declared in this module, so
        // building this view model fails unless another loaded module provides them.
        viewModel {
            PlanSummaryViewModel(
                appConfiguration = get<AppConfigurations>(),
                getPlanSummary = get<GetPlanSummaryUseCase>(),
                trackEventUseCase = get<TrackCurveEventUseCase>()
            )
        }

        viewModel {
            PlanSummaryNavigationViewModel()
        }

        // Each factory builds a new instance on every get(), so no mapper instance is shared
        // between consumers.
        factory {
            AmountMapper()
        }

        factory {
            PlaceholderTextMapper()
        }

        factory {
            PlanIntervalMapper()
        }

        factory {
            ProductBinTypeMapper()
        }

        // The untyped get() calls resolve by the constructor's parameter types, here the factories
        // just above.
        factory {
            PlanSummaryMapper(
                placeholderTextMapper = get(),
                amountMapper = get(),
                planIntervalMapper = get()
            )
        }

        // Registered only under the interface type, so injecting GetPlanSummaryUseCase works but
        // asking Koin for GetPlanSummaryUseCaseImpl directly does not resolve.
        factory<GetPlanSummaryUseCase> {
            GetPlanSummaryUseCaseImpl(
                graphQLClient = get<GraphQLClientWrapper>(),
                planSummaryMapper = get(),
                productBinTypeMapper = get()
            )
        }
    }
}
