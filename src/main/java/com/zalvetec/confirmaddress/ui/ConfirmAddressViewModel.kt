/*
 * Drives the confirm-address screen by turning intents into ConfirmAddressState changes and
 * one-off ConfirmAddressEvents. Init sets Loading, then loads the home address or the shipping
 * address depending on the address type, ending in Data with a static map URL or in an error
 * state. Confirming either emits AddressConfirmed directly, or, for the commercial card source,
 * reissues the card and reports the outcome as a dialog event. Most handlers read the current
 * state, so Init must run first to put a ConfirmAddressState in place.
 */
package com.zalvetec.confirmaddress.ui

import com.zalvetec.confirmaddress.model.Address as SdkAddress
import com.zalvetec.domain.entity.common.Address
import io.uniflow.android.AndroidDataFlow
import com.zalvetec.confirmaddress.R
import com.zalvetec.confirmaddress.model.SourceData
import com.zalvetec.confirmaddress.usecase.ConfirmAddressTracker
import com.zalvetec.confirmaddress.usecase.GetUserAddressResponse
import com.zalvetec.confirmaddress.usecase.GetUserAddressUseCase
import com.zalvetec.confirmaddress.usecase.ReissueBusinessCardUseCase
import com.zalvetec.confirmaddress.usecase.ReissueCardResult
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.ext.UniflowOfType.actionOfType
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.domain.entity.user.GetUserV2Response
import com.zalvetec.domain.entity.user.UserResult
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.zalvetec.domain.usecase.user.UpdateShippingAddress
import java.net.URLEncoder

private const val MAPS_URL = "https://maps.google.com/maps/api/staticmap"
private const val ZOOM = 15

/**
 * Null line1, city, country and postcode become empty strings for the domain Address; houseNumber
 * and addressLine2 stay nullable.
 */
private fun SdkAddress.toAddress() = Address(
    houseNumber,
    addressLine1 ?: "",
    addressLine2,
    city ?: "",
    country ?: "",
    postcode ?: ""
)

/**
 * ViewModel handling confirming an address, this ViewModel is driven by [ConfirmAddressState] and emits
 * [ConfirmAddressEvent]s.
 *
 * Two modes are available: confirm home address and confirm shipping address, depending on what you need
 * both flows should be supported and need to be passed in on the state
 *
 * The change and confirm address actions are the same for both modes but the destination to the change address screen is
 * dispatched to the parent module so it knows where to navigate to
 *
 * After updating shipping address [ConfirmAddressState.Data.address] should be updated and reflect in the view
 *
 * When confirming from the commercial card flow, the business card is reissued and on success the dialog is shown
 * via [ConfirmAddressEvent.SuccessDialog]
 */
