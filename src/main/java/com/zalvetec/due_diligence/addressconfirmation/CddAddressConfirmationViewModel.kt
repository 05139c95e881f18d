/*
 * Drives the address-confirmation screen. onAction routes each intent to a handler that logs an
 * analytics event through tracker and then, inside a uniflow action block, either sets the Loaded
 * state or sends a one-off event. The address and status given at construction stay fixed and feed
 * every handler. LoadUI builds the state from the status, formatAddress and creteMapURL, while
 * confirming calls the update use case and turns its result into an event.
 */
package com.zalvetec.due_diligence.addressconfirmation

import androidx.annotation.VisibleForTesting
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.dueDiligence.DueDiligenceEvents
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.due_diligence.R
import com.zalvetec.due_diligence.addressconfirmation.use_case.UpdateAddress
import com.zalvetec.due_diligence.addressconfirmation.use_case.UpdateAddressResult
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import java.util.Locale
import io.uniflow.android.AndroidDataFlow
import java.net.URLEncoder

internal class CddAddressConfirmationViewModel(
    private val updateAddressUseCase: UpdateAddress,
    private val appConfiguration: AppConfigurations,
    private val tracker: TrackCurveEventUseCase,
    private val address: CddAddressConfirmationContract.Address,
    private val cddStatus: CddAddressConfirmationContract.CustomerDueDiligenceStatus
) : AndroidDataFlow() {

    /**
     * Each of the four intents maps to exactly one handler, and there is no state check, so a
     * repeated intent reruns its handler.
     */
    fun onAction(cddAddressConfirmationIntent: CddAddressConfirmationIntent) {
        when (cddAddressConfirmationIntent) {
            CddAddressConfirmationIntent.LoadUI -> setInitialData(address, cddStatus)
            CddAddressConfirmationIntent.ConfirmAddress -> onConfirmAddressClicked()
            CddAddressConfirmationIntent.EditAddress -> onEditAddressClicked()
            CddAddressConfirmationIntent.NavigateBack -> onBackClicked()
        }
    }

    /**
     * The tracker call runs before and outside the action block, so the analytics event is logged
     * as soon as the intent arrives.
     */
    private fun onBackClicked() {
        tracker(
            DueDiligenceEvents.notNowButtonClick(
                cddStatus.toDueDiligenceStatus()
            )
        )

        action {
            sendEvent(
                CddAddressConfirmationEvent.NavigateBack
            )
        }
    }

    /**
     * Loading is sent before the use case runs, and each of the three results then maps to one
     * follow-up event; both error events carry retry and cancel labels for a dialog.
     */
    private fun onConfirmAddressClicked() = action {
        tracker(
            DueDiligenceEvents.confirmAddressButtonClick(
                cddStatus.toDueDiligenceStatus()
            )
        )
        // send loading event for confirming address
        sendEvent(CddAddressConfirmationEvent.Loading)

        // confirm address
        when (updateAddressUseCase(address)) {
            UpdateAddressResult.Success -> {
                sendEvent(CddAddressConfirmationEvent.AddressConfirmed)
            }

            UpdateAddressResult.NoInternet -> {
                sendEvent(
                    CddAddressConfirmationEvent.NoInternet(
                        title = R.string.update_address_error_no_internet_title,
                        message = R.string.error_check_internet_connection,
                        positiveButton = R.string.retry,
                        negativeButton = R.string.cancel
                    )
                )
            }

            UpdateAddressResult.ServerError -> {
                sendEvent(
                    CddAddressConfirmationEvent.ServerError(
                        title = R.string.update_address_error_title,
                        message = R.string.update_address_error_message,
                        positiveButton = R.string.retry,
                        negativeButton = R.string.cancel
                    )
                )
            }
        }
    }

    // open cdd address screen
    private fun onEditAddressClicked() {

        tracker(
            DueDiligenceEvents.updateAddressButtonClick(
                cddStatus.toDueDiligenceStatus()
            )
        )

        action {
            sendEvent(CddAddressConfirmationEvent.EditAddress)
        }
    }

    /**
     * Status drives three choices: only Dismissible allows navigating back, and each status picks
     * its own title and description. For example, Blocked gives canNavigateBack = false, the
     * blocked title and description, and the blocked confirm label in place of the default one.
     */
    private fun setInitialData(
        address: CddAddressConfirmationContract.Address,
        status: CddAddressConfirmationContract.CustomerDueDiligenceStatus,
    ) = action {

        tracker(
            DueDiligenceEvents.addressConfirmationScreenView(
                cddStatus.toDueDiligenceStatus()
            )
        )

        var isDismissible = when (status) {
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.Dismissible -> true
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.NonDismissible -> false
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.Blocked -> false
        }

        var titleRes = when (status) {
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.Dismissible -> R.string.cdd_address_confirmation_title_dismissible
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.NonDismissible -> R.string.cdd_address_confirmation_title_non_dismissible
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.Blocked -> R.string.cdd_address_confirmation_title_blocked
        }

        var confirmAddressRes = R.string.cdd_address_confirmation_confirm_address

        var descriptionRes = when (status) {
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.Dismissible -> R.string.cdd_address_confirmation_description_dismissible
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.NonDismissible -> R.string.cdd_address_confirmation_description_non_dismissible
            CddAddressConfirmationContract.CustomerDueDiligenceStatus.Blocked -> R.string.cdd_address_confirmation_description_blocked
        }

        if (status == CddAddressConfirmationContract.CustomerDueDiligenceStatus.Blocked) {
            confirmAddressRes = R.string.cdd_address_confirmation_confirm_address_blocked
        }


        // The not-now label is the same for every status, and the address text and map URL are
        // rebuilt from the same address each time LoadUI arrives.
        setState(
            CddAddressConfirmationState.Loaded(
                title = titleRes,
                description = descriptionRes,
                positiveButtonMessage = confirmAddressRes,
                negativeButtonMessage = R.string.cdd_address_confirmation_confirm_not_now,
                address = formatAddress(address),
                mapURL = creteMapURL(address),
                canNavigateBack = isDismissible,
            )
        )
    }


    /**
     * Puts each non-blank field on its own line in a fixed order, with postcode last and no
     * newline after it; a null houseNumber or addressLine2 counts as absent. If postcode is blank
     * the text ends with a newline, and if every field is blank the result is empty.
     */
    @VisibleForTesting
    fun formatAddress(address: CddAddressConfirmationContract.Address): String {
        var result = ""

        if (address.houseNumber?.isNotBlank() == true) {
            result += "${address.houseNumber}\n"
        }

        if (address.addressLine1.isNotBlank()) {
            result += "${address.addressLine1}\n"
        }

        if (address.addressLine2?.isNotBlank() == true) {
            result += "${address.addressLine2}\n"
        }

        if (address.city.isNotBlank()) {
            result += "${address.city}\n"
        }

        if (address.country.isNotBlank()) {
            // The country field is read as a region code and shown by its name in the default
            // locale, so "GB" becomes "United Kingdom" under an English locale.
            result += "${Locale("", address.country).displayCountry}\n"
        }

        if (address.postcode.isNotBlank()) {
            result += address.postcode
        }

        return result
    }


    /**
     * Builds one image request that centres the map on the address and puts a red marker at the
     * same query, with size 328x171, scale 2 and zoom 15.
     */
    @VisibleForTesting
    fun creteMapURL(address: CddAddressConfirmationContract.Address): String {
        // The key is read from app configuration on every call and added unencoded as the last
        // parameter.
        val apiKey = appConfiguration.configs.tools.googleCloud.googleApiKey

        // The fields that are not null are joined with "+", each URL-encoded.
        var query = with(address) { listOfNotNull(houseNumber, addressLine1, addressLine2, city, country, postcode) }
            .joinToString("+") { URLEncoder.encode(it, "UTF-8") }

        // URLEncoder turns spaces into "+", so "10 High St" and "London" give "10+High+St+London",
        // where field and word breaks look alike. A blank but non-null field still adds an empty
        // segment, whereas formatAddress skips it.
        return "$mapsURL?center=$query&zoom=$zoom&size=${width}x${height}&scale=2&markers=color:red|$query&key=$apiKey"
    }

    companion object {
        private const val zoom = 15
        private const val width = 328
        private const val height = 171
        private const val mapsURL = "https://maps.google.com/maps/api/staticmap"
    }
}
