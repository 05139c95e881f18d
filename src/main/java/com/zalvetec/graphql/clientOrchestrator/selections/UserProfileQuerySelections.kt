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

import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

/**
 * Selection tree for the user profile query. __root is the only public entry; each private list is
 * the sub-selection for the field of the same name below it.
 */
object UserProfileQuerySelections {
    /**
     * __typename is the GraphQL meta-field naming the concrete type. It sits beside the
     * PhoneNumber entry so the response can be matched to that type before
     * PhoneNumberDetailsSelections.__root applies.
     */
    private val __mobileNumber: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type))
            .c(),
        q_2.a_2("PhoneNumber", listOf("PhoneNumber"))
            .c(PhoneNumberDetailsSelections.__root)
            .a()
    )

    /**
     * Same shape as __mobileNumber: __typename plus the Address entry, which pulls in
     * AddressDetailsSelections.__root.
     */
    private val __address: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type))
            .c(),
        q_2.a_2("Address", listOf("Address"))
            .c(AddressDetailsSelections.__root)
            .a()
    )

    /**
     * Same shape again; the card's own fields come from curveCardSelections.__root.
     */
    private val __curveCard: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type))
            .c(),
        q_2.a_2("CurveCard", listOf("CurveCard"))
            .c(curveCardSelections.__root)
            .a()
    )

    private val __referralState: List<v_2> = listOf(
        p_2.a_2("eligibleForBonus", GraphQLBoolean.type)
            .c(),
        p_2.a_2("daysLeftForBonus", GraphQLInt.type)
            .c()
    )

    private val __rewardsProfile: List<v_2> = listOf(
        p_2.a_2("enabled", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("showActiveTab", r_2.b(GraphQLBoolean.type))
            .c()
    )

    private val __loyaltyProfile: List<v_2> = listOf(
        p_2.a_2("enabled", r_2.b(GraphQLBoolean.type))
            .c()
    )

    /**
     * Every money selection in these files takes minorUnits, currency and exponent together. Keep
     * all three, since an amount needs them jointly, e.g. minorUnits 1234 at exponent 2 would read
     * 12.34.
     */
    private val __amount: List<v_2> = listOf(
        p_2.a_2("minorUnits", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("currency", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("exponent", r_2.b(GraphQLInt.type))
            .c()
    )

    private val __curveCashProfile: List<v_2> = listOf(
        p_2.a_2("amount", r_2.b(Money.type))
            .e(__amount)
            .c(),
        p_2.a_2("eMoneyEnabled", r_2.b(GraphQLBoolean.type))
            .c()
    )

    private val __subscriptionProfile: List<v_2> = listOf(
        p_2.a_2("managePlanEnabled", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("upgradePlanEnabled", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("airportLoungeEnabled", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("insuranceEnabled", r_2.b(GraphQLBoolean.type))
            .c()
    )

    /**
     * Lists referenced here must stay declared above __user. Object properties initialise in
     * declaration order, so a list declared later would still be null when this list is built.
     */
    private val __user: List<v_2> = listOf(
        p_2.a_2("accountID", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("userID", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("firstName", GraphQLString.type)
            .c(),
        p_2.a_2("lastName", GraphQLString.type)
            .c(),
        p_2.a_2("email", GraphQLString.type)
            .c(),
        p_2.a_2("emailVerified", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("mobileNumber", PhoneNumber.type)
            .e(__mobileNumber)
            .c(),
        p_2.a_2("address", r_2.a(r_2.b(Address.type)))
            .e(__address)
            .c(),
        p_2.a_2("curveCard", CurveCard.type)
            .e(__curveCard)
            .c(),
        p_2.a_2("referralCode", GraphQLString.type)
            .c(),
        p_2.a_2("referralState", ReferralState.type)
            .e(__referralState)
            .c(),
        p_2.a_2("salesforceContactID", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("brazeID", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("kybStatus", r_2.b(KYBStatus.type))
            .c(),
        p_2.a_2("rewardsProfile", RewardsProfile.type)
            .e(__rewardsProfile)
            .c(),
        p_2.a_2("loyaltyProfile", LoyaltyProfile.type)
            .e(__loyaltyProfile)
            .c(),
        p_2.a_2("curveCashProfile", CurveCashProfile.type)
            .e(__curveCashProfile)
            .c(),
        p_2.a_2("employmentStatus", r_2.b(r_2.a(r_2.b(GraphQLString.type))))
            .c(),
        p_2.a_2("subscriptionProfile", SubscriptionProfile.type)
            .e(__subscriptionProfile)
            .c()
    )

    /**
     * Only __typename and the UserSubscription entry live here; the subscription's fields come
     * from currentSubscriptionSelections.__root.
     */
    private val __currentSubscription: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type))
            .c(),
        q_2.a_2("UserSubscription", listOf("UserSubscription"))
            .c(currentSubscriptionSelections.__root)
            .a()
    )

    private val __stringArrayPreferences: List<v_2> = listOf(
        p_2.a_2("name", r_2.b(PreferenceName.type))
            .c(),
        p_2.a_2("value", r_2.b(r_2.a(r_2.b(GraphQLString.type))))
            .c()
    )

    private val __booleanPreferences: List<v_2> = listOf(
        p_2.a_2("name", r_2.b(PreferenceName.type))
            .c(),
        p_2.a_2("value", r_2.b(GraphQLBoolean.type))
            .c()
    )

    /**
     * Both preference kinds share name and value, but value is a string list in one and a single
     * boolean in the other, hence two sub-selections.
     */
    private val __preferences: List<v_2> = listOf(
        p_2.a_2("stringArrayPreferences", r_2.a(r_2.b(StringArrayPreferenceResult.type)))
            .e(__stringArrayPreferences)
            .c(),
        p_2.a_2("booleanPreferences", r_2.b(r_2.a(BooleanPreferenceResult.type)))
            .e(__booleanPreferences)
            .c()
    )

    private val __userPreferences: List<v_2> = listOf(
        p_2.a_2("preferences", r_2.b(PreferencesResult.type))
            .e(__preferences)
            .c()
    )

    /**
     * These repeat WalletCardNicknameQuerySelections field for field. Each object keeps private
     * copies, so editing one query's wallet fields leaves the other unchanged.
     */
    private val __walletItemList: List<v_2> = listOf(
        p_2.a_2("id", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("nickname", r_2.b(GraphQLString.type))
            .c()
    )

    private val __walletView: List<v_2> = listOf(
        p_2.a_2("walletItemList", r_2.b(r_2.a(r_2.b(WalletItem.type))))
            .e(__walletItemList)
            .c()
    )

    /**
     * Four independent top-level fields fetched in one request, each resolving its own subtree.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2("user", User.type)
            .e(__user)
            .c(),
        p_2.a_2("currentSubscription", UserSubscription.type)
            .e(__currentSubscription)
            .c(),
        p_2.a_2("userPreferences", UserPreferencesResult.type)
            .e(__userPreferences)
            .c(),
        p_2.a_2("walletView", WalletView.type)
            .e(__walletView)
            .c()
    )
}
