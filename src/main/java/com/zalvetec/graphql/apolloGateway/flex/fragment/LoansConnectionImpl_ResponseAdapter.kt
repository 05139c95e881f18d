/*
 * Converts between GraphQL JSON responses and the LoansConnection model. The top-level adapter
 * reads a list of loan entries plus paging info, handing each array element to the Data adapter
 * and the paging object to PageInfo. Data sends each of its four amount objects to a small adapter
 * that reads only __typename, rewinds the reader and lets the shared CanonicalAmount adapter read
 * the same object again. Every fromJson collects fields into local nullable variables in a
 * key-matching loop, then builds the model, throwing when a required field never arrived. Every
 * toJson writes the fields back in a fixed order, and none of the adapters keeps state between
 * calls.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.LoanType
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LoansConnectionImpl_ResponseAdapter {
  public object LoansConnection :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection> {
    /**
     * The position of each key fixes the index the when branches match on: selectName returning 0
     * means "data" and 1 means "pageInfo", so reordering this list without renumbering the
     * branches would send values to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection {
      // Both start as null so that a key missing from the input shows up as a NullPointerException
      // at the !! below rather than as a half-built object.
      var _data: List<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.Data>? = null
      var _pageInfo: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PageInfo? = null

      // Loops until selectName gives a result with no branch, which ends the loop. A key that
      // appears twice simply overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data.obj() handles each element's braces and list() the surrounding array, so
          // Data.fromJson only ever sees the fields of one loan.
          0 -> _data = Data.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both properties are non-null in the model, so a response lacking either key fails here
      // with NullPointerException.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection(
        data = _data!!,
        pageInfo = _pageInfo!!
      )
    }

    /**
     * Writes only name/value pairs and opens no object itself, so the caller must already have
     * begun one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection
    ) {
      // Key names are literals here, so they must stay in step with RESPONSE_NAMES for a written
      // response to read back through fromJson.
      writer.name("data")
      Data.obj().list().toJson(writer, customScalarAdapters, value.data)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads and writes one loan entry from the data list.
   */
  public object Data : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.Data> {
    /**
     * Thirteen keys, matched by index to branches 0 to 12 below; for example "interestRate" sits
     * at position 11 and is handled by branch 11.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "category", "status",
        "outstandingAmount", "interestAmount", "principalAmount", "paidOffAmount",
        "completionProgress", "createdAt", "termLength", "interestRate", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.Data {
      // Only id and title are forced non-null at the end; every other local may stay null when its
      // key is absent or holds JSON null.
      var _id: String? = null
      var _title: String? = null
      var _category: Int? = null
      var _status: LoanStatus? = null
      var _outstandingAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.OutstandingAmount? = null
      var _interestAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.InterestAmount? = null
      var _principalAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PrincipalAmount? = null
      var _paidOffAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PaidOffAmount? = null
      var _completionProgress: Double? = null
      var _createdAt: Any? = null
      var _termLength: Int? = null
      var _interestRate: Double? = null
      var _type: LoanType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, unlike the Nullable adapters used for the other scalars, has no null
          // case, so id and title must carry strings.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before LoanStatus_ResponseAdapter sees
          // the value.
          3 -> _status = LoanStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested object so that OutstandingAmount.fromJson can call
          // reader.rewind() and read it a second time; nullable() outside it turns a JSON null
          // into null without entering the object. The next three branches follow the same
          // pattern.
          4 -> _outstandingAmount = OutstandingAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _interestAmount = InterestAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _principalAmount = PrincipalAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _paidOffAmount = PaidOffAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _completionProgress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is kept as an untyped value from NullableAnyAdapter, so whatever JSON value
          // arrives is stored without conversion.
          9 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> _termLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          11 -> _interestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          12 -> _type = LoanType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Example: an entry holding only id and title yields a Data whose eleven other properties
      // are null, while an entry without title throws NullPointerException here.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.Data(
        id = _id!!,
        title = _title!!,
        category = _category,
        status = _status,
        outstandingAmount = _outstandingAmount,
        interestAmount = _interestAmount,
        principalAmount = _principalAmount,
        paidOffAmount = _paidOffAmount,
        completionProgress = _completionProgress,
        createdAt = _createdAt,
        termLength = _termLength,
        interestRate = _interestRate,
        type = _type
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, including those whose value is null, which
     * the nullable adapters emit as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.Data
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("category")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("status")
      LoanStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("outstandingAmount")
      // Uses the same obj(true).nullable() chain as fromJson, so a null amount is written as null
      // and a present one is wrapped in its own braces.
      OutstandingAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.outstandingAmount)

      writer.name("interestAmount")
      InterestAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.interestAmount)

      writer.name("principalAmount")
      PrincipalAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.principalAmount)

      writer.name("paidOffAmount")
      PaidOffAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.paidOffAmount)

      writer.name("completionProgress")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.completionProgress)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("termLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.termLength)

      writer.name("interestRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)

      writer.name("type")
      LoanType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads one amount object in two passes: first for __typename, then, after rewinding, through
   * the CanonicalAmount fragment adapter over the same fields.
   */
  public object OutstandingAmount :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.OutstandingAmount> {
    /**
     * Only __typename is picked out in the first pass; the other keys of the object are left for
     * the CanonicalAmount adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.OutstandingAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this object, relying on the buffering from obj(true) in
      // Data; without it CanonicalAmount would begin past the fields the first pass already
      // consumed.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount
          .fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key, even when CanonicalAmount read
      // the rest of it.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.OutstandingAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.OutstandingAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go straight after __typename into the same object, with no key of
      // their own, so canonicalAmount is flattened into its parent rather than nested.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * Same two-pass read and flattened write as OutstandingAmount, applied to the interestAmount
   * field.
   */
  public object InterestAmount :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.InterestAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.InterestAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffered reader that Data sets up with obj(true) for this field.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount
          .fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.InterestAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.InterestAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * Same two-pass read and flattened write as OutstandingAmount, applied to the principalAmount
   * field.
   */
  public object PrincipalAmount :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PrincipalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PrincipalAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount
          .fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PrincipalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PrincipalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * Same two-pass read and flattened write as OutstandingAmount, applied to the paidOffAmount
   * field.
   */
  public object PaidOffAmount :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PaidOffAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PaidOffAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount
          .fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PaidOffAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PaidOffAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * All four paging fields are required: IntAdapter and BooleanAdapter accept no null, and each
   * local is forced with !! when the model is built.
   */
  public object PageInfo :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("currentPage", "totalPages", "hasNextPage",
        "hasPreviousPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PageInfo {
      var _currentPage: Int? = null
      var _totalPages: Int? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"currentPage":2,"totalPages":5,"hasNextPage":true,"hasPreviousPage":true} builds
      // PageInfo(2, 5, true, true), while dropping hasPreviousPage throws NullPointerException
      // here.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PageInfo(
        currentPage = _currentPage!!,
        totalPages = _totalPages!!,
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, so a written PageInfo reads back through
     * fromJson unchanged.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection.PageInfo
    ) {
      writer.name("currentPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)

      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
