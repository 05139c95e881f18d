package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

/**
 * Each adapter here converts between JSON and one GetPendingActionsQuery model type. Nested
 * objects go through the matching adapter in this object, so a failure deep in a payload surfaces
 * from Data.fromJson.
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
    public val RESPONSE_NAMES: List<String> = listOf("getPendingActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Data {
      var _getPendingActions: GetPendingActionsQuery.GetPendingActions? = null

      // Each loop pass handles one key. Any index without a branch stops the loop, and the fields
      // read so far are then checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPendingActions =
              Adapters.d(GetPendingActions).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If getPendingActions was never matched, the variable is still null and `!!` throws
      // NullPointerException instead of returning a partial Data.
      return GetPendingActionsQuery.Data(
        getPendingActions = _getPendingActions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingActionsQuery.Data,
    ) {
      writer.y0("getPendingActions")
      Adapters.d(GetPendingActions).toJson(writer, customScalarAdapters, value.getPendingActions)
    }
  }

  public object GetPendingActions : Adapter<GetPendingActionsQuery.GetPendingActions> {
    /**
     * Branch 0 reads threeDSChallenges and branch 1 reads curveCardBlocked. The list order and the
     * branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("threeDSChallenges", "curveCardBlocked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.GetPendingActions {
      var _threeDSChallenges: List<GetPendingActionsQuery.ThreeDSChallenge>? = null
      var _curveCardBlocked: List<GetPendingActionsQuery.CurveCardBlocked>? = null

      // If a key appears twice, it is read again and the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _threeDSChallenges =
              Adapters.a(Adapters.d(ThreeDSChallenge)).fromJson(reader, customScalarAdapters)
          1 -> _curveCardBlocked =
              Adapters.a(Adapters.d(CurveCardBlocked)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both lists are required: an absent key fails here. An empty list is non-null, so it
      // passes.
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
      // Keys are written in the same order as RESPONSE_NAMES, and each one is followed by its
      // value.
      writer.y0("threeDSChallenges")
      Adapters.a(Adapters.d(ThreeDSChallenge)).b(writer, customScalarAdapters,
          value.threeDSChallenges)
      writer.y0("curveCardBlocked")
      Adapters.a(Adapters.d(CurveCardBlocked)).b(writer, customScalarAdapters,
          value.curveCardBlocked)
    }
  }

  /**
   * A challenge is a metadata and payload pair; both parts are required.
   */
  public object ThreeDSChallenge : Adapter<GetPendingActionsQuery.ThreeDSChallenge> {
    public val RESPONSE_NAMES: List<String> = listOf("metadata", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.ThreeDSChallenge {
      var _metadata: GetPendingActionsQuery.Metadata? = null
      var _payload: GetPendingActionsQuery.Payload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metadata = Adapters.d(Metadata).fromJson(reader, customScalarAdapters)
          1 -> _payload = Adapters.d(Payload).fromJson(reader, customScalarAdapters)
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
      writer.y0("metadata")
      Adapters.d(Metadata).toJson(writer, customScalarAdapters, value.metadata)
      writer.y0("payload")
      Adapters.d(Payload).toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * This Payload holds the full challenge fields. Payload1, used by CurveCardBlocked, carries only
   * curveCardID and reason.
   */
  public object Payload : Adapter<GetPendingActionsQuery.Payload> {
    /**
     * Eleven names at positions 0 to 10. Each fromJson branch number is that name's position, so
     * inserting or reordering a name shifts every later branch and must be mirrored in the when.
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
          0 -> _curveCardID = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _acs = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _transactionID = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> _date = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> _merchantName = Adapters.a.fromJson(reader, customScalarAdapters)
          // Amount is the only nested object in this payload; the other ten fields share the same
          // adapter call shape.
          5 -> _amount = Adapters.d(Amount).fromJson(reader, customScalarAdapters)
          6 -> _expiryDate = Adapters.a.fromJson(reader, customScalarAdapters)
          7 -> _merchantURL = Adapters.a.fromJson(reader, customScalarAdapters)
          8 -> _reason = Adapters.a.fromJson(reader, customScalarAdapters)
          9 -> _challengeMethod = Adapters.a.fromJson(reader, customScalarAdapters)
          10 -> _passCode = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eleven fields are required. One missing key leaves its variable null, and `!!` throws
      // NullPointerException here. That exception is not caught anywhere in this object, so one
      // bad challenge fails the whole response.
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
      writer.y0("curveCardID")
      Adapters.a.toJson(writer, customScalarAdapters, value.curveCardID)
      writer.y0("acs")
      Adapters.a.toJson(writer, customScalarAdapters, value.acs)
      writer.y0("transactionID")
      Adapters.a.toJson(writer, customScalarAdapters, value.transactionID)
      writer.y0("date")
      Adapters.a.toJson(writer, customScalarAdapters, value.date)
      writer.y0("merchantName")
      Adapters.a.toJson(writer, customScalarAdapters, value.merchantName)
      writer.y0("amount")
      Adapters.d(Amount).toJson(writer, customScalarAdapters, value.amount)
      writer.y0("expiryDate")
      Adapters.a.toJson(writer, customScalarAdapters, value.expiryDate)
      writer.y0("merchantURL")
      Adapters.a.toJson(writer, customScalarAdapters, value.merchantURL)
      writer.y0("reason")
      Adapters.a.toJson(writer, customScalarAdapters, value.reason)
      writer.y0("challengeMethod")
      Adapters.a.toJson(writer, customScalarAdapters, value.challengeMethod)
      writer.y0("passCode")
      Adapters.a.toJson(writer, customScalarAdapters, value.passCode)
    }
  }

  public object Amount : Adapter<GetPendingActionsQuery.Amount> {
    /**
     * Positions 0 to 2 map to branches 0 to 2 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Amount {
      // amount and exponent are stored as Int, so a value outside the 32-bit signed range
      // (-2,147,483,648 to 2,147,483,647) cannot be held.
      var _amount: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> _currency = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _exponent = Adapters.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. A missing currency fails the Amount, and with it the
      // Payload that contains it.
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
      writer.y0("amount")
      Adapters.b.toJson(writer, customScalarAdapters, value.amount)
      writer.y0("currency")
      Adapters.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      Adapters.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Metadata for challenges. It has the same shape as Metadata1, but the model declares two
   * separate types, so the adapters cannot be swapped.
   */
  public object Metadata : Adapter<GetPendingActionsQuery.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("accountID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Metadata {
      var _accountID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountID = Adapters.a.fromJson(reader, customScalarAdapters)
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
      writer.y0("accountID")
      Adapters.a.toJson(writer, customScalarAdapters, value.accountID)
    }
  }

  /**
   * This adapter uses Metadata1 and Payload1 rather than Metadata and Payload, because the model
   * gives this list separate types.
   */
  public object CurveCardBlocked : Adapter<GetPendingActionsQuery.CurveCardBlocked> {
    public val RESPONSE_NAMES: List<String> = listOf("metadata", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.CurveCardBlocked {
      var _metadata: GetPendingActionsQuery.Metadata1? = null
      var _payload: GetPendingActionsQuery.Payload1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metadata = Adapters.d(Metadata1).fromJson(reader, customScalarAdapters)
          1 -> _payload = Adapters.d(Payload1).fromJson(reader, customScalarAdapters)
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
      writer.y0("metadata")
      Adapters.d(Metadata1).toJson(writer, customScalarAdapters, value.metadata)
      writer.y0("payload")
      Adapters.d(Payload1).toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * Builds GetPendingActionsQuery.Metadata1 from a single required accountID. A missing key fails
   * with NullPointerException.
   */
  public object Metadata1 : Adapter<GetPendingActionsQuery.Metadata1> {
    public val RESPONSE_NAMES: List<String> = listOf("accountID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Metadata1 {
      var _accountID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountID = Adapters.a.fromJson(reader, customScalarAdapters)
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
      writer.y0("accountID")
      Adapters.a.toJson(writer, customScalarAdapters, value.accountID)
    }
  }

  public object Payload1 : Adapter<GetPendingActionsQuery.Payload1> {
    /**
     * Position 0 is curveCardID and position 1 is reason, which match the branch numbers in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("curveCardID", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingActionsQuery.Payload1 {
      var _curveCardID: String? = null
      var _reason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveCardID = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _reason = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. A blocked-card entry without a reason fails the whole
      // curveCardBlocked list.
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
      writer.y0("curveCardID")
      Adapters.a.toJson(writer, customScalarAdapters, value.curveCardID)
      writer.y0("reason")
      Adapters.a.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
