/*
 * Converts the GraphQL user-profile query result into domain objects, using empty strings, false
 * or null wherever a field is missing. mapToUserProfile builds the User and calls the phone,
 * address and cash-profile mappers itself. The caller gets backup-card names and the fronted flag
 * from the preferences through mapBackupCards and isFrontedEnabled, then passes them in.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.domain.entity.card.CardType
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.user.CurveCashProfile
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.domain.entity.user.User
import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

/**
 * Zero becomes an empty string and other values their digits, e.g. 44 gives "44"; null also
 * gives an empty string.
 */
fun getPrefixNumber(prefix: Int?): String {
    return prefix?.let { value ->
        if (value == 0) {
            ""
        } else {
            prefix.toString()
        }
    } ?: ""
}

fun UserProfileQuery.UserPreferences?.isFrontedEnabled(): Boolean {
    // Reads the first boolean preference named CURVEFRONTED. The result is false when the
    // receiver, the list or that entry is missing, or when its value is null.
    return this?.preferences?.booleanPreferences?.firstOrNull {
        it?.name == PreferenceName.CURVEFRONTED
    }
        ?.value ?: false
}

/**
 * Finds each id from the BACKUPFUNDINGSOURCE preference among the wallet items and returns their
 * nicknames in preference order. For example, ids [b, a] give [nickname of b, nickname of a]. Ids
 * with no matching item are dropped, and a missing preference or wallet gives an empty list.
 */
fun UserProfileQuery.WalletView?.mapBackupCards(userPreferences: UserProfileQuery.UserPreferences?): List<String> {
    val backupIds =
        userPreferences?.preferences?.stringArrayPreferences?.firstOrNull { it.name == PreferenceName.BACKUPFUNDINGSOURCE }?.value
            ?: emptyList()
    val backupCards = mutableListOf<UserProfileQuery.WalletItemList>()
    backupIds.forEach {
        // Only the first wallet item with a given id is used, but an id that appears twice in the
        // preference adds that card twice.
        this?.walletItemList?.firstOrNull { items ->
            items.id == it
        }?.apply {
            backupCards.add(this)
        }
    }

    return backupCards.map {
        it.nickname
    }
}

/**
 * A missing address or any missing part of it becomes an empty string, so all six fields are
 * always set.
 */
fun CurveCard.BillingAddress?.mapToAddress(): Address {
    return Address(
        houseNumber = this?.addressDetails?.houseNumber ?: "",
        line1 = this?.addressDetails?.addressLine1 ?: "",
        line2 = this?.addressDetails?.addressLine2 ?: "",
        city = this?.addressDetails?.city ?: "",
        country = this?.addressDetails?.countryCode ?: "",
        postcode = this?.addressDetails?.postcode ?: ""
    )
}

/**
 * This returns null when there is no amount; minorUnits is widened to Long.
 */
private fun UserProfileQuery.Amount?.mapToAmountData(): AmountData? {
    return this?.let {
        AmountData(
            minorUnits = it.minorUnits.toLong(),
            currency = CurrencyData(it.currency),
            exponent = it.exponent
        )
    }
}

/**
 * A missing profile gives eMoneyEnabled false and a null amount.
 */
private fun UserProfileQuery.CurveCashProfile?.mapToCurveCashProfile(): CurveCashProfile {
    return CurveCashProfile(
        eMoneyEnabled = this?.eMoneyEnabled ?: false,
        amountData = this?.amount.mapToAmountData()
    )
}

/**
 * Without phone details, the number is empty and unverified and the prefix is empty; countryIso is
 * passed through unchanged.
 */
fun UserProfileQuery.MobileNumber?.mapToPhoneNumber(
    countryIso: String
): MobileNumber {
    return this?.phoneNumberDetails?.let { phone ->
        MobileNumber(
            prefix = getPrefixNumber(prefix = phone.prefix),
            number = phone.number ?: "",
            isMobileVerified = phone.verified,
            countryIso = countryIso
        )
    } ?: MobileNumber(prefix = getPrefixNumber(prefix = null), number = "", isMobileVerified = false, countryIso = countryIso)
}

/**
 * Notification, passcode, backup cards and the fronted flag come from the arguments, not the
 * query. The card type is parsed from the nested curve card's type string, or from an empty string
 * when that is absent.
 */
fun UserProfileQuery.User?.mapToUserProfile(
    allowNotification: Boolean,
    countryIso: String,
    hasPassCode: Boolean,
    backupCards: List<String>,
    isFrontedEnabled: Boolean
): User {
    return User(
        id = this?.userID.toString(),
        accountId = this?.accountID ?: "",
        brazeId = this?.brazeID ?: "",
        firstName = this?.firstName ?: "",
        lastName = this?.lastName ?: "",
        email = this?.email ?: "",
        emailVerified = this?.emailVerified ?: false,
        mobile = this?.mobileNumber.mapToPhoneNumber(countryIso = countryIso),
        address = this?.curveCard?.curveCard?.billingAddress.mapToAddress(),
        notification = allowNotification,
        referralCode = this?.referralCode ?: "",
        hasPassCode = hasPassCode,
        cardType = CardType.mapFromString(this?.curveCard?.curveCard?.cardType ?: ""),
        backupCards = backupCards,
        kybStatus = this?.kybStatus!!,
        employmentStatus = this.employmentStatus,
        curveCashProfile = this.curveCashProfile.mapToCurveCashProfile(),
        isFrontedEnabled = isFrontedEnabled
    )
}
