/*
 * Drives a country picker screen through a single state flow. Intents arrive through onAction, and
 * each handler reads the current state, derives a new one and emits it, sending analytics events
 * along the way. Loading splits the fetched countries into current, popular and remaining
 * sections. Searching filters those sections into one flat, sorted list, and selecting marks one
 * country in every section. Continuing ends in a finished state that carries the chosen country.
 * Search and close-search wait before acting and share one pending search job, so a later call can
 * cancel it; the state-changing handlers do nothing useful until a load has produced sections.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.CountrySelectionEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.countrypicker.R
import com.zalvetec.modularonboarding.countrypicker.domain.GetCountriesResult
import com.zalvetec.modularonboarding.countrypicker.domain.GetCountriesUseCase
import com.zalvetec.modularonboarding.countrypicker.mapper.CountryItemMapper
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem
import com.zalvetec.modularonboarding.countrypicker.model.Params
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Every coroutine the view model starts runs on dispatcher inside viewModelScope, so the work is
 * cancelled when the view model is cleared. Dispatchers.IO is used unless another dispatcher is
 * passed in.
 */
internal class CountryPickerViewModel(
    private val getCountriesUseCase: GetCountriesUseCase,
    private val countryItemMapper: CountryItemMapper,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    companion object {
        /**
         * Search debounce in milliseconds: a query is applied only if no newer query arrives
         * within 500 ms.
         */
        private const val DELAY_USER_TYPING = 500
        /**
         * Pause in milliseconds before close-search cancels any pending search and restores the
         * full list.
         */
        private const val DELAY_CLOSE_SEARCH = 200
        /**
         * Prefix for the error log written when continue is requested in a state that cannot
         * finish.
         */
        private val TAG = CountryPickerViewModel::class.java.simpleName
    }

    /**
     * Single source of truth for the screen. It starts at Init, and each handler replaces it
     * through emit with a new state object.
     */
    private val _countryPickerState: MutableStateFlow<CountryPickerState> =
        MutableStateFlow(CountryPickerState.Init)

    /**
     * Read-only view for the UI. The handlers also read state.value from here to decide what to
     * emit next.
     */
    val state: StateFlow<CountryPickerState> = _countryPickerState

    /**
     * The debounced search coroutine, kept so that a newer query or close-search can cancel it
     * before its delay ends. It is null until the first search.
     */
    private var searchJob: Job? = null

    /**
     * Single entry point for UI intents. Each intent maps to exactly one handler, and the call
     * returns at once because the state-changing handlers launch coroutines instead of blocking.
     */
    fun onAction(intent: CountryPickerIntent) {
        when (intent) {
            is CountryPickerIntent.DownloadCountries -> onDownloadCountries(intent.params)
            is CountryPickerIntent.SelectCountry -> onSelectCountry(intent.countryPickerItems)
            is CountryPickerIntent.Search -> onSearch(intent.query)
            CountryPickerIntent.CloseSearch -> onCloseSearch()
            CountryPickerIntent.UpdateCountry -> onUpdateCountry()
            is CountryPickerIntent.TrackSelectCountryScreen -> onTrackSelectCountryScreen(intent.analyticsPrefix)
            is CountryPickerIntent.TrackSearchIconClick -> onTrackSearchIconClick(intent.analyticsPrefix)
        }
    }

    /**
     * Leaves search mode by rebuilding a Loaded state from the sections kept in the current state.
     * The 200 ms pause comes first and the pending search is cancelled after it, so a search whose
     * debounce had not yet finished cannot fire later and switch the screen back into Search.
     */
    private fun onCloseSearch() = viewModelScope.launch(dispatcher) {
        delay(DELAY_CLOSE_SEARCH.milliseconds)

        searchJob?.cancel()

        // Only states that carry sections can be turned back into Loaded. Init, Error and
        // FinishWithSuccess are left as they are.
        when (val currentState = state.value) {
            CountryPickerState.Init,
            is CountryPickerState.Error,
            is CountryPickerState.FinishWithSuccess,
                -> return@launch

            is CountryPickerState.EmptySearch -> currentState.run {
                // The sections stored in EmptySearch are still complete, so the full list is
                // rebuilt from them and the empty result list is dropped. The rebuilt list is the
                // current, popular and all sections joined in that order, with no header row in
                // front.
                _countryPickerState.emit(
                    CountryPickerState.Loaded(
                        preselectedCountry,
                        currentCountryOfResidence,
                        popularCountries,
                        allCountries,
                        countryPickerItems = (currentCountryOfResidence + popularCountries + allCountries),
                        isButtonEnabled = isButtonEnabled,
                        selectedCountry = selectedCountry,
                        analyticsPrefix = analyticsPrefix,
                        params = params,
                    )
                )
            }

            is CountryPickerState.Loaded -> currentState.run {
                // Already in Loaded, so this only re-emits the same sections joined into
                // countryPickerItems. Loaded names its first section currentCountry, where the
                // search states name it currentCountryOfResidence.
                _countryPickerState.emit(
                    CountryPickerState.Loaded(
                        preselectedCountry,
                        currentCountry,
                        popularCountries,
                        allCountries,
                        countryPickerItems = (currentCountry + popularCountries + allCountries),
                        isButtonEnabled = isButtonEnabled,
                        selectedCountry = selectedCountry,
                        analyticsPrefix = analyticsPrefix,
                        params = params,
                    )
                )
            }

            is CountryPickerState.Search -> currentState.run {
                // Leaving an active search keeps any selection made while searching.
                // selectedCountry and isButtonEnabled are copied across, and the sections already
                // carry the updated isSelected flags.
                _countryPickerState.emit(
                    CountryPickerState.Loaded(
                        preselectedCountry,
                        currentCountryOfResidence,
                        popularCountries,
                        allCountries,
                        countryPickerItems = (currentCountryOfResidence + popularCountries + allCountries),
                        isButtonEnabled = isButtonEnabled,
                        selectedCountry = selectedCountry,
                        analyticsPrefix = analyticsPrefix,
                        params = params,
                    )
                )
            }
        }
    }

    /**
     * Fetches countries with the filtering from params and builds the first Loaded state, or an
     * Error state if the use case fails. Sections are kept apart by iso2 code, so a country is not
     * repeated across them. For example, countries DE, FR and ES with popular FR and
     * params.iso2Code "de" give current [DE], popular [FR] and all [ES].
     */
    private fun onDownloadCountries(params: Params) = viewModelScope.launch(dispatcher) {
        // There is no retry here: the single result decides between Loaded and Error.
        val countryResult = getCountriesUseCase(params.filtering)

        when (countryResult) {
            is GetCountriesResult.Success -> {
                // Optional header rows from params, placed above the sections in the Loaded list.
                val header = params.header.toCountryItems()

                // The preselected country is matched on iso2 code, ignoring case. With no match,
                // the current section stays empty.
                val selectedCountry = countryResult.countries.firstOrNull {
                    it.iso2Code.equals(params.iso2Code, true)
                }

                // The current section holds only the matched country, marked as selected and
                // titled with params.currentCountryHeader.
                val currentCountries: List<CountryItem> = if (selectedCountry == null) emptyList() else countryItemMapper(
                    header = params.currentCountryHeader,
                    countries = listOfNotNull(selectedCountry),
                    isSelected = true,
                    isDialingCodeVisible = params.isDialingCodeVisible,
                )

                // Popular countries minus the matched one, so the preselected country is shown
                // only once, at the top.
                val popularCountries = countryItemMapper(
                    header = R.string.county_picker_popular_countries,
                    countries = countryResult.popularCountries.remove(listOfNotNull(selectedCountry)),
                    isDialingCodeVisible = params.isDialingCodeVisible,
                )

                // The remaining countries: everything fetched, minus the matched country and minus
                // every popular country, compared by iso2 code.
                val allCountries = countryItemMapper(
                    header = R.string.county_picker_all_countries,
                    countries =
                    countryResult.countries
                        .remove((listOfNotNull(selectedCountry) + countryResult.popularCountries)),
                    isDialingCodeVisible = params.isDialingCodeVisible,
                )

                // With no current country nothing is selected until the user taps one; the button
                // stays disabled until then. The item found is copied as selected and becomes both
                // the preselected and the selected country.
                val initiallySelectedCountry = currentCountries
                    .filterIsInstance<CountryItem.Country>()
                    .firstOrNull()
                    ?.copy(isSelected = true)

                // Order of the visible list: header, then current, then popular, then all
                // countries.
                val allItems = ((header + currentCountries) + popularCountries) + allCountries

                // isButtonEnabled is not passed here, so it takes whatever default Loaded
                // declares.
                _countryPickerState.emit(
                    CountryPickerState.Loaded(
                        preselectedCountry = initiallySelectedCountry,
                        currentCountry = currentCountries,
                        popularCountries = popularCountries,
                        allCountries = allCountries,
                        countryPickerItems = allItems,
                        selectedCountry = initiallySelectedCountry,
                        analyticsPrefix = params.analytics,
                        params = params,
                    )
                )
            }
            is GetCountriesResult.Error -> {
                // Failure replaces the state with generic error texts. The other state handlers
                // ignore Error, so only a new DownloadCountries intent leads back to a list.
                _countryPickerState.emit(
                    CountryPickerState.Error(
                        R.string.generic_error_title,
                        R.string.generic_error_v3
                    )
                )
            }
        }
    }

    /**
     * Debounced search. Each call cancels the previous pending job and starts a new one that waits
     * 500 ms before reading the state. Typing "g" and then "ge" 100 ms later therefore runs only
     * the "ge" search.
     */
    private fun onSearch(query: String) {
        searchJob?.cancel()

        // The job is stored at once, before its delay ends, so that onCloseSearch and the next
        // onSearch can cancel it.
        searchJob = viewModelScope.launch(dispatcher) {

            delay(DELAY_USER_TYPING.milliseconds)

            // The state is read after the delay, so the search works on the sections as they are
            // at that moment, including any selection made in the meantime.
            when (val currentState = state.value) {
                // These states carry no sections, so the query is dropped.
                CountryPickerState.Init,
                is CountryPickerState.Error,
                is CountryPickerState.FinishWithSuccess,
                    -> return@launch

                is CountryPickerState.EmptySearch -> currentState.run {
                    // From EmptySearch, a new query is filtered against the stored sections, not
                    // against the empty result list.
                    when {
                        // A blank query (empty or only whitespace) switches to Search with all
                        // sections joined. No filtering is applied and no first or last flags are
                        // set.
                        query.isBlank() -> {
                            _countryPickerState.emit(
                                CountryPickerState.Search(
                                    preselectedCountry,
                                    currentCountryOfResidence,
                                    popularCountries,
                                    allCountries,
                                    items = (currentCountryOfResidence + popularCountries + allCountries),
                                    isButtonEnabled = isButtonEnabled,
                                    selectedCountry = selectedCountry,
                                    analyticsPrefix = analyticsPrefix,
                                    params = params,
                                )
                            )
                        }
                        else -> {

                            // Each section is filtered the same way. Only Country items are kept,
                            // so Information rows drop out. A country matches when its name, iso2
                            // code or iso3 code contains the query, ignoring case. For "de",
                            // Germany matches by its iso2 code and Sweden by its name.
                            val currentCountries = currentCountryOfResidence
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            // toHashSet drops equal items and loses the section order; the sort
                            // below sets the final order.
                            val filteredPopularCountries = popularCountries
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            // Matches from the current and popular sections are placed first here,
                            // but the sort that follows reorders everything by name, so section
                            // order does not survive.
                            val mixedCountries = currentCountries + filteredPopularCountries

                            val filteredCountries = allCountries
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            val mergedCountries = mixedCountries + filteredCountries

                            // Names starting with the query's first letter come first, the rest alphabetically
                            val sortedAndMarkedCountries = if (query.isNotBlank()) {
                                // Worked example: for the query "ge", Georgia and Germany start
                                // with "g" and come before Algeria and Nigeria, which only contain
                                // it. Within each group, names compare alphabetically, so Georgia
                                // precedes Germany.
                                mergedCountries
                                    .sortedWith { country, other ->

                                        val resultInt = when {
                                            // This calls first() on both names and on the query,
                                            // so every name must be non-empty. In this branch the
                                            // query is non-blank.
                                            country.name.first().equals(query.first(), true) &&
                                                    other.name.first().equals(query.first(), true).not() -> -1

                                            country.name.first().equals(query.first(), true).not() &&
                                                    other.name.first().equals(query.first(), true) -> 1
                                            else -> {

                                                country.name.compareTo(other.name, true)
                                            }
                                        }

                                        resultInt
                                    }
                            } else {
                                mergedCountries
                            }

                            // Emptiness is checked on the merged list, which has the same size as
                            // the sorted one.
                            if (mergedCountries.isNotEmpty()) {
                                // Marks the ends of the result list for the UI. Items are compared
                                // with ==, so any item equal to the first or last one also gets
                                // that flag. A single match is marked both first and last.
                                val markedCountries = sortedAndMarkedCountries
                                    .let { list ->
                                        val lastItem = list.last()
                                        val firstItem = list.first()

                                        list.map {
                                            it.copy(
                                                isLastItem = it == lastItem,
                                                isFirstItem = it == firstItem,
                                            )
                                        }
                                    }

                                // The results become the items of Search while the untouched
                                // sections are kept, so close-search or a blank query can restore
                                // the full list.
                                _countryPickerState.emit(
                                    CountryPickerState.Search(
                                        preselectedCountry,
                                        currentCountryOfResidence,
                                        popularCountries,
                                        allCountries,
                                        markedCountries,
                                        isButtonEnabled = isButtonEnabled,
                                        selectedCountry = selectedCountry,
                                        analyticsPrefix = analyticsPrefix,
                                        params = params,
                                    )
                                )
                            } else {
                                // When nothing matches, EmptySearch keeps the sections and the
                                // selection, so the next query or close-search can recover from
                                // it.
                                _countryPickerState.emit(
                                    CountryPickerState.EmptySearch(
                                        preselectedCountry,
                                        currentCountryOfResidence,
                                        popularCountries,
                                        allCountries,
                                        countryPickerItems = mergedCountries,
                                        isButtonEnabled = isButtonEnabled,
                                        selectedCountry = selectedCountry,
                                        analyticsPrefix = analyticsPrefix,
                                        params = params,
                                    )
                                )

                                // Sent only when a non-blank query matched nothing, using the
                                // prefix stored in the state.
                                trackCurveEvent(
                                    CountrySelectionEvents.countrySelectionNoResultsScreen(
                                        analyticsPrefix
                                    )
                                )
                            }
                        }
                    }
                }
                is CountryPickerState.Loaded -> currentState.run {
                    // Same filtering as in the EmptySearch branch, applied to the Loaded sections.
                    // The resulting states store the first section as currentCountryOfResidence.
                    when {
                        query.isBlank() -> {
                            _countryPickerState.emit(
                                CountryPickerState.Search(
                                    preselectedCountry,
                                    currentCountry,
                                    popularCountries,
                                    allCountries,
                                    items = (currentCountry + popularCountries + allCountries),
                                    isButtonEnabled = isButtonEnabled,
                                    selectedCountry = selectedCountry,
                                    analyticsPrefix = analyticsPrefix,
                                    params = params,
                                )
                            )
                        }
                        else -> {

                            // Loaded's first section holds the preselected country, if any, so
                            // that country can also be found by search.
                            val currentCountries = currentCountry
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            val filteredPopularCountries = popularCountries
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            val mixedCountries = currentCountries + filteredPopularCountries

                            val filteredCountries = allCountries
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            val mergedCountries = mixedCountries + filteredCountries

                            val sortedAndMarkedCountries = if (query.isNotBlank()) {
                                // Same ordering rule as the EmptySearch branch: first-letter
                                // matches come first, then names in alphabetical order, ignoring
                                // case.
                                mergedCountries.sortedWith { country, other ->

                                    val resultInt = when {
                                            country.name.first().equals(query.first(), true) &&
                                                    other.name.first().equals(query.first(), true).not() -> -1
                                            country.name.first().equals(query.first(), true).not() &&
                                                    other.name.first().equals(query.first(), true) -> 1
                                            else -> {

                                                country.name.compareTo(other.name, true)
                                            }
                                        }

                                    resultInt
                                }
                            } else {
                                mergedCountries
                            }

                            if (mergedCountries.isNotEmpty()) {
                                // Only the shown result rows get first and last flags; the stored
                                // sections keep their own flags.
                                val markedCountries = sortedAndMarkedCountries
                                    .let { list ->

                                        val lastItem = list.last()
                                        val firstItem = list.first()

                                        list.map {
                                            it.copy(
                                                isLastItem = it == lastItem,
                                                isFirstItem = it == firstItem,
                                            )
                                        }
                                    }

                                // Search is built from Loaded's fields, so preselectedCountry and
                                // selectedCountry carry over. A later close-search can then return
                                // to Loaded with the same selection.
                                _countryPickerState.emit(
                                    CountryPickerState.Search(
                                        preselectedCountry,
                                        currentCountry,
                                        popularCountries,
                                        allCountries,
                                        markedCountries,
                                        isButtonEnabled = isButtonEnabled,
                                        selectedCountry = selectedCountry,
                                        analyticsPrefix = analyticsPrefix,
                                        params = params,
                                    )
                                )
                            } else {
                                // Loaded also falls into EmptySearch when nothing matches, keeping
                                // its sections so the user can recover.
                                _countryPickerState.emit(
                                    CountryPickerState.EmptySearch(
                                        preselectedCountry,
                                        currentCountry,
                                        popularCountries,
                                        allCountries,
                                        countryPickerItems = mergedCountries,
                                        isButtonEnabled = isButtonEnabled,
                                        selectedCountry = selectedCountry,
                                        analyticsPrefix = analyticsPrefix,
                                        params = params,
                                    )
                                )

                                // The no-results event for a search started from the full list.
                                trackCurveEvent(CountrySelectionEvents.countrySelectionNoResultsScreen(analyticsPrefix))
                            }
                        }
                    }
                }
                is CountryPickerState.Search -> currentState.run {
                    // Refining an active search filters the full stored sections again, not the
                    // previous results, so deleting characters widens the list.
                    when {
                        query.isBlank() -> {
                            _countryPickerState.emit(
                                CountryPickerState.Search(
                                    preselectedCountry,
                                    currentCountryOfResidence,
                                    popularCountries,
                                    allCountries,
                                    items = (currentCountryOfResidence + popularCountries + allCountries),
                                    isButtonEnabled = isButtonEnabled,
                                    selectedCountry = selectedCountry,
                                    analyticsPrefix = analyticsPrefix,
                                    params = params,
                                )
                            )
                        }
                        else -> {

                            // Filtered from the stored sections rather than from items, which
                            // holds only the previous results.
                            val currentCountries = currentCountryOfResidence
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            val filteredPopularCountries = popularCountries
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            val mixedCountries = currentCountries + filteredPopularCountries

                            val filteredCountries = allCountries
                                .filterIsInstance<CountryItem.Country>()
                                .toHashSet()
                                .filter {
                                    it.name.contains(query, true) ||
                                            it.iso2Code.lowercase().contains(query, true) ||
                                            it.iso3Code.lowercase().contains(query, true)
                                }

                            val mergedCountries = mixedCountries + filteredCountries

                            // The same comparator again, so the ordering does not depend on which
                            // state the search started from.
                            val sortedAndMarkedCountries = if (query.isNotBlank()) {
                                mergedCountries
                                    .sortedWith { country, other ->

                                        val resultInt = when {
                                            country.name.first().equals(query.first(), true) &&
                                                    other.name.first().equals(query.first(), true).not() -> -1

                                            country.name.first().equals(query.first(), true).not() &&
                                                    other.name.first().equals(query.first(), true) -> 1
                                            else -> {

                                                country.name.compareTo(other.name, true)
                                            }
                                        }

                                        resultInt
                                    }
                            } else {
                                mergedCountries
                            }

                            if (mergedCountries.isNotEmpty()) {
                                val markedCountries = sortedAndMarkedCountries
                                    .let { list ->
                                        val lastItem = list.last()
                                        val firstItem = list.first()

                                        list.map {
                                            it.copy(
                                                isLastItem = it == lastItem,
                                                isFirstItem = it == firstItem,
                                            )
                                        }
                                    }

                                // Replaces the previous results while keeping the stored sections
                                // and the selection.
                                _countryPickerState.emit(
                                    CountryPickerState.Search(
                                        preselectedCountry,
                                        currentCountryOfResidence,
                                        popularCountries,
                                        allCountries,
                                        markedCountries,
                                        isButtonEnabled = isButtonEnabled,
                                        selectedCountry = selectedCountry,
                                        analyticsPrefix = analyticsPrefix,
                                        params = params,
                                    )
                                )
                            } else {
                                // An active search that stops matching moves to EmptySearch, where
                                // a new query or close-search can still recover.
                                _countryPickerState.emit(
                                    CountryPickerState.EmptySearch(
                                        preselectedCountry,
                                        currentCountryOfResidence,
                                        popularCountries,
                                        allCountries,
                                        countryPickerItems = mergedCountries,
                                        isButtonEnabled = isButtonEnabled,
                                        selectedCountry = selectedCountry,
                                        analyticsPrefix = analyticsPrefix,
                                        params = params,
                                    )
                                )

                                // Sent once for each debounced query that ends with no results.
                                trackCurveEvent(CountrySelectionEvents.countrySelectionNoResultsScreen(analyticsPrefix))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the tapped country as selected in every section, re-emits the state, and then tracks
     * the tap. Init, Error, EmptySearch and FinishWithSuccess are ignored.
     */
    private fun onSelectCountry(countryPickerItems: CountryItem.Country) = viewModelScope.launch(dispatcher) {
        when (val currentState = state.value) {
            CountryPickerState.Init,
            is CountryPickerState.Error,
            is CountryPickerState.EmptySearch,
            is CountryPickerState.FinishWithSuccess,
                -> return@launch

            is CountryPickerState.Loaded -> currentState.run {
                // The header is added again because the Loaded list is rebuilt from sections that
                // do not hold it.
                val header = params.header.toCountryItems()

                // selectItem matches by iso2 code ignoring case, so the tapped country is flagged
                // in whichever section holds it and every other country is cleared.
                val updatedCurrentCountries = currentCountry.selectItem(countryPickerItems)
                val updatedPopularCountries = popularCountries.selectItem(countryPickerItems)
                val updatedAllCountries = allCountries.selectItem(countryPickerItems)
                // Same order as after loading: header, current, popular, all.
                val countriesInView = (header + updatedCurrentCountries + updatedPopularCountries) + updatedAllCountries

                // The button is enabled only when the tap picks a country other than the
                // preselected one. With DE preselected, tapping FR enables it and tapping DE again
                // disables it; with no preselected country, any tap enables it. This comparison is
                // case-sensitive, while selectItem ignores case.
                _countryPickerState.emit(
                    CountryPickerState.Loaded(
                        preselectedCountry,
                        updatedCurrentCountries,
                        updatedPopularCountries,
                        updatedAllCountries,
                        countryPickerItems = countriesInView,
                        isDownloading = false,
                        isButtonEnabled = preselectedCountry?.iso2Code != countryPickerItems.iso2Code,
                        selectedCountry = countryPickerItems,
                        analyticsPrefix = analyticsPrefix,
                        params = params,
                    )
                )

                // The prefix comes from the state, not from the intent.
                trackCurveEvent(
                    CountrySelectionEvents.countrySelectTapEvent(
                        currentState.analyticsPrefix,
                        countryPickerItems.iso2Code
                    )
                )
            }

            is CountryPickerState.Search -> currentState.run {
                // Search stores its first section as currentCountryOfResidence. The sections and
                // the shown results are all updated, so going back to the full list keeps the
                // selection.
                val updatedCurrentCountries = currentCountryOfResidence.selectItem(countryPickerItems)
                val updatedPopularCountries = popularCountries.selectItem(countryPickerItems)
                val updatedAllCountries = allCountries.selectItem(countryPickerItems)
                // items is nullable in Search, and a null list stays null.
                val selectedItems = items?.selectItem(countryPickerItems)

                // A selection made while searching stays in Search, so the UI keeps the filtered
                // list with the new flags.
                _countryPickerState.emit(
                    CountryPickerState.Search(
                        preselectedCountry,
                        updatedCurrentCountries,
                        updatedPopularCountries,
                        updatedAllCountries,
                        selectedItems,
                        isDownloading = false,
                        isButtonEnabled = preselectedCountry?.iso2Code != countryPickerItems.iso2Code,
                        selectedCountry = countryPickerItems,
                        analyticsPrefix = analyticsPrefix,
                        params = params,
                    )
                )

                // A tap inside search results sends its own event, separate from the tap event for
                // the full list.
                trackCurveEvent(
                    CountrySelectionEvents.countrySelectSearchTapEvent(
                        currentState.analyticsPrefix,
                        countryPickerItems.iso2Code
                    )
                )
            }
        }
    }

    /**
     * Tracking only. It neither reads nor changes the state, and it calls the tracker directly on
     * the caller's thread without launching a coroutine.
     */
    private fun onTrackSearchIconClick(analyticsPrefix: String) {
        trackCurveEvent(CountrySelectionEvents.searchTapEvent(analyticsPrefix))
    }

    /**
     * Uses the prefix passed by the caller rather than the one stored in the state, so it works in
     * any state, including Init.
     */
    private fun onTrackSelectCountryScreen(analyticsPrefix: String) {
        trackCurveEvent(CountrySelectionEvents.countrySelectionScreen(analyticsPrefix))
    }

    /**
     * Finishes the flow with the selected country from Loaded or Search. The continue event is
     * tracked first, so it is still sent when selectedCountry is null; in that case the function
     * returns without emitting FinishWithSuccess.
     */
    private fun onUpdateCountry() = viewModelScope.launch(dispatcher) {
        when (val currentState = state.value) {
            is CountryPickerState.EmptySearch,
            is CountryPickerState.Error,
            CountryPickerState.Init,
            is CountryPickerState.FinishWithSuccess,
                -> {
                // Continue in a state without sections only logs, and the state is left unchanged.
                LOG.e("$TAG Incorrect state !!!")
            }
            is CountryPickerState.Loaded -> {

                trackCurveEvent(
                    CountrySelectionEvents.continueTapEvent(
                        currentState.analyticsPrefix
                    )
                )

                // With a country preselected by loading, continue works without any tap, because
                // selectedCountry is already set.
                _countryPickerState.emit(CountryPickerState.FinishWithSuccess(currentState.selectedCountry ?: return@launch))
            }
            is CountryPickerState.Search -> {

                trackCurveEvent(
                    CountrySelectionEvents.continueTapEvent(
                        currentState.analyticsPrefix
                    )
                )

                // The same finish path from search results, where selectedCountry can come from a
                // tap made while searching.
                _countryPickerState.emit(CountryPickerState.FinishWithSuccess(currentState.selectedCountry ?: return@launch))
            }
        }
    }

    /**
     * Returns a new list without any country whose iso2 code matches one in countries, ignoring
     * case. The receiver list is not changed, because the removal runs on a copy.
     */
    private fun List<CountryLocal>.remove(countries: List<CountryLocal>): List<CountryLocal> {
        return toMutableList().apply {
            removeAll { country ->
                countries.any { it.iso2Code.equals(country.iso2Code, true) }
            }
        }
    }

    /**
     * A Country item gets isSelected true only when its iso2 code equals the tapped item's,
     * ignoring case. Information rows pass through unchanged, so the list keeps its size and
     * order.
     */
    private fun List<CountryItem>.selectItem(item: CountryItem.Country) =
        map { countryItem -> if (countryItem is CountryItem.Country) countryItem.copy(isSelected = countryItem.iso2Code.equals(item.iso2Code, true)) else countryItem }

    /**
     * A Visible header becomes one Information row with its title and subtitle; any other header
     * gives no row.
     */
    private fun Params.Header.toCountryItems(): List<CountryItem.Information> =
        if (this is Params.Header.Visible) listOf(CountryItem.Information(title, subtitle)) else emptyList()
}
