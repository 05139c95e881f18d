/*
 * Declares Koin bindings for the mobile-number update feature: two use cases, each created anew on
 * every request from the user repository, and two view models that receive them with a
 * phone-number utility and tracking. A second module publishes the activity's class name as a
 * String under the contract's qualifier.
 */
package com.zalvetec.update_mobile_number.di

import com.zalvetec.navigation.user.MobileNumberActivityContract
import com.zalvetec.update_mobile_number.MobileNumberActivity
import com.zalvetec.update_mobile_number.ui.MobileNumberVerificationViewModel
import com.zalvetec.update_mobile_number.ui.MobileNumberViewModel
import com.zalvetec.update_mobile_number.usecase.UpdateMobileNumber
import com.zalvetec.update_mobile_number.usecase.VerifyCodeUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val mobile_number_update_module : Module = module {

    factory {
        UpdateMobileNumber(
            userRepository = get()
        )
    }

    factory {
        VerifyCodeUseCase(
            userRepository = get()
        )
    }

    viewModel {
        MobileNumberViewModel(
            mobileNumberUseCase = get(),
            phoneNumberUtil = get(),
            track = get()
        )
    }

    viewModel {
        MobileNumberVerificationViewModel(
            mobileNumberUseCase = get(),
            verifyCodeUseCase = get(),
            track = get()
        )
    }

}

val update_mobile_number_navigation_module : Module = module {
    // Any lookup must use this same qualifier; the value is the activity's fully qualified class
    // name.
    single<String>(qualifier = named(MobileNumberActivityContract.ACTIVITY_NAME)) {
        MobileNumberActivity::class.java.name
    }
}
