/*
 * Declares two Koin modules. The first wires two use cases, a mapper and three view models for the
 * passcode reset flow. The second publishes the activity's fully qualified class name as a String
 * under the contract's ACTIVITY_NAME qualifier.
 */
package com.zalvetec.passcodereset.di

import com.zalvetec.navigation.passcode_reset.PasscodeResetActivityContract
import com.zalvetec.passcodereset.PasscodeResetActivity
import com.zalvetec.passcodereset.ui.invalidIdentity.InvalidIdentityViewModel
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetViewModel
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsViewModel
import com.zalvetec.passcodereset.usecase.GetSecurityQuestionsUseCase
import com.zalvetec.passcodereset.usecase.PasscodeResetMapper
import com.zalvetec.passcodereset.usecase.SetPasscodeResetUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val passcode_reset_modules = module {
    // Each factory entry builds a new instance on every injection, so no instance is shared
    // between view models.
    factory {
        GetSecurityQuestionsUseCase(passcodeRepository = get())
    }
    factory {
        SetPasscodeResetUseCase(passcodeRepository = get(), mapper = get())
    }
    factory {
        PasscodeResetMapper()
    }
    // The requester must pass a PasscodeResetFragment.Params as a parameter, because resolution
    // fails when get<Params>() finds none.
    viewModel { params ->
        PasscodeResetViewModel(
            params = params.get<PasscodeResetFragment.Params>(),
            setPasscodeResetUseCase = get(),
            callbackManager = get(),
            trackUseCase = get()
        )
    }
    viewModel {
        SecurityQuestionsViewModel(
            getPasscodeResetUseCase = get(),
            dateTimeParser = get(),
            dateTimeFormatter = get(),
            trackUseCase = get()
        )
    }
    viewModel {
        InvalidIdentityViewModel(
            appConfiguration = get(),
            trackUseCase = get()
        )
    }
}

val passcode_reset_navigation_module = module {
    // Code that holds only the contract's qualifier can get the activity's class name without
    // referring to the class itself.
    single(named(PasscodeResetActivityContract.ACTIVITY_NAME)) { PasscodeResetActivity::class.java.name }
}
