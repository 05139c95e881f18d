/*
 * Converts the JSON response of the user profile query to and from the UserProfileQuery model
 * classes, with one stateless Adapter object per model type, all nested under one holder object.
 * Data is the entry point. Its fromJson reads the four top-level fields and passes each nested
 * JSON object to the matching adapter, which reads its own fields, so the call tree follows the
 * model tree. Each fromJson keeps one local per field, fills the locals from whichever names
 * selectName matches, in any order, and builds the model at the end, forcing required fields with
 * !!. MobileNumber, Address, CurveCard and CurrentSubscription read only __typename, then rewind
 * the reader and hand the whole object to a fragment adapter; their callers wrap them with
 * obj(true), the buffered form that lets the reader go back. Each toJson writes the same names in
 * the same order as its RESPONSE_NAMES list and leaves the surrounding braces to the obj() wrapper
 * or the caller.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetailsImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscriptionImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.CurveCardImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetailsImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.KYBStatus
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.adapter.KYBStatus_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The nested objects have no mutable fields. All parse state lives in locals inside each fromJson,
 * so one call never sees values left over from another.
 */
public object UserProfileQuery_ResponseAdapter {
  /**
   * Root adapter for the query result. Each of its four fields is a nested object that may be
   * null.
   */
  public object Data : Adapter<UserProfileQuery.Data> {
    /**
     * The position of each name is the number selectName returns for it. This list, the when
     * branches in fromJson and the write order in toJson must stay in step: inserting a name in
     * the middle shifts every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "user",
      "currentSubscription",
      "userPreferences",
      "walletView"
    )

    /**
     * None of the four locals is forced with !!. An empty object, or one where every field is JSON
     * null, therefore gives a Data whose four properties are all null.
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.Data {
      var _user: UserProfileQuery.User? = null
      var _currentSubscription: UserProfileQuery.CurrentSubscription? = null
      var _userPreferences: UserProfileQuery.UserPreferences? = null
      var _walletView: UserProfileQuery.WalletView? = null
      // Fields may arrive in any order. For {"walletView":…,"user":…}, selectName returns 3 and
      // then 0, and each branch stores its value. A name that appears twice overwrites the earlier
      // value. Any result outside 0..3 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the currentSubscription object so the CurrentSubscription adapter
          // can rewind inside it. The other three fields use the unbuffered obj() because their
          // adapters never rewind.
          1 -> _currentSubscription =
              CurrentSubscription.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _userPreferences =
              UserPreferences.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _walletView = WalletView.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Values are passed through unchanged. A field that is missing from the JSON and one that is
      // JSON null both end up as null here.
      return UserProfileQuery.Data(
        user = _user,
        currentSubscription = _currentSubscription,
        userPreferences = _userPreferences,
        walletView = _walletView
      )
    }

    /**
     * Writes only name/value pairs. Opening and closing the enclosing object is left to the
     * caller. A null property is still written, as a JSON null through nullable(), rather than
     * left out.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.Data,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("currentSubscription")
      CurrentSubscription.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.currentSubscription)
      writer.name("userPreferences")
      UserPreferences.obj().nullable().toJson(writer, customScalarAdapters,
          value.userPreferences)
      writer.name("walletView")
      WalletView.obj().nullable().toJson(writer, customScalarAdapters,
          value.walletView)
    }
  }

  /**
   * Reads and writes the nineteen-field user object. Some fields are plain scalars, some are
   * enums, and some are nested objects handled by the sibling adapters in this holder.
   */
  public object User : Adapter<UserProfileQuery.User> {
    /**
     * Indices 0..18 of this list map one-to-one onto the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "accountID",
      "userID",
      "firstName",
      "lastName",
      "email",
      "emailVerified",
      "mobileNumber",
      "address",
      "curveCard",
      "referralCode",
      "referralState",
      "salesforceContactID",
      "brazeID",
      "kybStatus",
      "rewardsProfile",
      "loyaltyProfile",
      "curveCashProfile",
      "employmentStatus",
      "subscriptionProfile"
    )

    /**
     * Seven fields are required: accountID, userID, emailVerified, salesforceContactID, brazeID,
     * kybStatus and employmentStatus. They are read with non-null adapters and forced with !! at
     * construction. Every other field uses a Nullable* adapter or nullable() and may stay null.
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.User {
      var _accountID: String? = null
      var _userID: Int? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _emailVerified: Boolean? = null
      var _mobileNumber: UserProfileQuery.MobileNumber? = null
      var _address: List<UserProfileQuery.Address>? = null
      var _curveCard: UserProfileQuery.CurveCard? = null
      var _referralCode: String? = null
      var _referralState: UserProfileQuery.ReferralState? = null
      var _salesforceContactID: String? = null
      var _brazeID: String? = null
      var _kybStatus: KYBStatus? = null
      var _rewardsProfile: UserProfileQuery.RewardsProfile? = null
      var _loyaltyProfile: UserProfileQuery.LoyaltyProfile? = null
      var _curveCashProfile: UserProfileQuery.CurveCashProfile? = null
      var _employmentStatus: List<String>? = null
      var _subscriptionProfile: UserProfileQuery.SubscriptionProfile? = null
      // Example: {"userID":7,"accountID":"a"} fills branch 1 and then branch 0. The loop then
      // ends, and construction throws at emailVerified!! because no emailVerified value was read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userID = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _emailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // mobileNumber, address and curveCard go through adapters that rewind the reader. Each
          // is therefore wrapped with obj(true), so its object is buffered before the adapter sees
          // it.
          6 -> _mobileNumber =
              MobileNumber.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The nesting obj(true).list().nullable() makes the whole array optional, but each
          // element is a required object. For [{…},{…}], every element is buffered and rewound
          // separately by the Address adapter.
          7 -> _address =
              Address.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _curveCard =
              CurveCard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> _referralCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _referralState =
              ReferralState.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _salesforceContactID = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _brazeID = StringAdapter.fromJson(reader, customScalarAdapters)
          // kybStatus is read by the enum adapter directly, with no obj() or nullable() wrapper,
          // and the result is forced with !! below.
          13 -> _kybStatus = KYBStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _rewardsProfile =
              RewardsProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _loyaltyProfile =
              LoyaltyProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _curveCashProfile =
              CurveCashProfile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // employmentStatus has no nullable() at either level: the list is required and its items
          // are non-null strings. For example, ["a","b"] gives a two-element list.
          17 -> _employmentStatus = StringAdapter.list().fromJson(reader, customScalarAdapters)
          18 -> _subscriptionProfile =
              SubscriptionProfile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Construction evaluates the arguments in order, so the first required local that is still
      // null throws NullPointerException. A missing field is never given a default.
      return UserProfileQuery.User(
        accountID = _accountID!!,
        userID = _userID!!,
        firstName = _firstName,
        lastName = _lastName,
        email = _email,
        emailVerified = _emailVerified!!,
        mobileNumber = _mobileNumber,
        address = _address,
        curveCard = _curveCard,
        referralCode = _referralCode,
        referralState = _referralState,
        salesforceContactID = _salesforceContactID!!,
        brazeID = _brazeID!!,
        kybStatus = _kybStatus!!,
        rewardsProfile = _rewardsProfile,
        loyaltyProfile = _loyaltyProfile,
        curveCashProfile = _curveCashProfile,
        employmentStatus = _employmentStatus!!,
        subscriptionProfile = _subscriptionProfile
      )
    }

    /**
     * Writes all nineteen fields in RESPONSE_NAMES order, using for each field the same adapter
     * chain that fromJson uses. Output written here can therefore be parsed by fromJson with the
     * same per-field adapters.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.User,
    ) {
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
      writer.name("userID")
      IntAdapter.toJson(writer, customScalarAdapters, value.userID)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("emailVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
      writer.name("mobileNumber")
      // The obj(true) wrapper is also used on the write side, so each field is written through the
      // same adapter instance that reads it.
      MobileNumber.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.mobileNumber)
      writer.name("address")
      Address.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.address)
      writer.name("curveCard")
      CurveCard.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.curveCard)
      writer.name("referralCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralCode)
      writer.name("referralState")
      ReferralState.obj().nullable().toJson(writer, customScalarAdapters,
          value.referralState)
      writer.name("salesforceContactID")
      StringAdapter.toJson(writer, customScalarAdapters, value.salesforceContactID)
      writer.name("brazeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.brazeID)
      writer.name("kybStatus")
      KYBStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.kybStatus)
      writer.name("rewardsProfile")
      RewardsProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.rewardsProfile)
      writer.name("loyaltyProfile")
      LoyaltyProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.loyaltyProfile)
      writer.name("curveCashProfile")
      CurveCashProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.curveCashProfile)
      writer.name("employmentStatus")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.employmentStatus)
      writer.name("subscriptionProfile")
      SubscriptionProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscriptionProfile)
    }
  }

  /**
   * Reads __typename itself and leaves every other field of the object to the phone-number
   * fragment adapter. User reaches this adapter through obj(true), which buffers the object so the
   * rewind below can work.
   */
  public object MobileNumber : Adapter<UserProfileQuery.MobileNumber> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.MobileNumber {
      var __typename: String? = null
      // Only __typename is matched here, and any other result ends the loop. The fields the
      // fragment needs are left for it to read after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The fragment adapter gets the rewound reader, so it sees __typename as well as its own
      // fields. Its result is stored next to the __typename read above.
      val phoneNumberDetails =
          PhoneNumberDetailsImpl_ResponseAdapter.PhoneNumberDetails.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename, even when the fragment adapter parsed
      // the rest without error.
      return UserProfileQuery.MobileNumber(
        __typename = __typename!!,
        phoneNumberDetails = phoneNumberDetails
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.MobileNumber,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name() call comes before the fragment output, so the fragment's fields are
      // written into the same JSON object as __typename rather than into a nested one.
      PhoneNumberDetailsImpl_ResponseAdapter.PhoneNumberDetails.toJson(writer, customScalarAdapters,
          value.phoneNumberDetails)
    }
  }

