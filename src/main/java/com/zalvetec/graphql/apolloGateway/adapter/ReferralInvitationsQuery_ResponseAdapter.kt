/*
 * Converts the JSON response of ReferralInvitationsQuery to and from its Kotlin model classes,
 * with one adapter object for each object type in the response tree. Parsing starts at Data and
 * descends through Customer and InvitedFriends into the pending, successful and sent invitation
 * objects. Each fromJson hands the same JsonReader to a child adapter wrapped by obj(), nullable()
 * or list(). Every fromJson gathers fields into local nullable variables, whatever order the keys
 * arrive in, and builds its model once the object ends. Every toJson walks the same tree and
 * writes its keys in a fixed order. The adapters keep no state beyond their fixed RESPONSE_NAMES
 * lists.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.ReferralInvitationsQuery
import com.zalvetec.graphql.apolloGateway.type.InvitationStepStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.InvitationStepStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters for this query. Data is the root, and every other adapter here is reached
 * from it through nested fromJson or toJson calls.
 */
object ReferralInvitationsQuery_ResponseAdapter {
  object Data : Adapter<ReferralInvitationsQuery.Data> {
    /**
     * Each name's position in this list is the index that selectName returns and that the when
     * branches match on. Reordering the list without reordering the branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    /**
     * Reads keys until selectName returns a result outside the list's indices, which ends the
     * loop. Unlike the nested adapters, this one treats customer as optional. If the key is absent
     * or its value is JSON null, _customer stays null and Data(customer = null) is returned
     * without error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Data {
      var _customer: ReferralInvitationsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around Customer.fromJson. nullable() first
          // checks for a JSON null and returns null instead of descending.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val customer = _customer
      return ReferralInvitationsQuery.Data(
        customer = customer
      )
    }

    /**
     * Like every toJson in this object, writes names and values only. The enclosing braces are
     * opened and closed by the caller, as obj() does for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Data
    ) {
      writer.name("customer")
      // When value.customer is null, nullable() writes a JSON null rather than leaving the key
      // out, so "customer" is always present in the output.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * Sits between Data and InvitedFriends and only passes the invitedFriends object down, so the
   * model nesting matches the JSON nesting.
   */
  object Customer : Adapter<ReferralInvitationsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("invitedFriends")

    /**
     * Follows the same pattern as Data: invitedFriends is optional, so a customer object without
     * that key yields Customer(invitedFriends = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Customer {
      var _invitedFriends: ReferralInvitationsQuery.InvitedFriends? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invitedFriends = InvitedFriends.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val invitedFriends = _invitedFriends
      return ReferralInvitationsQuery.Customer(
        invitedFriends = invitedFriends
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Customer
    ) {
      writer.name("invitedFriends")
      InvitedFriends.obj().nullable().toJson(writer, customScalarAdapters, value.invitedFriends)
    }
  }

  /**
   * Holds the required core of the response: title and subtitle strings plus the
   * pendingInvitations, successfulInvitations and sentInvitation objects.
   */
  object InvitedFriends : Adapter<ReferralInvitationsQuery.InvitedFriends> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "pendingInvitations",
        "successfulInvitations", "sentInvitation")

