/*
 * Turns the two GraphQL query results for the physical-card flow into data-layer responses. The
 * user result is pulled out of nested nullable fields and checked by isGood. Only after that check
 * passes is it force-unwrapped into UserResponse.Success, and any missing value yields
 * UserResponse.ServerError instead. The cost result is copied straight into
 * ShippingPriceResponse.Success with no checks. Neither map ever produces a NoInternet variant.
 */
package com.zalvetec.request_physical_card.splash.data.mapper

import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardCostQuery
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardUserQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardAddress
import com.zalvetec.request_physical_card.splash.data.model.ShippingPriceResponse
import com.zalvetec.request_physical_card.splash.data.model.UserResponse

class ShippingPriceResponseMapper {

    /**
     * Every value is read through safe calls, so a null anywhere in the user, subscription,
     * product, design or card chain becomes a null local rather than throwing.
     */
    fun map(userResponse: RequestPhysicalCardUserQuery.Data): UserResponse {
        val userID: Int? = userResponse.user?.userID
        val firstName: String? = userResponse.user?.firstName
        val lastName: String? = userResponse.user?.lastName
        val designID: String? = userResponse.currentSubscription?.product?.design?.id
        val designUrl: String? = userResponse.currentSubscription?.product?.design?.imageURL
        val globalID: Int? = userResponse.user?.curveCard?.requestPhysicalCardCostCurveCard?.globalId
        val address: RequestPhysicalCardAddress? =
            userResponse.user?.curveCard?.requestPhysicalCardCostCurveCard?.billingAddress?.requestPhysicalCardAddress

        return if (
            isGood(
                userID = userID,
                firstName = firstName,
                lastName = lastName,
                designID = designID,
                designUrl = designUrl,
                globalID = globalID,
                address = address
            )
        ) {
            // The !! on each of the seven checked locals cannot throw once isGood has returned
            // true. After address!! the compiler treats address as non-null for the later reads of
            // its fields.
            UserResponse.Success(
                userID = userID!!,
                firstName = firstName!!,
                lastName = lastName!!,
                designID = designID!!,
                designUrl = designUrl!!,
                globalID = globalID!!,
                address = Address(
                    address!!.houseNumber,
                    address.addressLine1!!,
                    address.addressLine2,
                    address.city!!,
                    address.countryCode!!,
                    address.postcode!!
                )
            )
        } else {
            // Reached when any checked value is null; isGood has already logged which one.
            UserResponse.ServerError
        }
    }

    /**
     * The cost fields are passed in order as amount, currency and exponent; minorUnits becomes
     * amount, and nothing here checks them for null.
     */
    fun map(shippingPriceResponse: RequestPhysicalCardCostQuery.Data): ShippingPriceResponse.Success {
        return ShippingPriceResponse.Success(
            shippingPriceResponse.getCost.minorUnits,
            shippingPriceResponse.getCost.currency,
            shippingPriceResponse.getCost.exponent
        )
    }

    /** Logs the first missing value and returns true only when all values are present. */
    private fun isGood(
        userID: Int? = null,
        firstName: String? = null,
        lastName: String? = null,
        designID: String? = null,
        designUrl: String? = null,
        globalID: Int? = null,
        address: RequestPhysicalCardAddress? = null
    ): Boolean {
        // Branches are tested from top to bottom. If several values are null, only the first in
        // the order user ID, first name, last name, design ID, design URL, global ID, address is
        // logged.
        return when {
            userID == null -> {
                LOG.e("Request Physical Card User Api ", NullPointerException("User ID is null"))
                false
            }
            firstName == null -> {
                LOG.e("Request Physical Card User Api ", NullPointerException("First Name is null"))
                false
            }
            lastName == null -> {
                LOG.e("Request Physical Card User Api ", NullPointerException("Last Name is null"))
                false
            }
            designID == null -> {
                LOG.e("Request Physical Card User Api ", NullPointerException("Design ID is null"))
                false
            }
            designUrl == null -> {
                LOG.e("Request Physical Card User Api ", NullPointerException("Design URL is null"))
                false
            }
            globalID == null -> {
                LOG.e("Request Physical Card User Api ", NullPointerException("GlobalID is null"))
                false
            }
            address == null -> {
                LOG.e("Request Physical Card User Api ", NullPointerException("Address is null"))
                false
            }
            else -> true
        }
    }
}
