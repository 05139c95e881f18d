/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin runtime, which asks for the
 * user, their current subscription, their preferences and their wallet in one request. The
 * companion object supplies the query text, name and id. `rootField` ties the selection tree to
 * the schema's `Query` type, and `adapter()` returns the parser that turns a response's JSON into
 * the nested `Data` classes. Each nested data class mirrors one selection set in the query text.
 * Nullable properties match fields the response may hold as null. Fragment spreads arrive as a
 * `__typename` paired with the fragment's own model class.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UserProfileQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails
import com.zalvetec.graphql.clientOrchestrator.selections.UserProfileQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.KYBStatus
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserProfileQuery : com.apollographql.apollo3.api.Query<UserProfileQuery.Data> {
  /**
   * Root of the parsed result. All four top-level fields are nullable, so the adapter can set any
   * one of them to null while the others still hold values.
   */
  data class Data(
    val user: User?,
    val currentSubscription: CurrentSubscription?,
    val userPreferences: UserPreferences?,
    val walletView: WalletView?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Properties without `?` must be present in the response for the adapter to build a `User`.
   * `address` may be null as a whole, but its entries are non-null.
   */
  data class User(
    val accountID: kotlin.String,
    val userID: kotlin.Int,
    val firstName: kotlin.String?,
    val lastName: kotlin.String?,
    val email: kotlin.String?,
    val emailVerified: kotlin.Boolean,
    val mobileNumber: MobileNumber?,
    val address: List<Address>?,
    val curveCard: CurveCard?,
    val referralCode: kotlin.String?,
    val referralState: ReferralState?,
    val salesforceContactID: kotlin.String,
    val brazeID: kotlin.String,
    val kybStatus: KYBStatus,
    val rewardsProfile: RewardsProfile?,
    val loyaltyProfile: LoyaltyProfile?,
    val curveCashProfile: CurveCashProfile?,
    val employmentStatus: List<kotlin.String>,
    val subscriptionProfile: SubscriptionProfile?,
  )

  /**
   * `MobileNumber`, `Address` and `CurveCard` pair the response's `__typename` with a fragment
   * model.
   */
  data class MobileNumber(
    val __typename: kotlin.String,
    val phoneNumberDetails: PhoneNumberDetails,
  )

  data class Address(
    val __typename: kotlin.String,
    val addressDetails: AddressDetails,
  )

  data class CurveCard(
    val __typename: kotlin.String,
    val curveCard: com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard,
  )

  data class ReferralState(
    val eligibleForBonus: kotlin.Boolean?,
    val daysLeftForBonus: kotlin.Int?,
  )

  data class RewardsProfile(
    val enabled: kotlin.Boolean,
    val showActiveTab: kotlin.Boolean,
  )

  data class LoyaltyProfile(
    val enabled: kotlin.Boolean,
  )

  data class CurveCashProfile(
    val amount: Amount,
    val eMoneyEnabled: kotlin.Boolean,
  )

  /**
   * Money is kept as whole numbers with a separate exponent instead of a floating-point value. For
   * example, `minorUnits` 1234 with `exponent` 2 reads as 12.34 in `currency`. Because
   * `minorUnits` is an `Int`, it can hold at most 2147483647.
   */
  data class Amount(
    val minorUnits: kotlin.Int,
    val currency: kotlin.String,
    val exponent: kotlin.Int,
  )

  data class SubscriptionProfile(
    val managePlanEnabled: kotlin.Boolean,
    val upgradePlanEnabled: kotlin.Boolean,
    val airportLoungeEnabled: kotlin.Boolean,
    val insuranceEnabled: kotlin.Boolean,
  )

  data class CurrentSubscription(
    val __typename: kotlin.String,
    val currentSubscription: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription,
  )

  data class UserPreferences(
    val preferences: Preferences,
  )

  /**
   * The two lists have opposite nullability. `stringArrayPreferences` may itself be null but its
   * items may not, while `booleanPreferences` is always a list whose items may be null. Callers
   * must check each at a different level.
   */
  data class Preferences(
    val stringArrayPreferences: List<StringArrayPreference>?,
    val booleanPreferences: List<BooleanPreference?>,
  )

  /**
   * `walletItemList` is non-null, so an empty wallet shows up as an empty list rather than null.
   */
  data class WalletView(
    val walletItemList: List<WalletItemList>,
  )

  data class StringArrayPreference(
    val name: PreferenceName,
    val value: List<kotlin.String>,
  )

  data class BooleanPreference(
    val name: PreferenceName,
    val value: kotlin.Boolean,
  )

  data class WalletItemList(
    val id: kotlin.String,
    val nickname: kotlin.String,
  )

  // Response adapter for Data, built with the default options
  override fun adapter(): Adapter<Data> = UserProfileQuery_ResponseAdapter.Data.obj()

  /**
   * Returns the whole query text, including every fragment definition. The spreads in the query
   * body refer to those definitions by name.
   */
  override fun document(): kotlin.String = getOPERATION_DOCUMENT()

  /**
   * Equality depends only on the class: with no variables, any two instances describe the same
   * request. `hashCode` is built from the class as well, so the two stay consistent.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other::class == UserProfileQuery::class

  override fun hashCode(): kotlin.Int = this::class.hashCode()

  /**
   * Returns a fixed id string that does not depend on instance state.
   */
  override fun id(): kotlin.String = OPERATION_ID

  override fun name(): kotlin.String = OPERATION_NAME

  /**
   * Builds the root field named "data" on the `Query` type, with the selection tree from
   * `UserProfileQuerySelections`. The runtime walks that tree against the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(UserProfileQuerySelections.__root)
      .build()

  /**
   * Left empty because the query declares no variables, so nothing is written to `writer`.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {
    const val OPERATION_ID: kotlin.String = "ff03c2b42328c9b87406f0d44a3c0eb12d6ad29791931ced51f751fa1045481a"

    /**
     * Must match the operation name inside the query text, "query userProfile".
     */
    const val OPERATION_NAME: kotlin.String = "userProfile"

    /**
     * Several fragments are nested. `digitalCard` and `AddressDetails` are used inside
     * `curveCard`, and `product`, `features` and `insurance` inside `currentSubscription`. A
     * change to a selection here must be matched in the data classes, `UserProfileQuerySelections`
     * and the response adapter, or parsing will no longer line up with the fields.
     */
    fun getOPERATION_DOCUMENT() = "query userProfile { user { accountID userID firstName lastName email emailVerified mobileNumber { __typename ...PhoneNumberDetails } address { __typename ...AddressDetails } curveCard { __typename ...curveCard } referralCode referralState { eligibleForBonus daysLeftForBonus } salesforceContactID brazeID kybStatus rewardsProfile { enabled showActiveTab } loyaltyProfile { enabled } curveCashProfile { amount { minorUnits currency exponent } eMoneyEnabled } employmentStatus subscriptionProfile { managePlanEnabled upgradePlanEnabled airportLoungeEnabled insuranceEnabled } } currentSubscription { __typename ...currentSubscription } userPreferences { preferences { stringArrayPreferences { name value } booleanPreferences { name value } } } walletView { walletItemList { id nickname } } }  fragment PhoneNumberDetails on PhoneNumber { prefix number verified }  fragment AddressDetails on Address { kind houseNumber addressLine1 addressLine2 city postcode countryCode state }  fragment digitalCard on DigitalCurveCard { id deletedAt panUniqueReference wallet mdesToken }  fragment curveCard on CurveCard { globalId cardColor design tier cardType expiryDate firstSixDigits lastFourDigits status digitalCards { __typename ...digitalCard } billingAddress { __typename ...AddressDetails } }  fragment productDesign on Design { id imageURL }  fragment product on SubscriptionProduct { design { __typename ...productDesign } tier }  fragment subscriptionLimit on SubscriptionLimit { charge currency exponent fee id limit period type }  fragment fileLink on FileLink { name url }  fragment insurance on Insurance { aboutLink { __typename ...fileLink } ipidLink { __typename ...fileLink } tocLink { __typename ...fileLink } reference }  fragment features on SubscriptionFeatures { amex { __typename ...subscriptionLimit } atm { __typename ...subscriptionLimit } fx { __typename ...subscriptionLimit } insurance { __typename ...insurance } }  fragment currentSubscription on UserSubscription { id status activeFrom createdAt expiresAt nextPaymentDate paymentCardID product { __typename ...product } features { __typename ...features } paymentError { code date value { amount currency exponent } } }"
  }
}
