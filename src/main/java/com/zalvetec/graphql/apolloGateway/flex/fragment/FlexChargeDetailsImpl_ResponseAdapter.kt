/*
 * Converts the FlexChargeDetails fragment between JSON and its Kotlin model, in both directions.
 * The top adapter reads eight keys and hands each nested object to a sibling adapter. Repayment
 * works the same way for its six keys, using Total, Principal, Interest and Loan. The remaining
 * adapters read only __typename, rewind the reader, and pass the same JSON object to a shared
 * fragment adapter. Each toJson writes keys in a fixed order, with fragment fields merged into the
 * enclosing object.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditChargeStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditRepaymentStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per model class. Each adapter name matches the nested FlexChargeDetails class
 * it reads and writes.
 */
object FlexChargeDetailsImpl_ResponseAdapter {
  
  /**
   * Entry point for a whole charge. It is a stateless singleton, so one instance can serve every
   * call.
   */
  object FlexChargeDetails : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails> {
    /**
     * Each position in this list is the index that selectName returns, and the when branches in
     * fromJson depend on it. If the list is reordered without renumbering those branches, values
     * end up in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "updatedAt",
      "createdAt",
      "status",
      "amount",
      "fundingSource",
      "repayments",
      "lateRepaymentFee"
    )
    
    /**
     * Keys may arrive in any order. Each recognised key fills its local variable, and the model is
     * built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails {
      // Every field starts as null so that a key missing from the JSON can still be detected when
      // the model is built.
      var id: String? = null
      var updatedAt: Any? = null
      var createdAt: Any? = null
      var status: CreditChargeStatus? = null
      var amount: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Amount? = null
      var fundingSource: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.FundingSource? = null
      var repayments: List<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Repayment>? = null
      var lateRepaymentFee: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.LateRepaymentFee? = null
      // Each pass reads one key and its value. The loop ends as soon as selectName returns an
      // index outside 0 to 7.
      while(true) {
        // For example, a "status" key maps to index 3 and goes to the charge status adapter.
        // "repayments" maps to index 6.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The value is kept exactly as parsed, whatever JSON type it is, with no custom scalar
          // conversion. The same applies to createdAt.
          1 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = CreditChargeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is used here and for every adapter whose fromJson calls rewind. nullable()
          // lets a JSON null become a null amount.
          4 -> amount = Amount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike amount, this field has no nullable() wrapper, so the adapter does not accept a
          // JSON null here.
          5 -> fundingSource = FundingSource.obj(true).fromJson(reader, customScalarAdapters)
          // Repayment uses plain obj() because its fromJson never rewinds. A JSON array with two
          // objects becomes a list of two Repayment models.
          6 -> repayments = Repayment.obj().list().fromJson(reader,
              customScalarAdapters)
          7 -> lateRepaymentFee = LateRepaymentFee.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, fundingSource and repayments throws a NullPointerException when the key was
      // absent. The remaining fields may stay null.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails(
        id = id!!,
        updatedAt = updatedAt,
        createdAt = createdAt,
        status = status,
        amount = amount,
        fundingSource = fundingSource!!,
        repayments = repayments!!,
        lateRepaymentFee = lateRepaymentFee
      )
    }
    
    /**
     * Writes the eight keys in the same order as RESPONSE_NAMES, using the same adapter for each
     * field as fromJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("status")
      CreditChargeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("amount")
      // If amount is null, the nullable() wrapper writes a JSON null.
      Amount.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("fundingSource")
      FundingSource.obj(true).toJson(writer, customScalarAdapters, value.fundingSource)
      writer.name("repayments")
      Repayment.obj().list().toJson(writer, customScalarAdapters,
          value.repayments)
      writer.name("lateRepaymentFee")
      LateRepaymentFee.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.lateRepaymentFee)
    }
  }
  
  /**
   * Reads an amount object in two passes: first its __typename, then all of its fields again
   * through the CanonicalAmount fragment adapter.
   */
  object Amount : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Amount>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    /**
     * Needs a reader that can rewind. FlexChargeDetails supplies one by wrapping this adapter in
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Amount {
      var __typename: String? = null
      // Only __typename is recognised. Index 0 stores it and keeps scanning; any other result
      // falls through to the break.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the beginning of the same object. Its result is
      // stored whole rather than split into separate fields.
      val canonicalAmount = 
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment has been read. A missing __typename still throws, but
      // only after that second pass.
      __typename!!
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Amount(
        __typename = __typename,
        canonicalAmount = canonicalAmount
      )
    }
    
    /**
     * Fragment fields are written straight after __typename with no key of their own. They
     * therefore become sibling keys in the same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Amount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }
  
  /**
   * Uses the same two-pass layout as Amount. It is reached only through Repayment, where the
   * interest value is required.
   */
  object Interest : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Interest>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    /**
     * Reads __typename and then the CanonicalAmount fragment from the rewound object. This depends
     * on the buffered reader supplied by Repayment's obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Interest {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val canonicalAmount = 
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Interest(
        __typename = __typename,
        canonicalAmount = canonicalAmount
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Interest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }
  
  /**
   * Uses the same two-pass layout as Amount, for a repayment's principal, which Repayment treats
   * as required.
   */
  object Principal : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Principal>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Principal {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val canonicalAmount = 
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Principal(
        __typename = __typename,
        canonicalAmount = canonicalAmount
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Principal) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }
  
