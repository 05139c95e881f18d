/*
 * Drives the startup carousel screen as a uniflow data flow. Activity callbacks enter as action
 * blocks that track analytics, update the presenter's fields and emit state or one-off events for
 * the screen. Loading starts at onStartCarousel: it sets Loading, fetches countries, picks one by
 * residency code with a UK fallback, builds the page data, sets Loaded, then registers a
 * preferences listener for the referral promo. The selected country, supported flag and residency
 * code are shared by the country handlers, buildCarouselPages and getSelectedCountryCode. Page
 * position arrives through onPageScrolled and is read by onContinueClicked.
 */
package com.britenix.curve.startup.carousel

import carousel.CarouselPageData
import carousel.CarouselPagesBuilder
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.carousel.CarouselEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.core.sharedpreferences.OnPreferencesChangedListener
import com.zalvetec.core.sharedpreferences.PersistentAppPreferences
import com.britenix.curve.data.Country
import app.contract.ValueProvider
import java.util.Locale
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

/**
 * The Loaded state holds only the page data and the country list; selection, support flag and
 * paging live in plain vars written both inside and outside action blocks.
 */
class CarouselActivityPresenter(
    private val carouselPages: CarouselPagesBuilder,
    private val countriesUseCase: ValueProvider,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val localeProperties: LocaleProperties,
    private val appPrefs: ApplicationPreferences,
    private val persistentAppPrefs: PersistentAppPreferences
) : AndroidDataFlow() {

    /**
     * Both start at 0 until onPageScrolled first runs, so isLastPage is false (0 + 1 != 0) and
     * Continue asks for page 1.
     */
    private var currentPage = 0
    private var pageCount = 0

    // Any manually chosen Country. Or if no country was manually chosen, the residency country.
    private var selectedCountry: Country? = null

    // Whether the country is supported
    private var countryAllowed = true

    // The country where the user actually lives
    private var residencyCountryCode: String = localeProperties.residencyCountryCode

    // The promo code listener that is currently registered, if any
    private var promoCodeListener: OnPreferencesChangedListener? = null

    fun isLastPage(): Boolean {
        // The current page we're on is one less than the page count, which starts from 1.
        // So if there's 4 pages, they'll be numbered 0-3, and if we get page 3 (the 4th page), we're on the last page.
        return currentPage + 1 == pageCount
    }

    /**
     * Declining takes the create-account route, which starts the auth flow with the current
     * country code in its own action.
     */
    fun confirmCountrySelection(confirm: Boolean) {
        action {
            if (confirm) {
                trackCurveEvent(CarouselEvents.confirmCountrySelectorScreenEvent)

                sendEvent(CarouselActivityEvent.ConfirmCountry)
            } else {
                onCreateAccountClicked()
            }
        }
    }

    /**
     * Acts only in the Loaded state, and an unknown code returns silently. countryAllowed is
     * updated even when the country is unchanged, but pages are rebuilt only on a change.
     */
    fun onCountrySelected(isoCode2: String, previousCountryName: String) {
        action { state ->
            if (state is CarouselActivityState.Loaded) {
                val countries = state.countries

                val selectedCountry = countries.find { country -> country?.code == isoCode2 } ?: return@action

                this.countryAllowed = selectedCountry.allowed
                // Compared by name, ignoring case, so "spain" against "Spain" counts as unchanged
                // and sends nothing.
                val countryHasChanged = !previousCountryName.equals(other = selectedCountry.name, ignoreCase = true)

                if (!countryAllowed) {
                    trackCurveEvent(CarouselEvents.unsupportedCountryScreenView(selectedCountry.name))
                }

                if (countryHasChanged) {
                    this.selectedCountry = selectedCountry
                    // buildCarouselPages reads this.selectedCountry, so the assignment above must
                    // come first for the UK check to use the new code.
                    val builder = buildCarouselPages(selectedCountry.isUsCountryCode)
                    sendEvent(CarouselActivityEvent.SelectedCountryChanged(selectedCountry, builder.carouselPageList))
                }
            }
        }
    }

    fun onChangeCountryClicked() {
        action {
            trackCurveEvent(CarouselEvents.confirmOpenCountrySelectorTapEvent)

            // Falls back to the residency code when no country has been selected.
            val countryCode = getSelectedCountryCode()
            sendEvent(CarouselActivityEvent.GoToCountrySelector(countryCode))
        }
    }

    fun onStartCarousel() {
        action {
            trackCurveEvent(CarouselEvents.authIntroScreenEvent)
            val event = PreQsuFunnel.getPreQsuFunnelEvent(PreQsuFunnel.Step.CarouselScreen)
            trackCurveEvent(event)

            // Loading is set before loadCountries launches its own action, which replaces it with
            // Loaded on success.
            setState(CarouselActivityState.Loading)
            loadCountries()
        }
    }

    /**
     * When a country is already chosen, only the selector is updated and the pages stay as they
     * are. Otherwise the pages are rebuilt from the device locale and sent with a null country.
     */
    fun refreshCountrySelector() {
        action {
            selectedCountry?.let {
                sendEvent(CarouselActivityEvent.UpdateCountrySelector(it))
                return@action
            }

            val builder = buildCarouselPages(localeProperties.isUsLocale())
            sendEvent(CarouselActivityEvent.SelectedCountryChanged(country = null, pages = builder.carouselPageList))
        }
    }

    fun onLogInClicked() {
        action {
            val countryCode = getSelectedCountryCode()
            sendEvent(CarouselActivityEvent.GoToAuthFlow(countryCode))
        }
    }

    fun onPlayVideoClicked() {
        action {
            trackCurveEvent(CarouselEvents.howCurveWorksPlayVideoTapEvent)

            sendEvent(CarouselActivityEvent.GoToCurveIntroVideo)
        }
    }

    fun onUnsupportedCountryClicked() {
        action {
            trackCurveEvent(CarouselEvents.unsupportedCountryTapEvent)

            sendEvent(CarouselActivityEvent.GoToCurveWebsite)
        }
    }

    /**
     * On failure, setState is never reached, so the state stays as it was, for example Loading.
     * selectedCountry is also left unchanged, and only the error event is sent.
     */
    fun loadCountries() {
        action {
            try {
                val countries = fetchCountries()
                val countryToSelect = findCountryByResidenceCode(countries)

                selectedCountry = countryToSelect

                // The US flag comes from the locale here, while the UK flag inside
                // buildCarouselPages comes from the country chosen just above.
                val builder = buildCarouselPages(localeProperties.isUsLocale())
                setState(CarouselActivityState.Loaded(builder, countries))

                // Runs only after a successful load; each later load replaces the previous
                // listener instead of adding another.
                registerPreferencesListener()
            } catch (e: Exception) {
                LOG.e("CarouselActivityPresenter: error loading countries: $e", e)
                sendEvent(UIEvent.Error(e.message, e))
            }
        }
    }

    fun showRefereeScreen() {
        action {
            sendEvent(CarouselActivityEvent.ShowRefereeScreen)
        }
    }

    fun onCreateAccountClicked() {
        action {
            val countryCode = getSelectedCountryCode()
            trackCurveEvent(CarouselEvents.authIntroCreateAccountTapEvent)

            sendEvent(CarouselActivityEvent.GoToAuthFlow(countryCode))
        }
    }

    /**
     * Not wrapped in action, so the event is tracked directly on the caller's thread.
     */
    fun onSamsungPayCarouselShown() {
        trackCurveEvent(CarouselEvents.samsungPayCarousel)
    }

    /**
     * @param iso2Code Country code
     */
    fun onCountryDetected(iso2Code: String) {
        action { state ->
            // The intro knows only its own country list: one that the backend's list marks not available goes no
            // further, and the unsupported-country page shows.
            val listed = (state as? CarouselActivityState.Loaded)?.countries?.find { it?.code == iso2Code }
            if (listed?.allowed == false) {
                trackCurveEvent(CarouselEvents.unsupportedCountryScreenView(listed.name))
                sendEvent(CarouselActivityEvent.SelectedCountryChanged(listed, emptyList()))
                return@action
            }
            // Later calls to getSelectedCountryCode and findCountryByResidenceCode use this
            // detected code. The selected country is built from the code alone, not taken from the
            // loaded list.
            residencyCountryCode = iso2Code
            selectedCountry = Country(iso2Code)
            sendEvent(CarouselActivityEvent.AskForNotificationPermission)
        }
    }

    /**
     * With pageCount 3, currentPage 1 sends GoToCarouselPage(2), while currentPage 2 asks for
     * notification permission instead.
     */
    fun onContinueClicked() {
        action {
            if (!isLastPage()) {
                val nextPage = currentPage + 1
                sendEvent(CarouselActivityEvent.GoToCarouselPage(nextPage))
            } else {
                sendEvent(CarouselActivityEvent.AskForNotificationPermission)
            }
        }
    }

    /**
     * Called outside action. The scroll event records the old page before it is overwritten, and
     * the stored count is what isLastPage compares against.
     */
    fun onPageScrolled(newPage: Int, newPageCount: Int) {
        trackCurveEvent(CarouselEvents.carouselScroll(currentPage, newPage))
        currentPage = newPage
        pageCount = newPageCount
    }

    fun maybeShowReferralPromo() {
        // The referral promo is only shown when a promo code is set.
        if (appPrefs.promocode == null) {
            return
        }

        // A Samsung promo code does not show the standard referral promo screen.
        if (appPrefs.isSamsungPromoCode()) {
            return
        }

        val key = PersistentAppPreferences.Key.REFERRAL_PROMO_SCREEN_SHOWN
        val wasAlreadyShown = persistentAppPrefs.getBoolean(key, false)
        if (wasAlreadyShown) {
            return
        }

        // The flag is written before the screen is requested, so a second call, for example from
        // the promo listener, returns early and the screen shows at most once.
        persistentAppPrefs.setBoolean(key, true)
        showRefereeScreen()
    }

    /**
     * Checks the promo right away, then swaps out any earlier listener so at most one from this
     * presenter stays registered.
     */
    fun registerPreferencesListener() {
        maybeShowReferralPromo()

        promoCodeListener?.let { appPrefs.unregisterCallback(it) }
        val listener = object : OnPreferencesChangedListener {
            override fun onPrefsChanged(key: String?) {
                // Reacts only to the promo code key: it runs the check once, then the listener
                // removes itself.
                if (key == "PROMOCODE") {
                    maybeShowReferralPromo()

                    appPrefs.unregisterCallback(this)
                    // Identity check, so a newer listener registered in the meantime is not
                    // cleared from the field.
                    if (promoCodeListener === this) {
                        promoCodeListener = null
                    }
                }
            }
        }
        promoCodeListener = listener
        appPrefs.registerCallback(listener)
    }

    private fun buildCarouselPages(isUsCountry: Boolean): CarouselPageData {
        // Without a selection, this reads the live locale property rather than the
        // residencyCountryCode field. Locale.UK.country is "GB", so a code of "GB" sets the second
        // argument true.
        val countryCode = selectedCountry?.code ?: localeProperties.residencyCountryCode
        return carouselPages.buildPageData(
            isUsCountry,
            countryCode == Locale.UK.country,
            countryAllowed
        )
    }

    /**
     * Suspends until the provider's Rx source yields the list. Any error it throws here is caught
     * in loadCountries.
     */
    private suspend fun fetchCountries(): List<Country> = coroutineScope {
        countriesUseCase.provide().await()
    }

    /**
     * Find the residency country in the available countries.
     * Fallback to UK if residency country not found.
     */
    private fun findCountryByResidenceCode(availableCountries: List<Country>): Country {
        return try {
            availableCountries.first { it.code == residencyCountryCode }
        } catch (e: Exception) {
            LOG.e("CarouselActivityPresenter: error could not find country code countries: $residencyCountryCode")
            // When the residency code is not in the list, the UK code is used; if that is missing
            // too, first throws and loadCountries sends the error, which the screen offers to retry.
            availableCountries.first { it.code == localeProperties.ukCountryCode }
        }
    }

    /**
     * Shared by login, create-account and the country selector, so all three start from the same
     * code.
     */
    fun getSelectedCountryCode(): String {
        return selectedCountry?.code ?: residencyCountryCode
    }

    /**
     * Removes a listener still waiting for a promo code before the flow is torn down.
     */
    override fun onCleared() {
        promoCodeListener?.let { appPrefs.unregisterCallback(it) }
        promoCodeListener = null
        super.onCleared()
    }
}
