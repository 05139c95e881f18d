/*
 * Converts the JSON of a loan-details GraphQL fragment to and from the generated FlexLoanDetails
 * model and its nested types, with one Adapter object per type. The top adapter reads each known
 * key into a local variable and then builds the model. Nested objects, lists and nullable values
 * go to the other adapters through the obj, list and nullable wrappers. Each amount-like type
 * reads its __typename, rewinds the reader and hands the same object to the CanonicalAmount
 * fragment adapter, which is why those types are always wrapped with obj(true). Writing runs the
 * other way and emits the keys in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.zalvetec.graphql.apolloGateway.type.LoanPermittedActions
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditRepaymentStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanPermittedActions_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters; none keeps mutable state, each holding only a fixed RESPONSE_NAMES list.
 */
object FlexLoanDetailsImpl_ResponseAdapter {

  /**
   * Reads and writes only the fields of the fragment and never begins or ends a JSON object
   * itself, so the caller must already be inside the object when fromJson or toJson runs.
   */
  object FlexLoanDetails : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on it. For example, "status" is index 5 and lands in branch 5, so inserting or
     * reordering a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "updatedAt",
        "interestRate", "termLength", "status", "permittedActions", "gracePeriodEndsAt", "title",
        "category", "repaymentSchedules", "repayments", "earlyRepaymentAmount", "principalAmount",
        "paidOffAmount", "completionProgress")

    /**
     * Keys may arrive in any order because each one is matched by name, and a key seen twice keeps
     * the value read last.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails {
      // Every field starts as null. For nullable fields, a missing key and an explicit JSON null
      // therefore both end as null; only the required fields are checked when the model is built.
      var _id: String? = null
      var _createdAt: Any? = null
      var _updatedAt: Any? = null
      var _interestRate: Double? = null
      var _termLength: Int? = null
      var _status: LoanStatus? = null
      var _permittedActions: List<LoanPermittedActions?>? = null
      var _gracePeriodEndsAt: Any? = null
      var _title: String? = null
      var _category: Int? = null
      var _repaymentSchedules: List<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.RepaymentSchedule>? = null
      var _repayments: List<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Repayment>? = null
      var _earlyRepaymentAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.EarlyRepaymentAmount? = null
      var _principalAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PrincipalAmount? = null
      var _paidOffAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PaidOffAmount? = null
      var _completionProgress: Double? = null
      // Loops until selectName returns a number that no branch handles, which ends the read of
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _interestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _termLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key both leave status null; otherwise the enum adapter
          // produces the LoanStatus value.
          5 -> _status = LoanStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Three layers: the outer nullable accepts a null list, list reads the array, and the
          // inner nullable accepts null entries. For example, [null, X] yields a two-element list
          // whose first item is null.
          6 -> _permittedActions = LoanPermittedActions_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike createdAt and updatedAt, this field uses the non-null AnyAdapter, and the value
          // is required again by the !! when the model is built.
          7 -> _gracePeriodEndsAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _category = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is used here because RepaymentSchedule itself never
          // rewinds; its totalAmount child is the one that gets the buffered wrapper.
          10 -> _repaymentSchedules = RepaymentSchedule.obj().list().fromJson(reader, customScalarAdapters)
          11 -> _repayments = Repayment.obj().list().fromJson(reader, customScalarAdapters)
          // EarlyRepaymentAmount does not rewind, so it gets an unbuffered obj(). Its interest,
          // principal and total children do rewind, and they get obj(true) inside its own adapter.
          12 -> _earlyRepaymentAmount = EarlyRepaymentAmount.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before PrincipalAmount reads it, and the
          // reader.rewind() inside PrincipalAmount depends on that buffered copy to return to the
          // first key. The outer nullable lets a JSON null skip the buffered read entirely.
          13 -> _principalAmount = PrincipalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> _paidOffAmount = PaidOffAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> _completionProgress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, gracePeriodEndsAt, title, repaymentSchedules and repayments are forced with !!. A
      // response missing any of them throws a NullPointerException here instead of yielding a
      // partial model, while the other fields pass through as null.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails(
        id = _id!!,
        createdAt = _createdAt,
        updatedAt = _updatedAt,
        interestRate = _interestRate,
        termLength = _termLength,
        status = _status,
        permittedActions = _permittedActions,
        gracePeriodEndsAt = _gracePeriodEndsAt!!,
        title = _title!!,
        category = _category,
        repaymentSchedules = _repaymentSchedules!!,
        repayments = _repayments!!,
        earlyRepaymentAmount = _earlyRepaymentAmount,
        principalAmount = _principalAmount,
        paidOffAmount = _paidOffAmount,
        completionProgress = _completionProgress
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order, with each name followed at once
     * by its value. Like fromJson, it emits no object braces itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("interestRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)
      writer.name("termLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.termLength)
      writer.name("status")
      LoanStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("permittedActions")
      // Writes null for a missing list and null for each missing entry, mirroring the three
      // wrappers used to read the field.
      LoanPermittedActions_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.permittedActions)
      writer.name("gracePeriodEndsAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.gracePeriodEndsAt)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("category")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("repaymentSchedules")
      RepaymentSchedule.obj().list().toJson(writer,
          customScalarAdapters, value.repaymentSchedules)
      writer.name("repayments")
      Repayment.obj().list().toJson(writer, customScalarAdapters,
          value.repayments)
      writer.name("earlyRepaymentAmount")
      EarlyRepaymentAmount.obj().nullable().toJson(writer, customScalarAdapters, value.earlyRepaymentAmount)
      writer.name("principalAmount")
      // The wrappers match the ones used in fromJson, so output written here reads back through
      // the same chain, buffered obj(true) included.
      PrincipalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.principalAmount)
      writer.name("paidOffAmount")
      PaidOffAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.paidOffAmount)
      writer.name("completionProgress")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.completionProgress)
    }
  }

  /**
   * Total1 serves EarlyRepaymentAmount.total and Total serves Repayment.total; the two adapters
   * have the same body.
   */
  object Total1 : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass collects only __typename. The amount fields are read in the second pass by
     * the CanonicalAmount adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total1 {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      // Works because the enclosing adapter was built with obj(true), since rewind returns to that
      // buffered object. The parsed fragment becomes the canonicalAmount property.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      // __typename is required, so if the first pass never saw it, the !! throws even though the
      // fragment read succeeded.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total1(
        __typename = _0__typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    /**
     * __typename is written first, and the fragment adapter then appends its own fields into the
     * same open object, so the written object holds both sets of keys side by side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Same two-pass read as Total1, used for EarlyRepaymentAmount.interest.
   */
  object Interest : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Interest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Interest {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Interest(
        __typename = _0__typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Interest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Holds three amounts, and each one is read through the buffered wrapper because each child
   * adapter rewinds.
   */
  object EarlyRepaymentAmount : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.EarlyRepaymentAmount> {
    val RESPONSE_NAMES: List<String> = listOf("interest", "principal", "total")

    /**
     * All three keys are required, so a missing interest, principal or total throws at the !! in
     * the constructor call below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.EarlyRepaymentAmount {
      var _interest: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Interest? = null
      var _principal: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Principal? = null
      var _total: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interest = Interest.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _principal = Principal.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _total = Total1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.EarlyRepaymentAmount(
        interest = _interest!!,
        principal = _principal!!,
        total = _total!!
      )
    }

    /**
     * Writes each child through obj(true), matching fromJson, so each child's __typename and
     * fragment fields land inside that child's own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.EarlyRepaymentAmount) {
      writer.name("interest")
      Interest.obj(true).toJson(writer,
          customScalarAdapters, value.interest)
      writer.name("principal")
      Principal.obj(true).toJson(writer, customScalarAdapters, value.principal)
      writer.name("total")
      Total1.obj(true).toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Same two-pass read as the other amount types, used for EarlyRepaymentAmount.principal.
   */
  object Principal : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Principal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Principal {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Principal(
        __typename = _0__typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Principal) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Describes one schedule entry. Both fields are nullable, so an object with neither key yields a
   * RepaymentSchedule whose totalAmount and dueDate are null, with no exception.
   */
  object RepaymentSchedule : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.RepaymentSchedule> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmount", "dueDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.RepaymentSchedule {
      var _totalAmount: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.TotalAmount? = null
      var _dueDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper sits outside obj(true), so a JSON null is returned as null
          // without buffering. A present object is buffered, which lets TotalAmount rewind.
          0 -> _totalAmount = TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.RepaymentSchedule(
        totalAmount = _totalAmount,
        dueDate = _dueDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.RepaymentSchedule) {
      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("dueDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)
    }
  }

  /**
   * Same two-pass read as the other amount types, used for RepaymentSchedule.totalAmount.
   */
  object TotalAmount : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.TotalAmount {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.TotalAmount(
        __typename = _0__typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.TotalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Same two-pass read as Total1, used for Repayment.total.
   */
  object Total : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total(
        __typename = _0__typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Describes one repayment entry. Only total is required; status and both timestamps may be
   * absent or null.
   */
  object Repayment : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Repayment> {
    val RESPONSE_NAMES: List<String> = listOf("status", "total", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Repayment {
      var _status: CreditRepaymentStatus? = null
      var _total: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Total? = null
      var _createdAt: Any? = null
      var _updatedAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = CreditRepaymentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Read through obj(true) so that Total can rewind. No nullable wrapper is present, so a
          // JSON null is not accepted here, and an absent key is caught by the !! below.
          1 -> _total = Total.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Repayment(
        status = _status,
        total = _total!!,
        createdAt = _createdAt,
        updatedAt = _updatedAt
      )
    }

    /**
     * Writes total without a null check because the model holds it as non-null, matching the
     * required read in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.Repayment) {
      writer.name("status")
      CreditRepaymentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Same two-pass read as the other amount types, used for FlexLoanDetails.paidOffAmount.
   */
  object PaidOffAmount : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PaidOffAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PaidOffAmount {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PaidOffAmount(
        __typename = _0__typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PaidOffAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Same two-pass read as the other amount types, used for FlexLoanDetails.principalAmount.
   */
  object PrincipalAmount : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PrincipalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PrincipalAmount {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      // Relies on the obj(true) wrapper used for principalAmount in both fromJson and toJson of
      // the top adapter.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PrincipalAmount(
        __typename = _0__typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails.PrincipalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }
}