  /**
   * Uses the same two-pass layout as Amount. It is reached from FlexChargeDetails through
   * nullable(), so a JSON null never gets here.
   */
  object LateRepaymentFee : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.LateRepaymentFee>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.LateRepaymentFee {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val canonicalAmount = 
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.LateRepaymentFee(
        __typename = __typename,
        canonicalAmount = canonicalAmount
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.LateRepaymentFee) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }
  
  /**
   * Uses the same two-pass layout as Amount, for a repayment's total.
   */
  object Total : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Total>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Total {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val canonicalAmount = 
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Total(
        __typename = __typename,
        canonicalAmount = canonicalAmount
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }
  
  /**
   * Uses the two-pass layout, but the second pass reads the FlexLoanTransactionBreakdown fragment
   * instead of CanonicalAmount.
   */
  object Loan : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Loan> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Loan {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // This adapter is referenced without an import, so it resolves within this package.
      val flexLoanTransactionBreakdown = 
          FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Loan(
        __typename = __typename,
        flexLoanTransactionBreakdown = flexLoanTransactionBreakdown
      )
    }
    
    /**
     * Writes __typename and then the breakdown fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Loan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.toJson(writer,
          customScalarAdapters, value.flexLoanTransactionBreakdown)
    }
  }
  
  /**
   * Uses the two-pass layout with the RepaymentFundingSourceFields fragment. Its caller does not
   * wrap it in nullable().
   */
  object FundingSource :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.FundingSource> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.FundingSource {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the rewound object a second time, so the fragment sees the __typename key as well.
      val repaymentFundingSourceFields = 
          RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.FundingSource(
        __typename = __typename,
        repaymentFundingSourceFields = repaymentFundingSourceFields
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.FundingSource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer,
          customScalarAdapters, value.repaymentFundingSourceFields)
    }
  }
  
  /**
   * Reads one element of the repayments array. FlexChargeDetails applies it once per array element
   * through list().
   */
  object Repayment : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Repayment>
      {
    /**
     * Index order here must match the when branches below, just as in the top adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "total",
      "principal",
      "interest",
      "loan",
      "status"
    )
    
    /**
     * Keys may arrive in any order, and the loop ends on any index outside 0 to 5. Of the six
     * fields, only status may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Repayment {
      var id: String? = null
      var total: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Total? = null
      var principal: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Principal? = null
      var interest: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Interest? = null
      var loan: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Loan? = null
      var status: CreditRepaymentStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Total, Principal, Interest and Loan each rewind inside their own fromJson, which is
          // why each is wrapped in obj(true).
          1 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          2 -> principal = Principal.obj(true).fromJson(reader, customScalarAdapters)
          3 -> interest = Interest.obj(true).fromJson(reader, customScalarAdapters)
          4 -> loan = Loan.obj(true).fromJson(reader, customScalarAdapters)
          5 -> status = CreditRepaymentStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, total, principal, interest and loan throws if any of those keys never
      // appeared.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Repayment(
        id = id!!,
        total = total!!,
        principal = principal!!,
        interest = interest!!,
        loan = loan!!,
        status = status
      )
    }
    
    /**
     * Writes the six keys in RESPONSE_NAMES order. A null status is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails.Repayment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("principal")
      Principal.obj(true).toJson(writer, customScalarAdapters, value.principal)
      writer.name("interest")
      Interest.obj(true).toJson(writer, customScalarAdapters, value.interest)
      writer.name("loan")
      Loan.obj(true).toJson(writer, customScalarAdapters, value.loan)
      writer.name("status")
      CreditRepaymentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