  /**
   * Follows the same pattern as MobileNumber: __typename is read here, and the address fragment
   * adapter reads the rest after a rewind. User wraps each array element with obj(true), so the
   * buffering and rewind happen once per element.
   */
  public object Address : Adapter<UserProfileQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.Address {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // Each list element gets its own fragment result, so an array of two addresses calls this
      // fragment adapter twice.
      val addressDetails =
          AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)
      return UserProfileQuery.Address(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in MobileNumber, the fragment's fields are written inline after __typename, inside the
      // object opened by the obj(true) wrapper.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters,
          value.addressDetails)
    }
  }

  /**
   * Another adapter that reads __typename and then the fragment. The model keeps the fragment
   * result in a property named curveCard, the same name as the type, so inside this adapter
   * curveCard means the fragment value.
   */
  public object CurveCard : Adapter<UserProfileQuery.CurveCard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.CurveCard {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The fragment adapter reads from the start of the buffered object, so __typename is visible
      // to it as well.
      val curveCard = CurveCardImpl_ResponseAdapter.CurveCard.fromJson(reader, customScalarAdapters)
      return UserProfileQuery.CurveCard(
        __typename = __typename!!,
        curveCard = curveCard
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.CurveCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's output goes straight after __typename, with no name of its own.
      CurveCardImpl_ResponseAdapter.CurveCard.toJson(writer, customScalarAdapters, value.curveCard)
    }
  }

