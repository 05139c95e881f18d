/*
 * Registers two Koin modules for the promo code feature: a name-qualified binding of the activity
 * class name, and a view model factory that receives the promo code validation and update use
 * cases.
 */
package com.zalvetec.features.promocode.di

import com.zalvetec.domain.usecase.user.UpdateUserPromoCode
import com.zalvetec.domain.usecase.user.ValidatePromoCode
import com.zalvetec.features.promocode.ui.PromoCodeActivity
import com.zalvetec.features.promocode.ui.PromoCodeViewModel
import com.zalvetec.navigation.promo_code.PromoCodeActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val promo_code_navigation_module = module {
    // The bound value is the class name string, not an activity instance, keyed by the contract's
    // activity name.
    single(named(PromoCodeActivityContract.ACTIVITY_NAME)) {
        PromoCodeActivity::class.java.name
    }
}

val promo_code_module = module {
    viewModel { PromoCodeViewModel(get<ValidatePromoCode>(), get<UpdateUserPromoCode>()) }
}