internal class ConfirmAddressViewModel(
    private val getUserAddressUseCase: GetUserAddressUseCase,
    private val getCurrentUserUseCase: GetCurrentUser,
    private val updateShippingAddressUseCase: UpdateShippingAddress,
    private val reissueBusinessCardUseCase: ReissueBusinessCardUseCase,
    private val appConfiguration: AppConfigurations,
    private val tracker: ConfirmAddressTracker,
    private val localeProperties: LocaleProperties,
) : AndroidDataFlow() {

    internal fun onInit(
        changeAddressType: ConfirmAddressState.ChangeAddressType,
        trackingOrigin: ConfirmAddressState.TrackingOrigin,
        source: SourceData,
    ) {
        action {
            // The starting state has to exist before onReload, which reads the address type from
            // the current state.
            setState(ConfirmAddressState.Loading(changeAddressType, trackingOrigin, source))
        }
        tracker.trackScreenView(trackingOrigin)
        onReload()
    }

    internal fun onSuccessDialogShown() {
        actionOfType<ConfirmAddressState.Data> {
            sendEvent(ConfirmAddressEvent.AddressConfirmed(it.address))
        }
    }

    internal fun onConfirmAddress() {
        // actionOn only runs when the current state is Data, so a confirm tap during loading or an
        // error does nothing.
        actionOn<ConfirmAddressState.Data> {
            tracker.trackConfirmAddressTap(it.trackingOrigin)

            when (val source = it.source) {
                is SourceData.CommercialCardFlow -> reissueBusinessCard(source)
                SourceData.Default -> sendEvent(ConfirmAddressEvent.AddressConfirmed(it.address))
            }.run { }
        }
    }

    internal fun onReload() {
        actionOfType<ConfirmAddressState> {
            when (it.changeAddressType) {
                ConfirmAddressState.ChangeAddressType.HomeAddress -> loadHomeAddress(it)
                ConfirmAddressState.ChangeAddressType.ShippingAddress -> loadShippingAddress(it)
            }
        }
    }

    internal fun onChangeAddress() {
        actionOn<ConfirmAddressState.Data> {
            tracker.trackChangeAddressTap(it.trackingOrigin)

            when (it.changeAddressType) {
                ConfirmAddressState.ChangeAddressType.HomeAddress -> sendEvent(
                    ConfirmAddressEvent.ChangeHomeAddress
                )
                ConfirmAddressState.ChangeAddressType.ShippingAddress -> sendEvent(
                    ConfirmAddressEvent.ChangeShippingAddress(it.address)
                )
            }.run { }
        }
    }

    internal fun onRetry() {
        actionOfType<ConfirmAddressState> {
            // Moves from an error back to Loading while keeping the address type, tracking origin
            // and source, then reloads.
            setState(it.loading())
            onReload()
        }
    }

    internal fun onUpdateShippingAddress(address: SdkAddress) {
        actionOfType<ConfirmAddressState> {
            setState(it.loading())
            val result = updateShippingAddressUseCase(address.toAddress())
            when (result) {
                UserResult.NoInternet -> setState(it.noInternet())
                UserResult.BadRequestError, UserResult.ServerError -> setState(it.genericError())
                // On success the screen shows the address that was submitted, with a rebuilt map
                // URL, rather than fetching it again.
                UserResult.Success -> data(it, address)
            }.run { }
        }
    }

    internal fun onBackPressed() {
        actionOfType<ConfirmAddressState> {
            // The back destination depends only on the source, whatever state is current.
            when (it.source) {
                is SourceData.CommercialCardFlow -> sendEvent(ConfirmAddressEvent.BackToCommercialCard)
                SourceData.Default -> sendEvent(ConfirmAddressEvent.BackDefaultScreen)
            }.run { }
        }
    }

    internal fun onVerifyNavigateToAccount() {
        action {
            sendEvent(ConfirmAddressEvent.NavigateToAccountScreen)
        }
    }

    // Each handler starts its own action, so this only routes the intent to the matching handler.
    fun onAction(intent: ConfirmAddressIntent) {
        action {
            when (intent) {
                is ConfirmAddressIntent.Init -> onInit(
                    intent.changeAddressType,
                    intent.trackingOrigin,
                    intent.source
                )
                is ConfirmAddressIntent.ConfirmAddress -> onConfirmAddress()
                is ConfirmAddressIntent.Reload -> onReload()
                is ConfirmAddressIntent.Retry -> onRetry()
                is ConfirmAddressIntent.ChangeAddress -> onChangeAddress()
                is ConfirmAddressIntent.SuccessDialogShown -> onSuccessDialogShown()
                is ConfirmAddressIntent.UpdateShippingAddress -> onUpdateShippingAddress(intent.address)
                ConfirmAddressIntent.VerifyAccount -> onVerifyNavigateToAccount()
                ConfirmAddressIntent.BackPressed -> onBackPressed()
            }.run { }
        }
    }

    private suspend fun data(state: ConfirmAddressState, address: SdkAddress) {
        setState(state.data(address, toMapUrl(address)))
    }

    private suspend fun loadHomeAddress(state: ConfirmAddressState) {
        when (val result = getUserAddressUseCase()) {
            GetUserAddressResponse.Error.NoInternet -> setState(state.noInternet())
            GetUserAddressResponse.Error.GenericError -> setState(state.genericError())
            is GetUserAddressResponse.Success -> {
                val address = SdkAddress(
                    result.houseNumber, result.addressLine1, result.addressLine2, result.postcode,
                    result.city, result.countryCode?.let(localeProperties.localisedCountryName)
                )
                data(state, address)
            }
        }.run { }
    }

    private suspend fun loadShippingAddress(state: ConfirmAddressState) {
        when (val result = getCurrentUserUseCase.asV2User()) {
            GetUserV2Response.NoInternet -> setState(state.noInternet())
            is GetUserV2Response.ServerError -> setState(state.genericError())
            is GetUserV2Response.Success -> {
                val shippingAddress = result.shippingAddress
                // A successful user response without a shipping address is treated as a generic
                // error.
                if (shippingAddress == null) {
                    setState(state.genericError())
                } else {
                    val address = SdkAddress(
                        shippingAddress.houseNumber, shippingAddress.line1,
                        shippingAddress.line2, shippingAddress.postcode,
                        shippingAddress.city, shippingAddress.country
                    )
                    data(state, address)
                }
            }
        }.run { }
    }

    private fun reissueBusinessCard(commercialCardData: SourceData.CommercialCardFlow) {
        actionOn<ConfirmAddressState.Data> {
            // isButtonLoading is set to true while the reissue call runs. Every branch below
            // copies the state captured at the start with isButtonLoading false, so the button
            // always stops loading whatever the result.
            setState(it.copy(isButtonLoading = true))

            when (val result = reissueBusinessCardUseCase(commercialCardData.employmentCode)) {
                is ReissueCardResult.NoInternet -> {
                    setState(it.copy(isButtonLoading = false))
                    // The dialog's positive button sends ConfirmAddress again, which retries the
                    // reissue while the source is still the commercial card flow.
                    sendEvent(ConfirmAddressEvent.DialogError(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        positiveButton = ConfirmAddressIntent.ConfirmAddress
                    ))
                }
                is ReissueCardResult.ServerError -> {
                    setState(it.copy(isButtonLoading = false))
                    sendEvent(ConfirmAddressEvent.DialogError(
                        R.string.generic_error_title,
                        R.string.generic_error_v3,
                        positiveButton = ConfirmAddressIntent.ConfirmAddress
                    ))
                }
                ReissueCardResult.UserNotVerified -> {
                    setState(it.copy(isButtonLoading = false))
                    // Here the positive button sends VerifyAccount, which leads to
                    // NavigateToAccountScreen instead of a retry.
                    sendEvent(ConfirmAddressEvent.DialogError(
                        title = R.string.unverified_account_error_title,
                        message = R.string.unverified_account_error_message,
                        positiveButtonText = R.string.unverified_account_positive_button,
                        positiveButton = ConfirmAddressIntent.VerifyAccount,
                    ))
                }
                is ReissueCardResult.Success -> {
                    setState(it.copy(isButtonLoading = false))
                    // The state stays Data; AddressConfirmed is only sent later, when the view
                    // reports SuccessDialogShown.
                    sendEvent(ConfirmAddressEvent.SuccessDialog(commercialCardData.successDialog))
                }
            }.run { }
        }
    }

    private fun toMapUrl(originalAddress: SdkAddress): String {
        val apiKey = appConfiguration.configs.tools.googleCloud.googleApiKey
        val address = originalAddress.run {
            // Null parts are dropped, but empty strings are kept. Each part is URL-encoded, so a
            // space becomes "+", and the parts are joined with "+". For example, "12", "High
            // Street", null, "Leeds", null, null gives 12+High+Street+Leeds.
            listOfNotNull(houseNumber, addressLine1, addressLine2, city, country, postcode)
                .joinToString("+") { URLEncoder.encode(it, "UTF-8") }
        }
        // The encoded address is used both as the map centre and as a red marker, at zoom 15 and
        // scale 2, with the configured API key appended.
        return "https://maps.google.com/maps/api/staticmap?center=$address&zoom=15&scale=2&markers=color:red|$address&key=$apiKey"
    }
}