  /**
   * Both fields use nullable adapters and neither is forced. Inputs such as {} or
   * {"eligibleForBonus":null} give a ReferralState with nulls rather than an exception.
   */
  public object ReferralState : Adapter<UserProfileQuery.ReferralState> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "eligibleForBonus",
      "daysLeftForBonus"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.ReferralState {
      var _eligibleForBonus: Boolean? = null
      var _daysLeftForBonus: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eligibleForBonus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _daysLeftForBonus = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.ReferralState(
        eligibleForBonus = _eligibleForBonus,
        daysLeftForBonus = _daysLeftForBonus
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.ReferralState,
    ) {
      writer.name("eligibleForBonus")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eligibleForBonus)
      writer.name("daysLeftForBonus")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysLeftForBonus)
    }
  }

  /**
   * Copies the three fields as they are, with no scaling or currency lookup. For example,
   * {"minorUnits":1250,"currency":"GBP","exponent":2} becomes Amount(1250, "GBP", 2). All three
   * fields are required.
   */
  public object Amount : Adapter<UserProfileQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "minorUnits",
      "currency",
      "exponent"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.Amount {
      // minorUnits is typed Int, so the model can only hold values within Int's range.
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.Amount(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.Amount,
    ) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Reached only through User's curveCashProfile field, which may be null. Once that object is
   * present, both of its fields are required.
   */
  public object CurveCashProfile : Adapter<UserProfileQuery.CurveCashProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "eMoneyEnabled"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.CurveCashProfile {
      var _amount: UserProfileQuery.Amount? = null
      var _eMoneyEnabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount is wrapped in obj() but not nullable(), so amount must be a JSON object. It is
          // then forced with !! along with eMoneyEnabled.
          0 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          1 -> _eMoneyEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.CurveCashProfile(
        amount = _amount!!,
        eMoneyEnabled = _eMoneyEnabled!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.CurveCashProfile,
    ) {
      writer.name("amount")
      // Writes amount as a nested object through obj(), which opens and closes the braces around
      // Amount's three fields.
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
      writer.name("eMoneyEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.eMoneyEnabled)
    }
  }

  /**
   * Four required booleans. Construction throws at the first one missing, checked in the order
   * managePlanEnabled, upgradePlanEnabled, airportLoungeEnabled, insuranceEnabled.
   */
  public object SubscriptionProfile : Adapter<UserProfileQuery.SubscriptionProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "managePlanEnabled",
      "upgradePlanEnabled",
      "airportLoungeEnabled",
      "insuranceEnabled"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.SubscriptionProfile {
      var _managePlanEnabled: Boolean? = null
      var _upgradePlanEnabled: Boolean? = null
      var _airportLoungeEnabled: Boolean? = null
      var _insuranceEnabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _managePlanEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _upgradePlanEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _airportLoungeEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _insuranceEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.SubscriptionProfile(
        managePlanEnabled = _managePlanEnabled!!,
        upgradePlanEnabled = _upgradePlanEnabled!!,
        airportLoungeEnabled = _airportLoungeEnabled!!,
        insuranceEnabled = _insuranceEnabled!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.SubscriptionProfile,
    ) {
      writer.name("managePlanEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.managePlanEnabled)
      writer.name("upgradePlanEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.upgradePlanEnabled)
      writer.name("airportLoungeEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.airportLoungeEnabled)
      writer.name("insuranceEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.insuranceEnabled)
    }
  }

  /**
   * Data reaches this adapter through obj(true). That buffering is what the rewind below relies
   * on, because the fragment adapter reads the object again from its first field.
   */
  public object CurrentSubscription : Adapter<UserProfileQuery.CurrentSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.CurrentSubscription {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The result is the fragment's own model. It is stored in a property named
      // currentSubscription inside this wrapper of the same name.
      val currentSubscription =
          CurrentSubscriptionImpl_ResponseAdapter.CurrentSubscription.fromJson(reader,
          customScalarAdapters)
      return UserProfileQuery.CurrentSubscription(
        __typename = __typename!!,
        currentSubscription = currentSubscription
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.CurrentSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, with no separate
      // name before them.
      CurrentSubscriptionImpl_ResponseAdapter.CurrentSubscription.toJson(writer,
          customScalarAdapters, value.currentSubscription)
    }
  }

  /**
   * preferences is a required nested object: it uses obj() without nullable() and is forced with
   * !!. A UserPreferences can therefore never hold a null preferences value.
   */
  public object UserPreferences : Adapter<UserProfileQuery.UserPreferences> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "preferences"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.UserPreferences {
      var _preferences: UserProfileQuery.Preferences? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.UserPreferences(
        preferences = _preferences!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.UserPreferences,
    ) {
      writer.name("preferences")
      Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  /**
   * Holds two preference lists with different nullability. The order of the list wrappers decides
   * which level may be null.
   */
  public object Preferences : Adapter<UserProfileQuery.Preferences> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "stringArrayPreferences",
      "booleanPreferences"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.Preferences {
      var _stringArrayPreferences: List<UserProfileQuery.StringArrayPreference>? = null
      var _booleanPreferences: List<UserProfileQuery.BooleanPreference?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With list().nullable(), the nullable() wraps the list rather than its items. The whole
          // field may be null, but once it is present every element must be a full object.
          0 -> _stringArrayPreferences =
              StringArrayPreference.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The nesting is the reverse of stringArrayPreferences, matching the model types.
          // booleanPreferences is a list that must be present.
          1 -> _booleanPreferences =
              BooleanPreference.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: booleanPreferences [null,{"name":…,"value":true}] becomes a two-element list
      // whose first entry is null. Callers must handle null items even though the list itself is
      // non-null.
      return UserProfileQuery.Preferences(
        stringArrayPreferences = _stringArrayPreferences,
        booleanPreferences = _booleanPreferences!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.Preferences,
    ) {
      writer.name("stringArrayPreferences")
      StringArrayPreference.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.stringArrayPreferences)
      writer.name("booleanPreferences")
      // Uses the same wrapper order as fromJson, so a null item is written as JSON null inside the
      // array.
      BooleanPreference.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.booleanPreferences)
    }
  }

  /**
   * name is decoded by the PreferenceName enum adapter, and value is a list of non-null strings.
   * Both are forced with !!, so an entry lacking either field throws.
   */
  public object StringArrayPreference : Adapter<UserProfileQuery.StringArrayPreference> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.StringArrayPreference {
      var _name: PreferenceName? = null
      var _value: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.StringArrayPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.StringArrayPreference,
    ) {
      writer.name("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape as StringArrayPreference, except that value is one required boolean instead of a
   * list.
   */
  public object BooleanPreference : Adapter<UserProfileQuery.BooleanPreference> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.BooleanPreference {
      var _name: PreferenceName? = null
      var _value: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.BooleanPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.BooleanPreference,
    ) {
      writer.name("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Both flags are required booleans. The whole object is optional only at User's rewardsProfile
   * level, where nullable() is applied.
   */
  public object RewardsProfile : Adapter<UserProfileQuery.RewardsProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "showActiveTab"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.RewardsProfile {
      var _enabled: Boolean? = null
      var _showActiveTab: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showActiveTab = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.RewardsProfile(
        enabled = _enabled!!,
        showActiveTab = _showActiveTab!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.RewardsProfile,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("showActiveTab")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showActiveTab)
    }
  }

  /**
   * Its single flag is required once the object exists. The null case is handled by the nullable()
   * wrapper in User.
   */
  public object LoyaltyProfile : Adapter<UserProfileQuery.LoyaltyProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.LoyaltyProfile {
      var _enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.LoyaltyProfile(
        enabled = _enabled!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.LoyaltyProfile,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * walletItemList is a list of objects with no nullable() at either level. An empty array gives
   * an empty list, but a missing field throws at the !!.
   */
  public object WalletView : Adapter<UserProfileQuery.WalletView> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "walletItemList"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.WalletView {
      var _walletItemList: List<UserProfileQuery.WalletItemList>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by WalletItemList inside its own obj() wrapper, so elements
          // are parsed one at a time, in array order.
          0 -> _walletItemList = WalletItemList.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.WalletView(
        walletItemList = _walletItemList!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.WalletView,
    ) {
      writer.name("walletItemList")
      WalletItemList.obj().list().toJson(writer, customScalarAdapters,
          value.walletItemList)
    }
  }

  /**
   * Reads one element of WalletView's walletItemList array. id and nickname are both required
   * strings, and a missing one throws at construction.
   */
  public object WalletItemList : Adapter<UserProfileQuery.WalletItemList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.WalletItemList {
      var _id: String? = null
      var _nickname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserProfileQuery.WalletItemList(
        id = _id!!,
        nickname = _nickname!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.WalletItemList,
    ) {
      writer.name("id")
      // Both fields are written with the non-null StringAdapter, matching the required types read
      // in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
