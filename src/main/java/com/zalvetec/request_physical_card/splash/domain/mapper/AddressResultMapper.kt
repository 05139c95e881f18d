/*
 * Copies each address field from the confirm-address activity's result one-to-one into the domain
 * Address entity, with no validation or reformatting of any field.
 */
package com.zalvetec.request_physical_card.splash.domain.mapper

import com.zalvetec.domain.entity.common.Address
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract

internal fun mapFromContractAddress(address: ConfirmAddressActivityContract.Results.Address): Address =
    Address(
        houseNumber = address.houseNumber,
        line1 = address.line1,
        line2 = address.line2,
        city = address.city,
        country = address.country,
        postcode = address.postcode
    )
