/*
 * Runs the company-details onboarding form. It loads the supported countries to build a list of
 * currencies, keeps every edited field in one KYBState, and on continue sends the collected
 * details to UpdateCompanyInfo, turning the result into a navigation or error event. The other
 * handlers act on a current KYBState, and onViewCreated is what first sets one. Address edits
 * arrive as an Address; they are formatted for display and stored part by part so they can be sent
 * back to the address picker or submitted. updateTextFields is set and cleared in back-to-back
 * states as a one-shot signal to the view.
 */
package com.zalvetec.onboarding_v2.kyb.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.add_funding_source.ui.AddFundingSourceAddressExt
import com.zalvetec.onboarding_v2.add_funding_source.use_case.AddressFormatter
import com.zalvetec.onboarding_v2.common.model.Address
import com.zalvetec.onboarding_v2.common.model.Country
import com.zalvetec.onboarding_v2.kyb.ui.KYBEvent.GoToSelectAddress
import com.zalvetec.onboarding_v2.kyb.ui.KYBEvent.InitialNoInternet
import com.zalvetec.onboarding_v2.kyb.ui.KYBEvent.InitialServerError
import com.zalvetec.onboarding_v2.kyb.ui.KYBEvent.Next
import com.zalvetec.onboarding_v2.kyb.ui.KYBEvent.NoInternet
import com.zalvetec.onboarding_v2.kyb.ui.KYBEvent.ServerError
import com.zalvetec.onboarding_v2.kyb.use_case.CompanyDetails
import com.zalvetec.onboarding_v2.kyb.use_case.UpdateCompanyInfo
import com.zalvetec.onboarding_v2.kyb.use_case.UpdateCompanyInfoResult
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.GetCountriesResult
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.GetSupportedCountriesUseCase
import io.uniflow.android.AndroidDataFlow
import java.util.Currency
import java.util.Locale

/**
 * step is never changed here; it is passed as is with every UpdateCompanyInfo call made from
 * onContinueClicked.
 */
