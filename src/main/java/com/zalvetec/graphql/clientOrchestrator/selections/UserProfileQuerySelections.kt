/*
 * Builds, as fixed lists of Apollo CompiledSelection values, the field tree for a user profile
 * query whose root picks four independent objects: the user, the current subscription, user
 * preferences and the wallet view. Each private list holds the sub-selection for one object field
 * and is attached with .selections(...) by the list above it in the tree, so the nesting of these
 * vals mirrors the nesting of the response. Polymorphic spots select __typename together with a
 * CompiledFragment whose selections come from a shared fragment object. Nullability and list shape
 * sit in each field's type, built with notNull() and list().
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.AddressDetailsSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.PhoneNumberDetailsSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.currentSubscriptionSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.curveCardSelections
import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.BooleanPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.CurveCashProfile
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.KYBStatus
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyProfile
import com.zalvetec.graphql.clientOrchestrator.type.Money
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.ReferralState
import com.zalvetec.graphql.clientOrchestrator.type.RewardsProfile
import com.zalvetec.graphql.clientOrchestrator.type.StringArrayPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProfile
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserPreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import com.zalvetec.graphql.clientOrchestrator.type.WalletItem
import com.zalvetec.graphql.clientOrchestrator.type.WalletView

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Property initializers in this object run top to bottom, so every child list must be declared
 * above the list that references it; a child placed below its parent would still be null when the
 * parent is built.
 */
