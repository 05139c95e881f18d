/*
 * Registers the loyalty-card feature with Koin: view models, mappers, a form validator, a barcode
 * generator and use cases. View models receive use cases or mappers, and use cases receive a
 * repository plus mappers, each resolved by Koin from the constructor parameter type when the
 * object is first requested. Factories build a new instance per request, while view models are
 * held by their owner's ViewModelStore.
 */
package com.zalvetec.loyalty_cards.di

import com.google.zxing.MultiFormatWriter
import com.zalvetec.data.loyalty.di.loyalty_data_modules
import com.zalvetec.data.loyalty.repository.LoyaltyRepository
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeGenerator
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeMapper
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.model.barcode.ZXingBarcodeGenerator
import com.zalvetec.loyalty_cards.presentation.model.mapper.LoyaltyCardMapper
import com.zalvetec.loyalty_cards.presentation.model.mapper.LoyaltyMerchantMapper
import com.zalvetec.loyalty_cards.presentation.ui.addcard.scanner.LoyaltyAddCardScannerViewModel
import com.zalvetec.loyalty_cards.presentation.ui.carddetails.LoyaltyCardDetailsViewModel
import com.zalvetec.loyalty_cards.presentation.ui.cards.LoyaltyCardsViewModel
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard.LoyaltyAddCardManualInputViewModel
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.editcard.LoyaltyEditCardManualInputViewModel
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ManualInputFormValidator
import com.zalvetec.loyalty_cards.presentation.ui.merchants.LoyaltyMerchantListViewModel
import com.zalvetec.loyalty_cards.presentation.ui.topMerchants.LoyaltyTopMerchantViewModel
import com.zalvetec.loyalty_cards.presentation.usecase.AddLoyaltyCard
import com.zalvetec.loyalty_cards.presentation.usecase.DeleteLoyaltyCard
import com.zalvetec.loyalty_cards.presentation.usecase.GetLoyaltyCards
import com.zalvetec.loyalty_cards.presentation.usecase.GetMerchants
import com.zalvetec.loyalty_cards.presentation.usecase.GetTopMerchants
import com.zalvetec.loyalty_cards.presentation.usecase.UpdateLoyaltyCard
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val loyalty_presentation_modules = module {

    // ViewModels
    viewModel { LoyaltyCardsViewModel(get()) }
    // The flag is fixed to true here, so every detail view model built through Koin gets the same
    // setting.
    viewModel { LoyaltyCardDetailsViewModel(get(), get(),useDefaultBarcodeIfMissing = true) }
    viewModel { LoyaltyAddCardManualInputViewModel(get(), get()) }
    viewModel { LoyaltyEditCardManualInputViewModel(get(), get()) }
    // androidContext() only works if Koin was started with an Android context; otherwise this
    // throws when the view model is created.
    viewModel { LoyaltyAddCardScannerViewModel(androidContext().packageManager, get(), get()) }
    viewModel { LoyaltyTopMerchantViewModel(get()) }
    viewModel { LoyaltyMerchantListViewModel(get(), get()) }

    // Mapper
    factory { BarcodeMapper() }
    factory { LoyaltyMerchantMapper(get()) }
    factory { LoyaltyCardMapper(get(), get()) }

    // Validator
    factory { ManualInputFormValidator() }

    // Barcode generator
    factory { MultiFormatWriter() }
    // Bound under the generic interface type, so only requests for exactly
    // BarcodeGenerator<BarcodeType> resolve here. The explicit type on get is needed because a
    // named argument alone gives no inference target.
    factory<BarcodeGenerator<BarcodeType>> { ZXingBarcodeGenerator(barcodeEngine = get<MultiFormatWriter>(), mapper = get()) }

    // Use cases
    factory { GetLoyaltyCards(repo = get(), mapper = get()) }
    // No repository is defined in this module, so each repo argument must come from another loaded
    // module such as loyalty_data_modules.
    factory { GetMerchants(repo = get(), merchantMapper = get()) }
    factory { GetTopMerchants(repo = get(), merchantMapper = get()) }
    factory { DeleteLoyaltyCard(repo = get()) }
    factory { AddLoyaltyCard(repo = get(), cardMapper = get(), barcodeMapper = get()) }
    factory { UpdateLoyaltyCard(repo = get(), cardMapper = get(), barcodeMapper = get()) }
}

/**
 * Adding two modules yields a list, so callers load data and presentation definitions together and
 * the repository lookups can resolve.
 */
val loyalty_modules = loyalty_data_modules + loyalty_presentation_modules
