/*
 * Converts a PushProvisionInfoQuery response into a PushProvisioningDetailForUser. It returns a
 * Missing variant for the first absent required field, and Success otherwise. The JvmName sets the
 * class name that Java callers see.
 */
@file:JvmName("XPayProvisionGraphQLDataSourceKt")

package com.zalvetec.xpayprovision.data.graphqldatasource

import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import com.zalvetec.xpayprovision.data.graphqldatasource.entity.PushProvisioningDetailForUser

internal fun PushProvisionInfoQuery.Data.toPushProvisioningDetailForUser(): PushProvisioningDetailForUser {
    // Read before the checks; a missing subscription, product or design only leaves designUrl
    // null.
    val designUrl = this.currentSubscription?.product?.design?.imageURL
    // Required fields are checked in the order user, card, last four digits, global id. A card
    // lacking both its digits and its id yields MissingLast4Digits.
    val user = this.user ?: return PushProvisioningDetailForUser.MissingUser
    val card = user.curveCard ?: return PushProvisioningDetailForUser.MissingCurveCard
    val last4fpan = card.lastFourDigits ?: return PushProvisioningDetailForUser.MissingLast4Digits
    val globalCardId = card.globalId ?: return PushProvisioningDetailForUser.MissingGlobalCardId
    // A missing mobile or billing address gives null fields in Success, not a failure.
    val mobile = user.mobileNumber
    val billingAddress = card.billingAddress
    return PushProvisioningDetailForUser.Success(
        designUrl = designUrl,
        globalCardId = globalCardId,
        last4Fpan = last4fpan,
        firstName = user.firstName,
        lastName = user.lastName,
        line1 = billingAddress?.addressLine1,
        line2 = billingAddress?.addressLine2,
        city = billingAddress?.city,
        postcode = billingAddress?.postcode,
        countryCode = billingAddress?.countryCode,
        mobilePrefix = mobile?.prefix,
        mobileNumber = mobile?.number
    )
}
