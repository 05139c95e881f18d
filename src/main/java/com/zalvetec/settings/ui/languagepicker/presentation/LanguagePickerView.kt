/*
 * Jetpack Compose screen for choosing the app language. LanguagePickerView gets its view model
 * from Koin and collects its state flow. While the state is Loading it draws nothing. Once Loaded,
 * it shows a header, the current language, the available languages and a confirm button, and the
 * selection is kept locally. On launch the view model fetches the languages, and its event flow is
 * collected. A NewLanguageSaved event is stored in state and passed to HandleEvents, which applies
 * the event's tag to the hosting activity. Both the system back and the top bar back call
 * onBackPressed.
 */
package com.zalvetec.settings.ui.languagepicker.presentation

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.button.CrvButtonType
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.navigation.settings.LanguagePickerContract
import com.zalvetec.settings.R
import com.zalvetec.settings.ui.languagepicker.changeLanguage
import com.zalvetec.settings.ui.languagepicker.domain.CrvLanguage.SupportedLanguage
import com.zalvetec.settings.ui.languagepicker.presentation.LanguagePickerState.Loaded
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.getViewModel

@Composable
fun LanguagePickerView() {
    val viewModel: SupportedLanguagesViewModel = getViewModel()
    val uiState by viewModel.languagePickerState.collectAsState()
    val context = LocalContext.current

    // Holding the event in Compose state makes the screen recompose when it is set. HandleEvents
    // then reads the last stored event on every recomposition.
    var pendingEvent by remember { mutableStateOf<LanguagePickerEvents?>(null) }

    HandleEvents(pendingEvent)

    // Assumes the screen is hosted directly in an AppCompatActivity, since this cast throws for
    // any other Context.
    fun onBack() = onBackPressed(viewModel, context as AppCompatActivity)
    BackHandler(onBack = ::onBack)

    // Keyed on the view model, so fetching and collecting start once per instance and are
    // cancelled when the screen leaves composition. collectLatest suspends until then, so nothing
    // placed after it in this block would run. That is why trackScreenView has its own
    // LaunchedEffect below.
    LaunchedEffect(viewModel) {
        viewModel.fetchSupportedLanguages(context)
        viewModel.events.collectLatest {
            when (it) {
                is LanguagePickerEvents.NewLanguageSaved -> pendingEvent = it
            }
        }
    }

    // Copying the delegated state into a local value allows the smart cast to Loaded.
    when (val state = uiState) {
        is LanguagePickerState.Loaded -> CrvTheme {
            OnStateLoaded(viewModel, state)
        }

        LanguagePickerState.Loading -> Unit
    }
    LaunchedEffect(viewModel) {
        with(viewModel) { trackScreenView() }
    }
}

@Composable
private fun OnStateLoaded(viewModel: SupportedLanguagesViewModel, state: Loaded) {
    val context = LocalContext.current

    // rememberSaveable keeps the user's choice across recreation. The initial value comes from
    // preselectedLanguage only on first composition, so later changes to it do not reset the
    // choice.
    var selectedLanguage by rememberSaveable { mutableStateOf(state.preselectedLanguage) }
    val onLanguageCardSelect = { language: SupportedLanguage ->
        selectedLanguage = language
    }

    // Sends the selected language together with its tag.
    val onButtonClick: () -> Unit = {
        viewModel.onLanguageConfirmed(
            context = context,
            selectedLanguage = selectedLanguage,
            languageISO = selectedLanguage.tag,
        )
    }

    LoadedStateView(
        viewModel = viewModel,
        state = state,
        selectedLanguage = selectedLanguage,
        onLanguageCardSelect = onLanguageCardSelect,
        onButtonClick = onButtonClick,
    )
}

@Composable
private fun LoadedStateView(
    viewModel: SupportedLanguagesViewModel,
    state: Loaded,
    selectedLanguage: SupportedLanguage,
    onLanguageCardSelect: (SupportedLanguage) -> Unit,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(CrvTheme.colors.surfaceContainer)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height left over, which pushes the confirm button
        // to the bottom.
        Column(
            modifier = Modifier.weight(
                weight = 1f,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderView(viewModel)
            CurrentlySelectedLanguageView(
                state.preselectedLanguage,
                selectedLanguage,
                onLanguageCardSelect,
            )
            AvailableLanguagesView(
                state.availableLanguages,
                selectedLanguage,
                onLanguageCardSelect
            )
        }
        CrvButton(
            modifier = Modifier
                .padding(CrvSpacing.default)
                .fillMaxWidth(),
            text = stringResource(R.string.confirm),
            onClick = { onButtonClick() },
            type = CrvButtonType.Primary,
            enabled = selectedLanguage.tag != state.preselectedLanguage.tag
        )
    }
}


@Composable
private fun HandleEvents(event: LanguagePickerEvents?) {
    val context = LocalContext.current
    when (event) {
        is LanguagePickerEvents.NewLanguageSaved -> {
            // A safe cast here, unlike in the back handlers, so a non-activity context just skips
            // the language change.
            val activity = context as? AppCompatActivity
            activity?.changeLanguage(event.selectedLanguage.tag)
        }

        null -> Unit
    }
}

private fun onBackPressed(viewModel: SupportedLanguagesViewModel, activity: AppCompatActivity) {
    // The caller gets a LanguageUpdated result only when the view model reports a saved change.
    // Otherwise the activity simply finishes.
    if (viewModel.languageUpdated) {
        LanguagePickerContract.finishActivityWithResult(
            activity,
            LanguagePickerContract.Result.LanguageUpdated
        )
    } else {
        activity.finish()
    }
}

@Composable
private fun HeaderView(viewModel: SupportedLanguagesViewModel) {
    val context = LocalContext.current
    // An empty title, so only the back action shows in the bar.
    CrvTopAppBar(
        title = "",
        onBackPressed = { onBackPressed(viewModel, context as AppCompatActivity) }
    )
    Callout(
        modifier = Modifier.padding(
            start = CrvSpacing.default,
            end = CrvSpacing.default,
            bottom = CrvSpacing.default,
        ),
        title = stringResource(R.string.language_picker_title),
    )
}
