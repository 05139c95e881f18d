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
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Each object below pairs a fromJson that collects fields into nullable locals, then builds the
 * model once the loop ends, with a toJson that writes every field in RESPONSE_NAMES order. Fields
 * that are non-null in the model are checked with !!. A response missing one of them fails with
 * NullPointerException instead of producing a partial object.
 */
public object UserProfileQuery_ResponseAdapter {
  public object Data : b_2<UserProfileQuery.Data> {
    /**
     * Each name's position here is the index the when branches in fromJson match on. Inserting or
     * reordering a name without renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "user",
      "currentSubscription",
      "userPreferences",
      "walletView"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.Data {
      var _user: UserProfileQuery.User? = null
      var _currentSubscription: UserProfileQuery.CurrentSubscription? = null
      var _userPreferences: UserProfileQuery.UserPreferences? = null
      var _walletView: UserProfileQuery.WalletView? = null
      // Any result outside 0..3 ends the loop, so a field that never arrives keeps its null
      // default.
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _user = d_2.b(d_2.c(User)).fromJson(reader, customScalarAdapters)
          // The extra true argument appears only on adapters whose fromJson rewinds the reader and
          // hands off to a fragment adapter. These are MobileNumber, Address, CurveCard and
          // CurrentSubscription. Types without a fragment use the one-argument form.
          1 -> _currentSubscription =
              d_2.b(d_2.c(CurrentSubscription, true)).fromJson(reader,
              customScalarAdapters)
          2 -> _userPreferences =
              d_2.b(d_2.c(UserPreferences)).fromJson(reader,
              customScalarAdapters)
          3 -> _walletView = d_2.b(d_2.c(WalletView)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // None of the four top-level fields is asserted, so a response containing none of them still
      // yields a Data with every field null.
      return UserProfileQuery.Data(
        user = _user,
        currentSubscription = _currentSubscription,
        userPreferences = _userPreferences,
        walletView = _walletView
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.Data,
    ) {
      // Each name is written unconditionally before its value adapter runs. The output object
      // therefore always carries all four keys, in RESPONSE_NAMES order.
      writer.y0("user")
      d_2.b(d_2.c(User)).toJson(writer, customScalarAdapters, value.user)
      writer.y0("currentSubscription")
      d_2.b(d_2.c(CurrentSubscription, true)).toJson(writer, customScalarAdapters,
          value.currentSubscription)
      writer.y0("userPreferences")
      d_2.b(d_2.c(UserPreferences)).toJson(writer, customScalarAdapters,
          value.userPreferences)
      writer.y0("walletView")
      d_2.b(d_2.c(WalletView)).toJson(writer, customScalarAdapters,
          value.walletView)
    }
  }

  public object User : b_2<UserProfileQuery.User> {
    /**
     * Nineteen names, indices 0 to 18. The when branches below and the locals must keep this
     * order.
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

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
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
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _accountID = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _userID = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> _firstName = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> _lastName = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> _email = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> _emailVerified = d_2.f.fromJson(reader, customScalarAdapters)
          6 -> _mobileNumber =
              d_2.b(d_2.c(MobileNumber, true)).fromJson(reader,
              customScalarAdapters)
          // address may be missing as a whole, but its model type allows no null Address inside
          // the list.
          7 -> _address =
              d_2.b(d_2.a(d_2.c(Address, true))).fromJson(reader,
              customScalarAdapters)
          8 -> _curveCard =
              d_2.b(d_2.c(CurveCard, true)).fromJson(reader, customScalarAdapters)
          9 -> _referralCode = d_2.i.fromJson(reader, customScalarAdapters)
          10 -> _referralState =
              d_2.b(d_2.c(ReferralState)).fromJson(reader, customScalarAdapters)
          11 -> _salesforceContactID = d_2.a.fromJson(reader, customScalarAdapters)
          12 -> _brazeID = d_2.a.fromJson(reader, customScalarAdapters)
          // kybStatus goes through its own enum adapter rather than a nested object adapter, and
          // is required below.
          13 -> _kybStatus = KYBStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _rewardsProfile =
              d_2.b(d_2.c(RewardsProfile)).fromJson(reader, customScalarAdapters)
          15 -> _loyaltyProfile =
              d_2.b(d_2.c(LoyaltyProfile)).fromJson(reader, customScalarAdapters)
          16 -> _curveCashProfile =
              d_2.b(d_2.c(CurveCashProfile)).fromJson(reader,
              customScalarAdapters)
          // employmentStatus is required below, so an absent field throws at construction. An
          // empty list passes the assertion.
          17 -> _employmentStatus = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          18 -> _subscriptionProfile =
              d_2.b(d_2.c(SubscriptionProfile)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are asserted with !!: accountID, userID, emailVerified, salesforceContactID,
      // brazeID, kybStatus and employmentStatus. If any is absent, the whole User fails to build,
      // and the failure propagates out of Data. The other twelve may stay null.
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

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.User,
    ) {
      writer.y0("accountID")
      d_2.a.toJson(writer, customScalarAdapters, value.accountID)
      writer.y0("userID")
      d_2.b.toJson(writer, customScalarAdapters, value.userID)
      writer.y0("firstName")
      d_2.i.toJson(writer, customScalarAdapters, value.firstName)
      writer.y0("lastName")
      d_2.i.toJson(writer, customScalarAdapters, value.lastName)
      writer.y0("email")
      d_2.i.toJson(writer, customScalarAdapters, value.email)
      writer.y0("emailVerified")
      d_2.f.toJson(writer, customScalarAdapters, value.emailVerified)
      writer.y0("mobileNumber")
      d_2.b(d_2.c(MobileNumber, true)).toJson(writer, customScalarAdapters,
          value.mobileNumber)
      writer.y0("address")
      d_2.b(d_2.a(d_2.c(Address, true))).toJson(writer, customScalarAdapters,
          value.address)
      writer.y0("curveCard")
      d_2.b(d_2.c(CurveCard, true)).toJson(writer, customScalarAdapters,
          value.curveCard)
      writer.y0("referralCode")
      d_2.i.toJson(writer, customScalarAdapters, value.referralCode)
      writer.y0("referralState")
      d_2.b(d_2.c(ReferralState)).toJson(writer, customScalarAdapters,
          value.referralState)
      writer.y0("salesforceContactID")
      d_2.a.toJson(writer, customScalarAdapters, value.salesforceContactID)
      writer.y0("brazeID")
      d_2.a.toJson(writer, customScalarAdapters, value.brazeID)
      writer.y0("kybStatus")
      KYBStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.kybStatus)
      writer.y0("rewardsProfile")
      d_2.b(d_2.c(RewardsProfile)).toJson(writer, customScalarAdapters,
          value.rewardsProfile)
      writer.y0("loyaltyProfile")
      d_2.b(d_2.c(LoyaltyProfile)).toJson(writer, customScalarAdapters,
          value.loyaltyProfile)
      writer.y0("curveCashProfile")
      d_2.b(d_2.c(CurveCashProfile)).toJson(writer, customScalarAdapters,
          value.curveCashProfile)
      writer.y0("employmentStatus")
      d_2.a(d_2.a).toJson(writer, customScalarAdapters, value.employmentStatus)
      writer.y0("subscriptionProfile")
      d_2.b(d_2.c(SubscriptionProfile)).toJson(writer, customScalarAdapters,
          value.subscriptionProfile)
    }
  }

  /**
   * MobileNumber holds only __typename itself; everything else comes from the PhoneNumberDetails
   * fragment, read from the same object a second time.
   */
  public object MobileNumber : b_2<UserProfileQuery.MobileNumber> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.MobileNumber {
      var __typename: String? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.s()
      // By this point the loop has stopped at the first result other than 0. The fragment adapter
      // picks up the remaining fields of the object.
      val phoneNumberDetails =
          PhoneNumberDetailsImpl_ResponseAdapter.PhoneNumberDetails.fromJson(reader,
          customScalarAdapters)
      // The fragment has already been parsed when __typename is asserted. A missing __typename
      // therefore throws after that read, not before it.
      return UserProfileQuery.MobileNumber(
        __typename = __typename!!,
        phoneNumberDetails = phoneNumberDetails
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.MobileNumber,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment adapter, so the fragment's fields go into the
      // same object as __typename. This mirrors fromJson, which reads both from one object.
      PhoneNumberDetailsImpl_ResponseAdapter.PhoneNumberDetails.toJson(writer, customScalarAdapters,
          value.phoneNumberDetails)
    }
  }