    /**
     * All five fields are required. Keys may arrive in any order because each branch only stores
     * into its own local. If a key is sent twice, its last value wins. For example,
     * {"subtitle":"b","title":"a",...} makes selectName return 1 and then 0, filling _subtitle
     * before _title.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.InvitedFriends {
      var _title: String? = null
      var _subtitle: String? = null
      var _pendingInvitations: ReferralInvitationsQuery.PendingInvitations? = null
      var _successfulInvitations: ReferralInvitationsQuery.SuccessfulInvitations? = null
      var _sentInvitation: ReferralInvitationsQuery.SentInvitation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the fields of Data and Customer, this one has no nullable() wrapper, so
          // pendingInvitations is expected to be a JSON object and there is no null branch.
          2 -> _pendingInvitations = PendingInvitations.obj().fromJson(reader, customScalarAdapters)
          3 -> _successfulInvitations = SuccessfulInvitations.obj().fromJson(reader, customScalarAdapters)
          4 -> _sentInvitation = SentInvitation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key missing from the response leaves its local null. !! then throws a
      // NullPointerException, which fails the whole parse instead of building a partial object.
      val title = _title!!
      val subtitle = _subtitle!!
      val pendingInvitations = _pendingInvitations!!
      val successfulInvitations = _successfulInvitations!!
      val sentInvitation = _sentInvitation!!
      return ReferralInvitationsQuery.InvitedFriends(
        title = title,
        subtitle = subtitle,
        pendingInvitations = pendingInvitations,
        successfulInvitations = successfulInvitations,
        sentInvitation = sentInvitation
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order regardless of the order they were read in. A parse and
     * write round trip can therefore reorder keys, but it keeps their values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.InvitedFriends
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("pendingInvitations")
      PendingInvitations.obj().toJson(writer, customScalarAdapters,
          value.pendingInvitations)
      writer.name("successfulInvitations")
      SuccessfulInvitations.obj().toJson(writer, customScalarAdapters,
          value.successfulInvitations)
      writer.name("sentInvitation")
      SentInvitation.obj().toJson(writer, customScalarAdapters, value.sentInvitation)
    }
  }

  object PendingInvitations : Adapter<ReferralInvitationsQuery.PendingInvitations> {
    val RESPONSE_NAMES: List<String> = listOf("caption", "emptyState", "invitations")

    /**
     * caption and emptyState are required single values. invitations is a required array whose
     * elements may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.PendingInvitations {
      var _caption: String? = null
      var _emptyState: ReferralInvitationsQuery.EmptyState? = null
      var _invitations: List<ReferralInvitationsQuery.Invitation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _emptyState = EmptyState.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element through Invitation.obj().nullable(). So
          // [{...}, null] gives a two-item list whose second entry is null, and [] gives an empty
          // list. The array itself has no nullable() wrapper.
          2 -> _invitations = Invitation.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // emptyState is required even when invitations is non-empty, so the response must carry
      // both.
      val caption = _caption!!
      val emptyState = _emptyState!!
      val invitations = _invitations!!
      return ReferralInvitationsQuery.PendingInvitations(
        caption = caption,
        emptyState = emptyState,
        invitations = invitations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.PendingInvitations
    ) {
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("emptyState")
      EmptyState.obj().toJson(writer, customScalarAdapters, value.emptyState)
      writer.name("invitations")
      // Null entries in value.invitations are written as JSON null, which keeps the list's length
      // and each element's position.
      Invitation.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.invitations)
    }
  }

  /**
   * Reads the two required strings of the pending group's empty state. Its shape matches
   * EmptyState1, but the two build different model classes.
   */
  object EmptyState : Adapter<ReferralInvitationsQuery.EmptyState> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.EmptyState {
      var _title: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val title = _title!!
      val subtitle = _subtitle!!
      return ReferralInvitationsQuery.EmptyState(
        title = title,
        subtitle = subtitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.EmptyState
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * Each pending invitation has a name object, a list of steps and a remind object, all required.
   * Only the entries inside the steps list may be null.
   */
  object Invitation : Adapter<ReferralInvitationsQuery.Invitation> {
    val RESPONSE_NAMES: List<String> = listOf("name", "steps", "remind")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Invitation {
      var _name: ReferralInvitationsQuery.Name? = null
      var _steps: List<ReferralInvitationsQuery.Step?>? = null
      var _remind: ReferralInvitationsQuery.Remind? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = Name.obj().fromJson(reader, customScalarAdapters)
          // The steps array must be present, but each element may be a JSON null, which is kept as
          // a null entry in the list.
          1 -> _steps = Step.obj().nullable().list().fromJson(reader, customScalarAdapters)
          2 -> _remind = Remind.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name, steps or remind makes !! throw, so one incomplete invitation fails the
      // parse of the whole response.
      val name = _name!!
      val steps = _steps!!
      val remind = _remind!!
      return ReferralInvitationsQuery.Invitation(
        name = name,
        steps = steps,
        remind = remind
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Invitation
    ) {
      writer.name("name")
      Name.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("steps")
      Step.obj().nullable().list().toJson(writer, customScalarAdapters, value.steps)
      writer.name("remind")
      Remind.obj().toJson(writer, customScalarAdapters, value.remind)
    }
  }

  /**
   * Remind reads both title and body. Remind1, used under sentInvitation, reads only title, so the
   * two adapters are not interchangeable.
   */
  object Remind : Adapter<ReferralInvitationsQuery.Remind> {
    val RESPONSE_NAMES: List<String> = listOf("title", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Remind {
      var _title: String? = null
      var _body: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required; a reminder without a body fails here.
      val title = _title!!
      val body = _body!!
      return ReferralInvitationsQuery.Remind(
        title = title,
        body = body
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Remind
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }

  /**
   * Step and Step1 have the same two fields and parse them the same way. They are kept apart
   * because the model has one class for pending-invitation steps and another for sent-invitation
   * steps.
   */
  object Step : Adapter<ReferralInvitationsQuery.Step> {
    val RESPONSE_NAMES: List<String> = listOf("title", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Step {
      var _title: String? = null
      var _status: InvitationStepStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decodes the status value into InvitationStepStatus through
          // InvitationStepStatus_ResponseAdapter. A missing status key still fails at the !!
          // below.
          1 -> _status = InvitationStepStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val title = _title!!
      val status = _status!!
      return ReferralInvitationsQuery.Step(
        title = title,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Step
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      // Writes status through the same adapter that read it, so reading and writing use one
      // mapping.
      InvitationStepStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Name is read for pending invitations and Name1 for successful ones. Both require first, last
   * and initials as strings.
   */
  object Name : Adapter<ReferralInvitationsQuery.Name> {
    val RESPONSE_NAMES: List<String> = listOf("first", "last", "initials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Name {
      var _first: String? = null
      var _last: String? = null
      var _initials: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _initials = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val first = _first!!
      val last = _last!!
      val initials = _initials!!
      return ReferralInvitationsQuery.Name(
        first = first,
        last = last,
        initials = initials
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Name
    ) {
      writer.name("first")
      StringAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      StringAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
    }
  }

  /**
   * Mirrors PendingInvitations key for key but builds EmptyState1 and Invitation1. A change to one
   * group's shape therefore does not carry over to the other.
   */
  object SuccessfulInvitations : Adapter<ReferralInvitationsQuery.SuccessfulInvitations> {
    val RESPONSE_NAMES: List<String> = listOf("caption", "emptyState", "invitations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.SuccessfulInvitations {
      var _caption: String? = null
      var _emptyState: ReferralInvitationsQuery.EmptyState1? = null
      var _invitations: List<ReferralInvitationsQuery.Invitation1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _emptyState = EmptyState1.obj().fromJson(reader, customScalarAdapters)
          // Works like the pending list: a required array whose elements may each be null and are
          // kept in place as null entries.
          2 -> _invitations = Invitation1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val caption = _caption!!
      val emptyState = _emptyState!!
      val invitations = _invitations!!
      return ReferralInvitationsQuery.SuccessfulInvitations(
        caption = caption,
        emptyState = emptyState,
        invitations = invitations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.SuccessfulInvitations
    ) {
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("emptyState")
      EmptyState1.obj().toJson(writer, customScalarAdapters, value.emptyState)
      writer.name("invitations")
      Invitation1.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.invitations)
    }
  }

  /**
   * Same two required strings as EmptyState, built into the EmptyState1 class used by
   * SuccessfulInvitations.
   */
  object EmptyState1 : Adapter<ReferralInvitationsQuery.EmptyState1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.EmptyState1 {
      var _title: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val title = _title!!
      val subtitle = _subtitle!!
      return ReferralInvitationsQuery.EmptyState1(
        title = title,
        subtitle = subtitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.EmptyState1
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * A successful invitation has a name plus daysExtended and reward. Both are read with
   * StringAdapter and stay strings in the model.
   */
  object Invitation1 : Adapter<ReferralInvitationsQuery.Invitation1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "daysExtended", "reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Invitation1 {
      var _name: ReferralInvitationsQuery.Name1? = null
      var _daysExtended: String? = null
      var _reward: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = Name1.obj().fromJson(reader, customScalarAdapters)
          1 -> _daysExtended = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reward = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so any missing key makes !! throw for this entry and for
      // the whole response.
      val name = _name!!
      val daysExtended = _daysExtended!!
      val reward = _reward!!
      return ReferralInvitationsQuery.Invitation1(
        name = name,
        daysExtended = daysExtended,
        reward = reward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Invitation1
    ) {
      writer.name("name")
      Name1.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("daysExtended")
      StringAdapter.toJson(writer, customScalarAdapters, value.daysExtended)
      writer.name("reward")
      StringAdapter.toJson(writer, customScalarAdapters, value.reward)
    }
  }

  /**
   * Parses exactly like Name, but builds Name1 for the successful-invitation entries.
   */
  object Name1 : Adapter<ReferralInvitationsQuery.Name1> {
    val RESPONSE_NAMES: List<String> = listOf("first", "last", "initials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Name1 {
      var _first: String? = null
      var _last: String? = null
      var _initials: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _initials = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val first = _first!!
      val last = _last!!
      val initials = _initials!!
      return ReferralInvitationsQuery.Name1(
        first = first,
        last = last,
        initials = initials
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Name1
    ) {
      writer.name("first")
      StringAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      StringAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
    }
  }

  /**
   * Has a different shape from the other groups: a steps list with nullable entries, a
   * single-field Remind1 and a list of plain strings.
   */
  object SentInvitation : Adapter<ReferralInvitationsQuery.SentInvitation> {
    val RESPONSE_NAMES: List<String> = listOf("steps", "remind",
        "invitedMobileNumberHashes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.SentInvitation {
      var _steps: List<ReferralInvitationsQuery.Step1?>? = null
      var _remind: ReferralInvitationsQuery.Remind1? = null
      var _invitedMobileNumberHashes: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _steps = Step1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _remind = Remind1.obj().fromJson(reader, customScalarAdapters)
          // Neither the array nor its elements are wrapped in nullable(). The list is kept as
          // received, with its order and any repeated strings intact.
          2 -> _invitedMobileNumberHashes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other required-field adapters, a missing steps, remind or
      // invitedMobileNumberHashes key makes !! throw.
      val steps = _steps!!
      val remind = _remind!!
      val invitedMobileNumberHashes = _invitedMobileNumberHashes!!
      return ReferralInvitationsQuery.SentInvitation(
        steps = steps,
        remind = remind,
        invitedMobileNumberHashes = invitedMobileNumberHashes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.SentInvitation
    ) {
      writer.name("steps")
      Step1.obj().nullable().list().toJson(writer, customScalarAdapters, value.steps)
      writer.name("remind")
      Remind1.obj().toJson(writer, customScalarAdapters, value.remind)
      writer.name("invitedMobileNumberHashes")
      // Writes the strings back as a JSON array in the same order as
      // value.invitedMobileNumberHashes.
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.invitedMobileNumberHashes)
    }
  }

  /**
   * Parses exactly like Step, including the InvitationStepStatus decoding, but builds Step1 for
   * the sent-invitation steps.
   */
  object Step1 : Adapter<ReferralInvitationsQuery.Step1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Step1 {
      var _title: String? = null
      var _status: InvitationStepStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = InvitationStepStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val title = _title!!
      val status = _status!!
      return ReferralInvitationsQuery.Step1(
        title = title,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Step1
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      InvitationStepStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads only a title. A body key in this object is not among RESPONSE_NAMES, so it is not stored
   * in the result.
   */
  object Remind1 : Adapter<ReferralInvitationsQuery.Remind1> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery.Remind1 {
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title is the only field and it is required; without it, !! throws.
      val title = _title!!
      return ReferralInvitationsQuery.Remind1(
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralInvitationsQuery.Remind1
    ) {
      // Writes a single key, so a Remind1 written out never contains a body.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
