/*
 * Registers Koin definitions for the funding-source details screens. The module value supplies use
 * cases and two view models, resolving every constructor argument from the Koin graph, so any
 * dependency not declared here must come from another loaded module. The navigation value maps
 * qualifier names from the navigation contracts to activity class names, and it must be loaded
 * separately.
 */
package com.zalvetec.fundingSource.details.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.fundingSource.details.changeImage.ui.CardImageActivity
import com.zalvetec.fundingSource.details.changeImage.ui.CardImagesViewModel
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsActivity
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsViewModel
import com.zalvetec.fundingSource.details.main.usecase.GetEmailUseCase
import com.zalvetec.fundingSource.details.main.usecase.GetFeatureChangeCurrencyUseCase
import com.zalvetec.fundingSource.details.main.usecase.IsDirectCreditBackupCardEnabledUseCase
import com.zalvetec.fundingSource.details.main.usecase.IsDirectCreditBackupCardEnabledUseCaseImpl
import com.zalvetec.fundingSource.details.main.usecase.UpdateDirectCreditBackupCardStatusUseCase
import com.zalvetec.fundingSource.details.main.usecase.UpdateDirectCreditBackupCardStatusUseCaseImpl
import com.zalvetec.navigation.fundingSource.details.FundingSourceChangeImageActivityContract
import com.zalvetec.navigation.fundingSource.details.FundingSourceDetailsActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object FundingSourceDetailsModule {
    val module = module {
        // factory builds a new instance on each resolution, so no use case instance is shared
        // between callers.
        factory { GetEmailUseCase(get<GraphQLClientWrapper>()) }
        factory { GetFeatureChangeCurrencyUseCase(get<UserFeaturesRepository>()) }
        // Bound under the interface type, so consumers requesting
        // IsDirectCreditBackupCardEnabledUseCase receive this Impl.
        factory<IsDirectCreditBackupCardEnabledUseCase> {
            IsDirectCreditBackupCardEnabledUseCaseImpl(
                backupCardRepository = get(),
            )
        }
        factory<UpdateDirectCreditBackupCardStatusUseCase> {
            UpdateDirectCreditBackupCardStatusUseCaseImpl(
                backupCardRepository = get(),
            )
        }
        // The funding source id is the first parameter supplied at resolution, for example via
        // parametersOf(id); resolving without a String parameter fails.
        viewModel { params ->
            FundingSourceDetailsViewModel(
                fundingSourceId = params.get<String>(),
                getWalletFundingSource = get(),
                removeCardInfo = get(),
                changeCardDetail = get(),
                getAutoUseCurveCash = get(),
                getFeatureChangeCurrency = get(),
                updateAutoUseCurveCash = get(),
                curveCreditRepository = get(),
                isDirectCreditBackupCardEnabled = get(),
                updateDirectCreditBackupCardStatus = get(),
                tracker = get(),
                getEmail = get(),
                getCardIssuer = get(),
            )
        }
        viewModel {
            CardImagesViewModel(
                getFundingSourceGenericImages = get(),
                getFundingSourceDefaultImage = get(),
                getCardImages = get()
            )
        }
    }

    val navigation = module {
        // Resolving a String with this qualifier yields the activity's fully qualified class name,
        // held once for the container's lifetime.
        single(named(FundingSourceDetailsActivityContract.ACTIVITY_NAME)) {
            FundingSourceDetailsActivity::class.java.name
        }
        single(named(FundingSourceChangeImageActivityContract.ACTIVITY_NAME)) {
            CardImageActivity::class.java.name
        }
    }
}