  /**
   * Same shape as MobileNumber: only __typename is read here, and the AddressDetails fragment
   * supplies the rest from the same object.
   */
  public object Address : b_2<UserProfileQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.Address {
      var __typename: String? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.s()
      val addressDetails =
          AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)
      // __typename is asserted after the fragment has been parsed, so a missing one throws only
      // after that read.
      return UserProfileQuery.Address(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.Address,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters,
          value.addressDetails)
    }
  }

  /**
   * Same shape as MobileNumber, with the CurveCard fragment supplying every field except
   * __typename.
   */
  public object CurveCard : b_2<UserProfileQuery.CurveCard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.CurveCard {
      var __typename: String? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.s()
      val curveCard = CurveCardImpl_ResponseAdapter.CurveCard.fromJson(reader, customScalarAdapters)
      return UserProfileQuery.CurveCard(
        __typename = __typename!!,
        curveCard = curveCard
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.CurveCard,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CurveCardImpl_ResponseAdapter.CurveCard.toJson(writer, customScalarAdapters, value.curveCard)
    }
  }

  /**
   * Unlike most objects here, both fields may be null.
   */
  public object ReferralState : b_2<UserProfileQuery.ReferralState> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "eligibleForBonus",
      "daysLeftForBonus"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.ReferralState {
      var _eligibleForBonus: Boolean? = null
      var _daysLeftForBonus: Int? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _eligibleForBonus = d_2.l.fromJson(reader, customScalarAdapters)
          1 -> _daysLeftForBonus = d_2.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is asserted, so an object that supplies neither still builds with both null.
      return UserProfileQuery.ReferralState(
        eligibleForBonus = _eligibleForBonus,
        daysLeftForBonus = _daysLeftForBonus
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.ReferralState,
    ) {
      writer.y0("eligibleForBonus")
      d_2.l.toJson(writer, customScalarAdapters, value.eligibleForBonus)
      writer.y0("daysLeftForBonus")
      d_2.k.toJson(writer, customScalarAdapters, value.daysLeftForBonus)
    }
  }

  public object Amount : b_2<UserProfileQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "minorUnits",
      "currency",
      "exponent"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.Amount {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> _currency = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _exponent = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a missing currency or exponent fails the whole Amount.
      return UserProfileQuery.Amount(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.Amount,
    ) {
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  public object CurveCashProfile : b_2<UserProfileQuery.CurveCashProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "eMoneyEnabled"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.CurveCashProfile {
      var _amount: UserProfileQuery.Amount? = null
      var _eMoneyEnabled: Boolean? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _amount = d_2.c(Amount).fromJson(reader, customScalarAdapters)
          1 -> _eMoneyEnabled = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both are required, so a missing amount also fails CurveCashProfile and the User that
      // contains it.
      return UserProfileQuery.CurveCashProfile(
        amount = _amount!!,
        eMoneyEnabled = _eMoneyEnabled!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.CurveCashProfile,
    ) {
      writer.y0("amount")
      d_2.c(Amount).toJson(writer, customScalarAdapters, value.amount)
      writer.y0("eMoneyEnabled")
      d_2.f.toJson(writer, customScalarAdapters, value.eMoneyEnabled)
    }
  }

  public object SubscriptionProfile : b_2<UserProfileQuery.SubscriptionProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "managePlanEnabled",
      "upgradePlanEnabled",
      "airportLoungeEnabled",
      "insuranceEnabled"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.SubscriptionProfile {
      var _managePlanEnabled: Boolean? = null
      var _upgradePlanEnabled: Boolean? = null
      var _airportLoungeEnabled: Boolean? = null
      var _insuranceEnabled: Boolean? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _managePlanEnabled = d_2.f.fromJson(reader, customScalarAdapters)
          1 -> _upgradePlanEnabled = d_2.f.fromJson(reader, customScalarAdapters)
          2 -> _airportLoungeEnabled = d_2.f.fromJson(reader, customScalarAdapters)
          3 -> _insuranceEnabled = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four flags are required; one missing flag fails the whole SubscriptionProfile.
      return UserProfileQuery.SubscriptionProfile(
        managePlanEnabled = _managePlanEnabled!!,
        upgradePlanEnabled = _upgradePlanEnabled!!,
        airportLoungeEnabled = _airportLoungeEnabled!!,
        insuranceEnabled = _insuranceEnabled!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.SubscriptionProfile,
    ) {
      writer.y0("managePlanEnabled")
      d_2.f.toJson(writer, customScalarAdapters, value.managePlanEnabled)
      writer.y0("upgradePlanEnabled")
      d_2.f.toJson(writer, customScalarAdapters, value.upgradePlanEnabled)
      writer.y0("airportLoungeEnabled")
      d_2.f.toJson(writer, customScalarAdapters, value.airportLoungeEnabled)
      writer.y0("insuranceEnabled")
      d_2.f.toJson(writer, customScalarAdapters, value.insuranceEnabled)
    }
  }

  /**
   * Same shape as MobileNumber, with the CurrentSubscription fragment supplying every field except
   * __typename.
   */
  public object CurrentSubscription : b_2<UserProfileQuery.CurrentSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.CurrentSubscription {
      var __typename: String? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the same object from its start
      reader.s()
      val currentSubscription =
          CurrentSubscriptionImpl_ResponseAdapter.CurrentSubscription.fromJson(reader,
          customScalarAdapters)
      return UserProfileQuery.CurrentSubscription(
        __typename = __typename!!,
        currentSubscription = currentSubscription
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.CurrentSubscription,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Written into the same object as __typename, with no name of its own, matching how fromJson
      // reads it.
      CurrentSubscriptionImpl_ResponseAdapter.CurrentSubscription.toJson(writer,
          customScalarAdapters, value.currentSubscription)
    }
  }

  public object UserPreferences : b_2<UserProfileQuery.UserPreferences> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "preferences"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.UserPreferences {
      var _preferences: UserProfileQuery.Preferences? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _preferences = d_2.c(Preferences).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // preferences is required even though userPreferences itself is optional in Data.
      return UserProfileQuery.UserPreferences(
        preferences = _preferences!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.UserPreferences,
    ) {
      writer.y0("preferences")
      d_2.c(Preferences).toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  public object Preferences : b_2<UserProfileQuery.Preferences> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "stringArrayPreferences",
      "booleanPreferences"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.Preferences {
      var _stringArrayPreferences: List<UserProfileQuery.StringArrayPreference>? = null
      var _booleanPreferences: List<UserProfileQuery.BooleanPreference?>? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // stringArrayPreferences is the opposite case: the list itself may be absent, but its
          // model type allows no null element.
          0 -> _stringArrayPreferences =
              d_2.b(d_2.a(d_2.c(StringArrayPreference))).fromJson(reader,
              customScalarAdapters)
          // The nesting is the reverse of stringArrayPreferences, matching the model types.
          // booleanPreferences is a list that must be present but may contain null entries.
          1 -> _booleanPreferences =
              d_2.a(d_2.b(d_2.c(BooleanPreference))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only booleanPreferences is asserted, so a Preferences without stringArrayPreferences still
      // builds with that field null.
      return UserProfileQuery.Preferences(
        stringArrayPreferences = _stringArrayPreferences,
        booleanPreferences = _booleanPreferences!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.Preferences,
    ) {
      writer.y0("stringArrayPreferences")
      d_2.b(d_2.a(d_2.c(StringArrayPreference))).toJson(writer,
          customScalarAdapters, value.stringArrayPreferences)
      writer.y0("booleanPreferences")
      d_2.a(d_2.b(d_2.c(BooleanPreference))).toJson(writer,
          customScalarAdapters, value.booleanPreferences)
    }
  }

  public object StringArrayPreference : b_2<UserProfileQuery.StringArrayPreference> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.StringArrayPreference {
      var _name: PreferenceName? = null
      var _value: List<String>? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // The name is read through the PreferenceName enum adapter; the same adapter is used by
          // BooleanPreference.
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both are required. value must be a present list of non-null strings, though it may be
      // empty.
      return UserProfileQuery.StringArrayPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.StringArrayPreference,
    ) {
      writer.y0("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.y0("value")
      d_2.a(d_2.a).toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object BooleanPreference : b_2<UserProfileQuery.BooleanPreference> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.BooleanPreference {
      var _name: PreferenceName? = null
      var _value: Boolean? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both are required, so a preference entry without a value fails to build.
      return UserProfileQuery.BooleanPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.BooleanPreference,
    ) {
      writer.y0("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.y0("value")
      d_2.f.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object RewardsProfile : b_2<UserProfileQuery.RewardsProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "showActiveTab"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.RewardsProfile {
      var _enabled: Boolean? = null
      var _showActiveTab: Boolean? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _enabled = d_2.f.fromJson(reader, customScalarAdapters)
          1 -> _showActiveTab = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both flags are required.
      return UserProfileQuery.RewardsProfile(
        enabled = _enabled!!,
        showActiveTab = _showActiveTab!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.RewardsProfile,
    ) {
      writer.y0("enabled")
      d_2.f.toJson(writer, customScalarAdapters, value.enabled)
      writer.y0("showActiveTab")
      d_2.f.toJson(writer, customScalarAdapters, value.showActiveTab)
    }
  }

  public object LoyaltyProfile : b_2<UserProfileQuery.LoyaltyProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.LoyaltyProfile {
      var _enabled: Boolean? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _enabled = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // enabled is required.
      return UserProfileQuery.LoyaltyProfile(
        enabled = _enabled!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.LoyaltyProfile,
    ) {
      writer.y0("enabled")
      d_2.f.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  public object WalletView : b_2<UserProfileQuery.WalletView> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "walletItemList"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.WalletView {
      var _walletItemList: List<UserProfileQuery.WalletItemList>? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _walletItemList = d_2.a(d_2.c(WalletItemList)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // walletItemList is required; an empty list passes the assertion.
      return UserProfileQuery.WalletView(
        walletItemList = _walletItemList!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.WalletView,
    ) {
      writer.y0("walletItemList")
      d_2.a(d_2.c(WalletItemList)).toJson(writer, customScalarAdapters,
          value.walletItemList)
    }
  }

  public object WalletItemList : b_2<UserProfileQuery.WalletItemList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname"
    )

    override public fun fromJson(reader: f_2, customScalarAdapters: y):
        UserProfileQuery.WalletItemList {
      var _id: String? = null
      var _nickname: String? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _nickname = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both are required. An item without a nickname fails the whole list, and with it the
      // WalletView.
      return UserProfileQuery.WalletItemList(
        id = _id!!,
        nickname = _nickname!!
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UserProfileQuery.WalletItemList,
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("nickname")
      d_2.a.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
