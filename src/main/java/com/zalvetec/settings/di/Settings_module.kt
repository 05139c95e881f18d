/*
 * Declares two Koin modules: one builds the settings screens' view models, use cases and
 * language-picker data layer, and one registers activity class names for navigation. Koin creates
 * each definition only when it is first requested. Every get() is resolved by the parameter type
 * it is passed to, from all modules loaded into the same container. View models follow the Android
 * ViewModel lifecycle, while factories are rebuilt on every request and share no instance.
 */
package com.zalvetec.settings.di

import com.zalvetec.core.usecase.GetLocalAppLanguageUseCase
import com.zalvetec.navigation.settings.LanguagePickerContract
import com.zalvetec.navigation.user.SettingsActivityContract
import com.zalvetec.settings.ui.SettingsActivity
import com.zalvetec.settings.ui.languagepicker.data.LanguagesDataSource
import com.zalvetec.settings.ui.languagepicker.data.SupportedLanguagesRepositoryImpl
import com.zalvetec.settings.ui.languagepicker.domain.GetLocalAppLanguageUseCaseImpl
import com.zalvetec.settings.ui.languagepicker.domain.GetSupportedLanguagesUseCase
import com.zalvetec.settings.ui.languagepicker.domain.SavePreferredLanguageUseCase
import com.zalvetec.settings.ui.languagepicker.domain.SupportedLanguagesRepository
import com.zalvetec.settings.ui.languagepicker.presentation.LanguagePickerActivity
import com.zalvetec.settings.ui.languagepicker.presentation.SupportedLanguagesViewModel
import com.zalvetec.settings.ui.main.SettingsMainViewModel
import com.zalvetec.settings.ui.personaldetails.PersonalDetailsMainViewModel
import com.zalvetec.settings.ui.personaldetails.PersonalDetailsViewModel
import com.zalvetec.settings.usecase.GetPersonalDetailsUseCase
import com.zalvetec.settings.usecase.GetSettingsUseCase
import com.zalvetec.settings.usecase.GetThemeConfigurationUseCase
import com.zalvetec.settings.usecase.ToggleAppNotificationsUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A type that no loaded module provides fails only when a definition needing it is first resolved,
 * not when this module is loaded.
 */
val settings_module = module {
    viewModel {
        SettingsMainViewModel(
            getSettingsUseCase = get(),
            toggleAppNotifications = get(),
            toggleBiometrics = get(),
            settingsTracker = get(),
            curvePayTracker = get(),
            getThemeConfiguration = get(),
            isFlagEnabled = get(),
            callbackManager = get(),
            trackCurveEventUseCase = get(),
        )
    }

    // Bound under its concrete class, so consumers must request GetSettingsUseCase itself.
    factory {
        GetSettingsUseCase(
            isNotificationEnabledInSystem = get(),
            applicationPreferences = get(),
            userFeaturesRepository = get(),
            userRepository = get(),
            getCurvePayEligibility = get(),
            getBiometricState = get()
        )
    }

    // The explicit type argument fixes the binding type, so it must match what consumers request.
    factory<ToggleAppNotificationsUseCase> {
        ToggleAppNotificationsUseCase(
            isNotificationEnabledInSystem = get(),
            toggleUserNotification = get()
        )
    }

    factory<GetThemeConfigurationUseCase> {
        GetThemeConfigurationUseCase(context = get())
    }

    factory { GetPersonalDetailsUseCase(get()) }

    // Each positional get() is inferred from the constructor parameter's type, so argument order
    // only matters to the constructor.
    viewModel { PersonalDetailsViewModel(get(), get(), get()) }

    viewModel { PersonalDetailsMainViewModel() }

    viewModel { SupportedLanguagesViewModel(get(), get(), get(), get(), get()) }

    factory { GetSupportedLanguagesUseCase(get()) }

    factory { SavePreferredLanguageUseCase(get()) }

    // Bound to the core interface, so callers outside settings receive this implementation.
    factory<GetLocalAppLanguageUseCase> { GetLocalAppLanguageUseCaseImpl(get()) }

    // Rebuilt on every request, so it holds no state between calls.
    factory<SupportedLanguagesRepository> {
        SupportedLanguagesRepositoryImpl(
            languagesDataSource = get(),
            prefs = get(),
            trackEvent = get(),
        )
    }

    factory { LanguagesDataSource() }
}

/**
 * Exposed as a plain static field for Java callers, without a getter.
 */
@JvmField
val settings_navigation_module = module {
    // Several String singletons coexist here, so each needs its own named qualifier to be looked
    // up.
    single<String>(named(SettingsActivityContract.ACTIVITY_NAME)) {
        SettingsActivity::class.java.name
    }
    single<String>(named(LanguagePickerContract.ACTIVITY_NAME)) {
        LanguagePickerActivity::class.java.name
    }
}
