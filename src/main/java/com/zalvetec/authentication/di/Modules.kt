package com.zalvetec.authentication.di

import com.zalvetec.authentication.AuthFlowActivity
import com.zalvetec.authentication.AuthFlowViewModel
import com.zalvetec.authentication.android.biometric.BiometricUtils
import com.zalvetec.authentication.data.BiometricManagerImpl
import com.zalvetec.authentication.domain.internal.BiometricManager
import com.zalvetec.authentication.domain.internal.GetBiometricStateUseCaseImpl
import com.zalvetec.authentication.domain.internal.ToggleBiometricsUseCaseImpl
import com.zalvetec.authentication.emailCheck.ui.EmailCheckActivity
import com.zalvetec.authentication.emailCheck.ui.EmailCheckViewModel
import com.zalvetec.authentication.emailCheck.usecase.EmailCheckUseCase
import com.zalvetec.authentication.passcode.application.ApplicationLock
import com.zalvetec.authentication.passcode.application.ApplicationLockLifecycle
import com.zalvetec.authentication.passcode.application.ApplicationLockLifecycleImpl
import com.zalvetec.authentication.passcode.application.ApplicationLockSettings
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.authentication.passcode.ui.PasscodeViewModel
import com.zalvetec.authentication.passcode.ui.create.CreateViewModel
import com.zalvetec.authentication.passcode.ui.login.LoginViewModel
import com.zalvetec.authentication.passcode.ui.unlock.UnlockViewModel
import com.zalvetec.authentication.passcode.usecase.CheckCredentialsUseCase
import com.zalvetec.authentication.passcode.usecase.ComparePasscodeUseCase
import com.zalvetec.authentication.passcode.usecase.CreatePasscodeResponseMapper
import com.zalvetec.authentication.passcode.usecase.CreatePasscodeUseCase
import com.zalvetec.authentication.passcode.usecase.DeviceIdProvider
import com.zalvetec.authentication.passcode.usecase.UpdatePasscodeUseCase
import com.zalvetec.authentication.primary.ui.PrimaryAuthActivity
import com.zalvetec.authentication.primary.ui.PrimaryAuthViewModel
import com.zalvetec.authentication.primary.ui.email.EmailViewModel
import com.zalvetec.authentication.primary.ui.emailVerification.EmailVerificationViewModel
import com.zalvetec.authentication.primary.ui.mobile.MobileNumberViewModel
import com.zalvetec.authentication.primary.ui.mobileVerification.MobileVerificationViewModel
import com.zalvetec.authentication.primary.usecase.ClearAuthUseCase
import com.zalvetec.authentication.primary.usecase.GetAuthClaimsUseCase
import com.zalvetec.authentication.primary.usecase.GetLocalAuthMethodUseCase
import com.zalvetec.authentication.primary.usecase.HasValidCredentialsUseCase
import com.zalvetec.authentication.primary.usecase.LoginWithEmailCodeUseCase
import com.zalvetec.authentication.primary.usecase.LoginWithMobileCodeUseCase
import com.zalvetec.authentication.primary.usecase.RefreshAuthUseCase
import com.zalvetec.authentication.primary.usecase.StartPasswordlessWithEmailUseCase
import com.zalvetec.authentication.primary.usecase.StartPasswordlessWithMobileUseCase
import com.zalvetec.data.authentication.domain.usecase.GetBiometricStateUseCase
import com.zalvetec.data.authentication.domain.usecase.ToggleBiometricsUseCase
import com.zalvetec.navigation.authentication.AuthFlowActivityContract
import com.zalvetec.navigation.authentication.EmailCheckActivityContract
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.authentication.PrimaryAuthActivityContract
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The sign-in, passcode and app-lock pieces: use cases, the app lock and the screens' view models. */
val authenticationModules = listOf(
    module {
        factory { RefreshAuthUseCase(get()) }
        factory { ClearAuthUseCase(get()) }
        factory { GetAuthClaimsUseCase(get()) }
        factory { HasValidCredentialsUseCase(get()) }
        factory { StartPasswordlessWithMobileUseCase(get()) }
        factory { StartPasswordlessWithEmailUseCase(get(), get()) }
        factory { LoginWithMobileCodeUseCase(get()) }
        factory { LoginWithEmailCodeUseCase(get()) }
        factory { GetLocalAuthMethodUseCase(get(), get()) }
        factory { EmailCheckUseCase(get()) }
        factory { DeviceIdProvider(androidContext()) }
        factory { CreatePasscodeResponseMapper() }
        factory { ComparePasscodeUseCase(get(), get()) }
        factory { CreatePasscodeUseCase(get(), get(), get()) }
        factory { UpdatePasscodeUseCase(get(), get()) }
        factory { CheckCredentialsUseCase(get()) }
        factory { BiometricUtils(androidContext()) }
        factory<BiometricManager> { BiometricManagerImpl(get(), get()) }
        factory<GetBiometricStateUseCase> { GetBiometricStateUseCaseImpl(get()) }
        factory<ToggleBiometricsUseCase> { ToggleBiometricsUseCaseImpl(get()) }
        // One lock for the process: it keeps the time the app went to the background.
        single { ApplicationLock(ApplicationLockSettings()) }
        single<ApplicationLockLifecycle> { ApplicationLockLifecycleImpl(get()) }
    },
    module {
        viewModel { AuthFlowViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { EmailCheckViewModel(get(), get()) }
        viewModel { PrimaryAuthViewModel(get(), get()) }
        viewModel { MobileNumberViewModel(get(), get(), get(), get(), get()) }
        viewModel { MobileVerificationViewModel(get(), get(), get()) }
        viewModel { EmailViewModel(get(), get()) }
        viewModel { EmailVerificationViewModel(get(), get(), get()) }
        viewModel { PasscodeViewModel(get()) }
        viewModel { CreateViewModel(get(), get(), get(), get()) }
        viewModel { LoginViewModel(get(), get(), get()) }
        viewModel { UnlockViewModel(get(), get(), get(), get(), get(), get(), get()) }
    },
)

/** The activities' class names by their contracts' names, for code that holds only the contract. */
val authenticationNavigationModule = module {
    single(named(AuthFlowActivityContract.ACTIVITY_NAME)) { AuthFlowActivity::class.java.name }
    single(named(EmailCheckActivityContract.ACTIVITY_NAME)) { EmailCheckActivity::class.java.name }
    single(named(PrimaryAuthActivityContract.ACTIVITY_NAME)) { PrimaryAuthActivity::class.java.name }
    single(named(PasscodeActivityContract.ACTIVITY_NAME)) { PasscodeActivity::class.java.name }
}
