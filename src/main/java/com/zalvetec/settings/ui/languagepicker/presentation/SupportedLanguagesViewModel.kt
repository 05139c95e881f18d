/*
 * Loads the supported and coming-soon languages into a state flow and handles a confirmed choice
 * by saving it locally and remotely, clearing the GraphQL cache, tracking analytics, emitting a
 * one-off event and reloading the lists. Every method launches in viewModelScope on the injected
 * dispatcher, which is IO by default.
 */
package com.zalvetec.settings.ui.languagepicker.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.languageselection.LanguageSelectionEvents
import com.zalvetec.core.usecase.UpdateRemoteLanguagePreferenceUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.presenter.CrvViewModel
import com.zalvetec.settings.ui.languagepicker.domain.CrvLanguage
import com.zalvetec.settings.ui.languagepicker.domain.GetSupportedLanguagesUseCase
import com.zalvetec.settings.ui.languagepicker.domain.SavePreferredLanguageUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SupportedLanguagesViewModel(
    private val getSupportedLanguagesUseCase: GetSupportedLanguagesUseCase,
    private val savePreferredLanguageUseCase: SavePreferredLanguageUseCase,
    private val updateRemoteLanguage: UpdateRemoteLanguagePreferenceUseCase,
    private val graphQLClientWrapper: GraphQLClientWrapper,
    private val trackEvent: TrackCurveEventUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CrvViewModel() {
    /**
     * Becomes true as soon as a confirmation starts, before saving finishes, and is never reset
     * here.
     */
    var languageUpdated: Boolean = false
        private set

    /**
     * Stays Loading until fetchSupportedLanguages emits its first Loaded value.
     */
    private val _languagePickerState = MutableStateFlow<LanguagePickerState>(LanguagePickerState.Loading)
    val languagePickerState: StateFlow<LanguagePickerState> = _languagePickerState

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<LanguagePickerEvents>()
    val events: SharedFlow<LanguagePickerEvents> = _events

    /**
     * Copies the use case's three results into one Loaded state, and the returned Job lets callers
     * cancel or join it.
     */
    fun fetchSupportedLanguages(context: Context) = viewModelScope.launch(dispatcher) {
        getSupportedLanguagesUseCase(context).run {
            _languagePickerState.emit(
                LanguagePickerState.Loaded(
                    availableLanguages = supportedLanguages,
                    comingSoonLanguages = comingSoonLanguages,
                    preselectedLanguage = preselectedLanguage
                )
            )
        }
    }

    fun onLanguageConfirmed(
        context: Context,
        selectedLanguage: CrvLanguage.SupportedLanguage,
        languageISO: String
    ) = viewModelScope.launch(dispatcher) {
        languageUpdated = true
        savePreferredLanguageUseCase(selectedLanguage, true)
        updateRemoteLanguage(selectedLanguage.tag)
        // Later GraphQL queries then cannot reuse responses cached before the language changed.
        graphQLClientWrapper.clearCache()
        // For example, "de" is tracked as "DE".
        trackEvent(LanguageSelectionEvents.getLanguageConfirmedTapEvent(languageISO.uppercase()))
        // Collectors see this only after the save, remote update and cache clear return, and the
        // reload then launches in a separate coroutine.
        _events.emit(LanguagePickerEvents.NewLanguageSaved(selectedLanguage))
        fetchSupportedLanguages(context)
    }

    fun trackScreenView() = viewModelScope.launch(dispatcher) {
        trackEvent(LanguageSelectionEvents.languageSelectionScreen)
    }
}