class KYBViewModel(
    private val addressFormatter: AddressFormatter,
    private val updateCompanyInfo: UpdateCompanyInfo,
    private val getSupportedCountriesUseCase: GetSupportedCountriesUseCase,
    private val step: OnboardingStep.KnowYourBusiness,
) : AndroidDataFlow(), AddFundingSourceAddressExt {

    /**
     * Each call starts again from the blank initial state, so calling it a second time discards
     * anything the user has already entered and loads the countries again.
     */
    fun onViewCreated(journey: Journey) {
        action {
            // Positional arguments: the order must match KYBState's constructor. The screen starts
            // loading, with no address, no currencies and updateTextFields false.
            val initialState = KYBState("", "", "", null, "", emptyList(), "", "", "", journey, true, false)
            setState(initialState)

            val result = getSupportedCountriesUseCase(journey)
            // Loading is cleared before branching, so every outcome, error events included,
            // arrives with showLoading false.
            val loadedState = initialState.copy(showLoading = false)
            setState(loadedState)

            when (result) {
                is GetCountriesResult.Success -> {
                    // Each country becomes at most one currency code. For example, countries GB,
                    // DE and FR give GBP, EUR and EUR. toSet then drops the repeated EUR and keeps
                    // first-seen order, leaving GBP and EUR. Countries whose code yields no
                    // currency are removed by mapNotNull.
                    val currencies = result.countries
                            .mapNotNull { it.toCurrencies() }
                            .toSet()
                            .toList()

                    val readyState = loadedState.copy(
                        currencies = currencies,
                        updateTextFields = true
                    )
                    // The follow-up copy changes only updateTextFields, so the currency list stays in state
                    // afterwards.
                    setState(readyState)
                    // updateTextFields is raised only briefly and cleared again right away
                    setState(readyState.copy(updateTextFields = false))
                }
                // On either failure, currencies stay empty and updateTextFields is never raised.
                GetCountriesResult.NoInternet -> sendEvent(InitialNoInternet)
                is GetCountriesResult.ServerError -> sendEvent(InitialServerError)
            }
        }
    }

    fun onAddressClicked() {
        // Reads the latest state, so the picker opens on whatever address was last stored. If no
        // address has been chosen yet, the event carries a null address instead of an empty one.
        actionDispatcher.actionOn(KYBState::class) { state ->
            sendEvent(
                GoToSelectAddress(
                    journey = state.journey,
                    address = state.address
                        ?.let {
                            // Stored parts may be null, and orEmpty turns each missing part into
                            // an empty string because Address takes non-null values.
                            Address(
                                houseNumber = it.houseNumber.orEmpty(),
                                addressLine1 = it.addressLine1.orEmpty(),
                                addressLine2 = it.addressLine2.orEmpty(),
                                postcode = it.postcode.orEmpty(),
                                city = it.city.orEmpty(),
                                countryCode = it.countryCode.orEmpty()
                            )
                        }
                )
            )
        }
    }

    fun onAddressChanged(address: Address) {
        // The formatter's output becomes the display text. The raw parts are kept unchanged beside
        // it, so formatting never affects what is submitted.
        actionDispatcher.actionOn(KYBState::class) { state ->
            val formattedAddress = addressFormatter.format(
                houseNumber = address.houseNumber,
                line1 = address.addressLine1,
                line2 = address.addressLine2,
                city = address.city,
                postcode = address.postcode,
                countryCode = address.countryCode,
            )

            // formattedAddress holds the formatted text, while the separate parts are what
            // onAddressClicked and onContinueClicked read back.
            val addressState = state.copy(
                address = KYBAddress(
                    formattedAddress = formattedAddress,
                    houseNumber = address.houseNumber,
                    addressLine1 = address.addressLine1,
                    addressLine2 = address.addressLine2,
                    postcode = address.postcode,
                    city = address.city,
                    countryCode = address.countryCode
                ),
                updateTextFields = true
            )
            // The new address replaces any earlier one as a whole; parts are not merged with the
            // old value.
            setState(addressState)
            // updateTextFields is raised only briefly and cleared again right away
            setState(addressState.copy(updateTextFields = false))
        }
    }

    /**
     * Like the other field handlers below, this copies the current state, so values set by other
     * handlers are kept. No check is made, and empty or blank text is stored as given.
     */
    fun onIndustryChanged(industry: String) {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(industry = industry))
        }
    }

    fun onRegistrationIdChanged(registrationId: String) {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(registrationId = registrationId))
        }
    }

    /**
     * Only the code string is stored here. onContinueClicked puts it in front of turnover and
     * monthly spend.
     */
    fun onCurrencyChanged(currencyCode: String) {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(currency = currencyCode))
        }
    }

    fun onTurnoverChanged(turnover: String) {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(turnover = turnover))
        }
    }

    fun onMonthlySpendChanged(monthlySpend: String) {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(monthlySpend = monthlySpend))
        }
    }

    fun onTaxNumberChanged(taxNumber: String) {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(taxNumber = taxNumber))
        }
    }

    fun onCompanyNameChanged(companyName: String) {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(companyName = companyName))
        }
    }

    /**
     * The request runs while showLoading is true, so the view can block a second submit while
     * waiting.
     */
    fun onContinueClicked() {
        actionDispatcher.actionOn(KYBState::class) { state ->
            setState(state.copy(showLoading = true))

            // Every address field is read through address?, so if no address was ever chosen, all
            // six address fields of CompanyDetails are null.
            val companyDetails = with(state) {
                // turnover and monthlySpend are joined with the currency code by a single space.
                // For example, currency "EUR" and turnover "1000" give "EUR 1000". With no
                // currency chosen, the result is " 1000".
                CompanyDetails(
                    companyName = companyName,
                    industry = industry,
                    registrationNumber = registrationId,
                    turnover = "$currency $turnover",
                    monthlySpend = "$currency $monthlySpend",
                    taxNumber = taxNumber,
                    buildingNumber = address?.houseNumber,
                    line1 = address?.addressLine1,
                    line2 = address?.addressLine2,
                    postcode = address?.postcode,
                    city = address?.city,
                    countryCode = address?.countryCode,
                )
            }

            // Suspends until the use case returns a result. The state is not updated during this
            // wait.
            val updateCompanyInfoResult = updateCompanyInfo(
                journey = state.journey,
                companyDetails = companyDetails,
                step = step
            )

            // Built from the state captured when the action started, so it brings back those field
            // values with loading cleared.
            setState(state.copy(showLoading = false))

            // Each result ends in exactly one event; showLoading is already false by then.
            when (updateCompanyInfoResult) {
                is UpdateCompanyInfoResult.Success -> sendEvent(
                    Next(
                        onboardingState = updateCompanyInfoResult.onboardingState
                    )
                )
                is UpdateCompanyInfoResult.ServerError -> sendEvent(
                    ServerError(
                        fallbackMessage = updateCompanyInfoResult.fallbackMessage
                    )
                )
                // NoInternet is matched by value, not by type, because it carries no data.
                UpdateCompanyInfoResult.NoInternet -> sendEvent(
                    NoInternet
                )
            }
        }
    }

    /**
     * Builds a locale with only a country part from the country code and asks Currency for that
     * country's currency code.
     */
    private fun Country.toCurrencies(): String? {
        val locale = Locale("", code)
        // If the lookup fails for any reason, such as a code that is not a valid country, the
        // result is null and mapNotNull drops the country instead of failing the whole load.
        return try {
            Currency.getInstance(locale).currencyCode
        } catch (e: Exception) {
            null
        }
    }
}