object UserProfileQuerySelections {
    /**
     * __typename is selected alongside the fragment so the runtime can tell whether the returned
     * object matches the fragment's possible-types list, which here holds only PhoneNumber; the
     * fragment's fields are taken from PhoneNumberDetailsSelections.__root.
     */
    private val __mobileNumber: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("PhoneNumber", listOf("PhoneNumber"))
            .selections(PhoneNumberDetailsSelections.__root)
            .build()
    )

    /**
     * Same __typename-plus-fragment shape as __mobileNumber, for Address; it applies to each
     * element of the user's address list, not to the list itself.
     */
    private val __address: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Address", listOf("Address"))
            .selections(AddressDetailsSelections.__root)
            .build()
    )

    /**
     * Fragment on CurveCard for the user's nullable curveCard field, with its fields supplied by
     * curveCardSelections.__root.
     */
    private val __curveCard: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("CurveCard", listOf("CurveCard"))
            .selections(curveCardSelections.__root)
            .build()
    )

    /**
     * Both fields are nullable, unlike most scalars in this file, so eligibleForBonus and
     * daysLeftForBonus may each be absent even when referralState itself is present.
     */
    private val __referralState: List<CompiledSelection> = listOf(
        CompiledField.Builder("eligibleForBonus", GraphQLBoolean.type)
            .build(),
        CompiledField.Builder("daysLeftForBonus", GraphQLInt.type)
            .build()
    )

    private val __rewardsProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("showActiveTab", GraphQLBoolean.type.notNull())
            .build()
    )

    private val __loyaltyProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", GraphQLBoolean.type.notNull())
            .build()
    )

    /**
     * Money sub-selection used only by curveCashProfile.amount; all three fields are declared
     * non-null, so a returned amount carries minorUnits, currency and exponent together.
     */
    private val __amount: List<CompiledSelection> = listOf(
        CompiledField.Builder("minorUnits", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("currency", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("exponent", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * amount is non-null within the profile, but the profile itself is nullable on the user, so
     * the whole block can still be missing.
     */
    private val __curveCashProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder("amount", Money.type.notNull())
            .selections(__amount)
            .build(),
        CompiledField.Builder("eMoneyEnabled", GraphQLBoolean.type.notNull())
            .build()
    )

    private val __subscriptionProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder("managePlanEnabled", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("upgradePlanEnabled", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("airportLoungeEnabled", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("insuranceEnabled", GraphQLBoolean.type.notNull())
            .build()
    )

    /**
     * Main user selection. accountID, userID, emailVerified, salesforceContactID, brazeID,
     * kybStatus and employmentStatus are declared non-null, while names, email and the nested
     * profiles are nullable. address is Address.type.notNull().list(), i.e. [Address!]: the list
     * may be null but no element can be; employmentStatus is [String!]!, so it is a list, possibly
     * empty, of non-null strings.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder("accountID", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("userID", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("firstName", GraphQLString.type)
            .build(),
        CompiledField.Builder("lastName", GraphQLString.type)
            .build(),
        CompiledField.Builder("email", GraphQLString.type)
            .build(),
        CompiledField.Builder("emailVerified", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("mobileNumber", PhoneNumber.type)
            .selections(__mobileNumber)
            .build(),
        CompiledField.Builder("address", Address.type.notNull().list())
            .selections(__address)
            .build(),
        CompiledField.Builder("curveCard", CurveCard.type)
            .selections(__curveCard)
            .build(),
        CompiledField.Builder("referralCode", GraphQLString.type)
            .build(),
        CompiledField.Builder("referralState", ReferralState.type)
            .selections(__referralState)
            .build(),
        CompiledField.Builder("salesforceContactID", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("brazeID", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("kybStatus", KYBStatus.type.notNull())
            .build(),
        CompiledField.Builder("rewardsProfile", RewardsProfile.type)
            .selections(__rewardsProfile)
            .build(),
        CompiledField.Builder("loyaltyProfile", LoyaltyProfile.type)
            .selections(__loyaltyProfile)
            .build(),
        CompiledField.Builder("curveCashProfile", CurveCashProfile.type)
            .selections(__curveCashProfile)
            .build(),
        CompiledField.Builder("employmentStatus", GraphQLString.type.notNull().list().notNull())
            .build(),
        CompiledField.Builder("subscriptionProfile", SubscriptionProfile.type)
            .selections(__subscriptionProfile)
            .build()
    )

    /**
     * Same fragment pattern, here for the root-level currentSubscription field, with fields
     * supplied by currentSubscriptionSelections.__root.
     */
    private val __currentSubscription: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("UserSubscription", listOf("UserSubscription"))
            .selections(currentSubscriptionSelections.__root)
            .build()
    )

    /**
     * value is [String!]!, a required list of required strings, and name is a required
     * PreferenceName.
     */
    private val __stringArrayPreferences: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", PreferenceName.type.notNull())
            .build(),
        CompiledField.Builder("value", GraphQLString.type.notNull().list().notNull())
            .build()
    )

    private val __booleanPreferences: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", PreferenceName.type.notNull())
            .build(),
        CompiledField.Builder("value", GraphQLBoolean.type.notNull())
            .build()
    )

    /**
     * The two list fields differ in nullability: stringArrayPreferences is
     * [StringArrayPreferenceResult!] (nullable list, non-null items) while booleanPreferences is
     * [BooleanPreferenceResult]! (list present, items may be null). Swapping the order of
     * notNull() and list() swaps which part may be null.
     */
    private val __preferences: List<CompiledSelection> = listOf(
        CompiledField.Builder("stringArrayPreferences", StringArrayPreferenceResult.type.notNull().list())
            .selections(__stringArrayPreferences)
            .build(),
        CompiledField.Builder("booleanPreferences", BooleanPreferenceResult.type.list().notNull())
            .selections(__booleanPreferences)
            .build()
    )

    private val __userPreferences: List<CompiledSelection> = listOf(
        CompiledField.Builder("preferences", PreferencesResult.type.notNull())
            .selections(__preferences)
            .build()
    )

    /**
     * WalletCardNicknameQuerySelections declares an identical list; the two are separate values,
     * so editing one does not change the other.
     */
    private val __walletItemList: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("nickname", GraphQLString.type.notNull())
            .build()
    )

    private val __walletView: List<CompiledSelection> = listOf(
        CompiledField.Builder("walletItemList", WalletItem.type.notNull().list().notNull())
            .selections(__walletItemList)
            .build()
    )

    /**
     * Root of the operation: each of the four top-level fields is nullable, so any one can come
     * back null without the others.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("user", User.type)
            .selections(__user)
            .build(),
        CompiledField.Builder("currentSubscription", UserSubscription.type)
            .selections(__currentSubscription)
            .build(),
        CompiledField.Builder("userPreferences", UserPreferencesResult.type)
            .selections(__userPreferences)
            .build(),
        CompiledField.Builder("walletView", WalletView.type)
            .selections(__walletView)
            .build()
    )
}
