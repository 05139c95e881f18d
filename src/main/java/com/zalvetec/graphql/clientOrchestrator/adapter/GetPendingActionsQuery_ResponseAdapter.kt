/*
 * Converts the JSON response of the GetPendingActions query, whose text is quoted in the Data
 * adapter's doc comment, into nested GetPendingActionsQuery model objects, and writes those
 * objects back out as JSON. Data delegates to GetPendingActions, which reads two lists. Elements
 * of those lists go through ThreeDSChallenge or CurveCardBlocked, which in turn call Metadata,
 * Payload, Amount, Metadata1 and Payload1. Every fromJson has the same shape: one nullable local
 * per field, a selectName loop that fills the locals, then a constructor call that asserts each
 * one is set. Every toJson writes names and values in RESPONSE_NAMES order but never opens or
 * closes its own object; for nested adapters the obj() wrapper at each call site does that.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

/**
 * Holds one stateless adapter singleton per selection set; none has mutable fields, so each call
 * keeps its progress only in local variables.
 */
public object GetPendingActionsQuery_ResponseAdapter {
  /**
   * ```
   * query GetPendingActions {
   *   getPendingActions {
   *     threeDSChallenges {
   *       metadata {
   *         accountID
   *       }
   *       payload {
   *         curveCardID
   *         acs
   *         transactionID
   *         date
   *         merchantName
   *         amount {
   *           amount
   *           currency
   *           exponent
   *         }
   *         expiryDate
   *         merchantURL
   *         reason
   *         challengeMethod
   *         passCode
   *       }
   *     }
   *     curveCardBlocked {
   *       metadata {
   *         accountID
   *       }
   *       payload {
   *         curveCardID
   *         reason
   *       }
   *     }
   *   }
   * }
   * ```
   */
  public object Data : Adapter<GetPendingActionsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, and the when branches match
     * on those indices, so adding or reordering names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getPendingActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Data {
      // Stays null until the key is read; a response lacking getPendingActions reaches the !!
      // below with null and throws a NullPointerException.
      var _getPendingActions: GetPendingActionsQuery.GetPendingActions? = null

      // Runs until selectName returns a result other than 0, which ends reading of this object's
      // fields; if the same key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPendingActions =
              GetPendingActions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The object is built only after the loop, so the matched keys may arrive in any order.
      return GetPendingActionsQuery.Data(
        getPendingActions = _getPendingActions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.Data,
    ) {
      // Writes only the name/value pair, so the caller must already have begun the enclosing JSON
      // object and must end it afterwards.
      writer.name("getPendingActions")
      GetPendingActions.obj().toJson(writer, customScalarAdapters, value.getPendingActions)
    }
  }

