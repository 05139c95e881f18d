package com.zalvetec.confirmaddress.ui

import com.zalvetec.confirmaddress.model.Address
import com.zalvetec.confirmaddress.model.SourceData
import com.zalvetec.confirmaddress.model.SuccessDialogData
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import com.zalvetec.navigation.legacy.AddressActivityContract

private const val MAP_WIDTH_MULTIPLIER = 3

/**
 * The contract's postcode field becomes postCode; all other fields keep their names.
 */
internal fun AddressActivityContract.Address.toAddress(): Address {
    return Address(
        houseNumber = houseNumber,
        line1 = line1,
        line2 = line2,
        postCode = postcode,
        city = city,
        country = country,
    )
}

/**
 * Kept as a when expression with no else, so a new contract type fails to compile until it is
 * mapped here.
 */
internal fun ConfirmAddressActivityContract.ChangeAddressType.toChangeAddressType(): ConfirmAddressState.ChangeAddressType {
    return when (this) {
        ConfirmAddressActivityContract.ChangeAddressType.HomeAddress -> ConfirmAddressState.ChangeAddressType.HomeAddress
        ConfirmAddressActivityContract.ChangeAddressType.ShippingAddress -> ConfirmAddressState.ChangeAddressType.ShippingAddress
    }
}

/**
 * Only CommercialCardFlow carries data, its employment code and success dialog. Default maps to an
 * object with no fields.
 */
internal fun ConfirmAddressActivityContract.Source.toSourceState(): SourceData {
    return when (this) {
        is ConfirmAddressActivityContract.Source.CommercialCardFlow -> SourceData.CommercialCardFlow(
            employmentCode = employmentCode,
            successDialog = successDialog.toSuccessDialogState(),
        )
        ConfirmAddressActivityContract.Source.Default -> SourceData.Default
    }
}

private fun ConfirmAddressActivityContract.SuccessDialog.toSuccessDialogState(): SuccessDialogData {
    return SuccessDialogData(
        title = title,
        description = description,
        cta = cta,
    )
}

/**
 * featureProperty is passed through unchanged; CardReissue carries nothing.
 */
internal fun ConfirmAddressActivityContract.TrackingOrigin.toTrackingOrigin(): ConfirmAddressState.TrackingOrigin {
    return when (this) {
        ConfirmAddressActivityContract.TrackingOrigin.CardReissue -> ConfirmAddressState.TrackingOrigin.CardReissue
        is ConfirmAddressActivityContract.TrackingOrigin.Default -> ConfirmAddressState.TrackingOrigin.Default(featureProperty)
    }
}