  public object GetPendingActions : Adapter<GetPendingActionsQuery.GetPendingActions> {
    public val RESPONSE_NAMES: List<String> = listOf("threeDSChallenges", "curveCardBlocked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.GetPendingActions {
      // The element type is nullable because the element adapter is wrapped in nullable(), while
      // the list itself is read without nullable().
      var _threeDSChallenges: List<GetPendingActionsQuery.ThreeDSChallenge?>? = null
      var _curveCardBlocked: List<GetPendingActionsQuery.CurveCardBlocked?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For input [null, {...}] this yields a two-element list whose first entry is null and
          // whose second is built by ThreeDSChallenge inside obj(), which opens and closes that
          // element's JSON object.
          0 -> _threeDSChallenges =
              ThreeDSChallenge.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _curveCardBlocked =
              CurveCardBlocked.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both lists must have been read: an empty JSON array passes this check as an empty list,
      // but a missing key throws.
      return GetPendingActionsQuery.GetPendingActions(
        threeDSChallenges = _threeDSChallenges!!,
        curveCardBlocked = _curveCardBlocked!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.GetPendingActions,
    ) {
      writer.name("threeDSChallenges")
      // The nullable() wrapper writes null elements as JSON null, so list positions stay the same
      // as in the model.
      ThreeDSChallenge.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.threeDSChallenges)
      writer.name("curveCardBlocked")
      CurveCardBlocked.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.curveCardBlocked)
    }
  }

  /**
   * Reads one entry of threeDSChallenges, pairing a metadata object with the challenge payload.
   */
  public object ThreeDSChallenge : Adapter<GetPendingActionsQuery.ThreeDSChallenge> {
    public val RESPONSE_NAMES: List<String> = listOf("metadata", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.ThreeDSChallenge {
      var _metadata: GetPendingActionsQuery.Metadata? = null
      var _payload: GetPendingActionsQuery.Payload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Metadata here is this file's adapter, not the model class; it produces
          // GetPendingActionsQuery.Metadata, a different model type from the Metadata1 used under
          // CurveCardBlocked, even though both hold only accountID.
          0 -> _metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          1 -> _payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingActionsQuery.ThreeDSChallenge(
        metadata = _metadata!!,
        payload = _payload!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.ThreeDSChallenge,
    ) {
      writer.name("metadata")
      Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  public object Payload : Adapter<GetPendingActionsQuery.Payload> {
    /**
     * Eleven names, matched by indices 0 to 10 in the when below, so the numbering must stay in
     * step with this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "curveCardID",
      "acs",
      "transactionID",
      "date",
      "merchantName",
      "amount",
      "expiryDate",
      "merchantURL",
      "reason",
      "challengeMethod",
      "passCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Payload {
      // All eleven fields are required: each local starts null and the constructor below asserts
      // every one with !!, so a payload missing any key, passCode included, throws instead of
      // building a partial object.
      var _curveCardID: String? = null
      var _acs: String? = null
      var _transactionID: String? = null
      var _date: String? = null
      var _merchantName: String? = null
      var _amount: GetPendingActionsQuery.Amount? = null
      var _expiryDate: String? = null
      var _merchantURL: String? = null
      var _reason: String? = null
      var _challengeMethod: String? = null
      var _passCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveCardID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _acs = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _transactionID = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _merchantName = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is the only nested object in this payload, so it alone goes through obj(),
          // which opens and closes its braces around the Amount adapter.
          5 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          6 -> _expiryDate = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _merchantURL = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _challengeMethod = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _passCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingActionsQuery.Payload(
        curveCardID = _curveCardID!!,
        acs = _acs!!,
        transactionID = _transactionID!!,
        date = _date!!,
        merchantName = _merchantName!!,
        amount = _amount!!,
        expiryDate = _expiryDate!!,
        merchantURL = _merchantURL!!,
        reason = _reason!!,
        challengeMethod = _challengeMethod!!,
        passCode = _passCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.Payload,
    ) {
      writer.name("curveCardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.curveCardID)
      writer.name("acs")
      StringAdapter.toJson(writer, customScalarAdapters, value.acs)
      writer.name("transactionID")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("merchantName")
      StringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
      writer.name("amount")
      // Mirrors the read side: obj() writes the braces around the three Amount fields.
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
      writer.name("expiryDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("merchantURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.merchantURL)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("challengeMethod")
      StringAdapter.toJson(writer, customScalarAdapters, value.challengeMethod)
      writer.name("passCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.passCode)
    }
  }

  /**
   * Reads the three-field amount object; for {"amount":1234,"currency":"GBP","exponent":2} the
   * loop fills 1234, "GBP" and 2, and returns Amount(amount = 1234, currency = "GBP", exponent =
   * 2) without combining the numbers.
   */
  public object Amount : Adapter<GetPendingActionsQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Amount {
      var _amount: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the string fields elsewhere in this file, amount and exponent are read with
          // IntAdapter as Int values.
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingActionsQuery.Amount(
        amount = _amount!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.Amount,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Identical in shape to Metadata1 below; the two differ only in the model type each builds, one
   * for each parent.
   */
  public object Metadata : Adapter<GetPendingActionsQuery.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("accountID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Metadata {
      var _accountID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingActionsQuery.Metadata(
        accountID = _accountID!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.Metadata,
    ) {
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    }
  }

  /**
   * Reads one entry of curveCardBlocked, with the same two-key layout as ThreeDSChallenge but
   * delegating to Metadata1 and Payload1.
   */
  public object CurveCardBlocked : Adapter<GetPendingActionsQuery.CurveCardBlocked> {
    public val RESPONSE_NAMES: List<String> = listOf("metadata", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.CurveCardBlocked {
      var _metadata: GetPendingActionsQuery.Metadata1? = null
      var _payload: GetPendingActionsQuery.Payload1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metadata = Metadata1.obj().fromJson(reader, customScalarAdapters)
          1 -> _payload = Payload1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingActionsQuery.CurveCardBlocked(
        metadata = _metadata!!,
        payload = _payload!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.CurveCardBlocked,
    ) {
      writer.name("metadata")
      Metadata1.obj().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("payload")
      Payload1.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * Differs from Metadata only in building GetPendingActionsQuery.Metadata1.
   */
  public object Metadata1 : Adapter<GetPendingActionsQuery.Metadata1> {
    public val RESPONSE_NAMES: List<String> = listOf("accountID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Metadata1 {
      var _accountID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingActionsQuery.Metadata1(
        accountID = _accountID!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.Metadata1,
    ) {
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    }
  }

  public object Payload1 : Adapter<GetPendingActionsQuery.Payload1> {
    /**
     * Only two names, unlike the eleven-field Payload, so a blocked-card entry carries just the
     * card ID and reason.
     */
    public val RESPONSE_NAMES: List<String> = listOf("curveCardID", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Payload1 {
      var _curveCardID: String? = null
      var _reason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveCardID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are asserted present, so an entry that holds only curveCardID throws here.
      return GetPendingActionsQuery.Payload1(
        curveCardID = _curveCardID!!,
        reason = _reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.Payload1,
    ) {
      // Writes curveCardID then reason in RESPONSE_NAMES order, whatever order the keys arrived in
      // when read.
      writer.name("curveCardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.curveCardID)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
