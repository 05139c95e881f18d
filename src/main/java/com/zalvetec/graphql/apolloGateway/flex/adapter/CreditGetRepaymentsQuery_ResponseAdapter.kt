/*
 * Converts the JSON response of CreditGetRepaymentsQuery to its Kotlin model and back, with one
 * adapter object per level of the selection. Data holds Customer, Customer holds Credit, Credit
 * holds a list of Account, and each Account holds lists of RepaymentSchedule and Charge, whose
 * amounts go through TotalAmount and Amount. Each fromJson matches keys by their index in its own
 * RESPONSE_NAMES, fills local variables, and builds the model after the loop; each toJson writes
 * the keys in list order. Nesting and nullability come from wrapping adapters with obj, nullable
 * and list, and the two amount adapters are wrapped with obj(true) because they read their object
 * twice.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetRepaymentsQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditChargeType
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditChargeStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditChargeType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object CreditGetRepaymentsQuery_ResponseAdapter {
  object Data : Adapter<CreditGetRepaymentsQuery.Data> {
    /**
     * Keys are read until selectName gives a result other than 0; customer stays null if its key
     * never appears, which the nullable field allows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.Data {
      var _customer: CreditGetRepaymentsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) lets the wrapper handle the object's braces around Customer.fromJson, and
          // nullable() turns a JSON null into a null customer.
          0 -> _customer = Customer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditGetRepaymentsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.Data
    ) {
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }

    /**
     * A key's position in this list is the index that the when branches match, so "customer" is
     * branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  object Customer : Adapter<CreditGetRepaymentsQuery.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.Customer {
      var _credit: CreditGetRepaymentsQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Credit.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditGetRepaymentsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.Customer
    ) {
      // There is no beginObject or endObject here, because the obj wrapper that Data puts around
      // this adapter opens and closes the object.
      writer.name("credit")
      Credit.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.credit)
    }

    val RESPONSE_NAMES: List<String> = listOf("credit")
  }

  object Credit : Adapter<CreditGetRepaymentsQuery.Credit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.Credit {
      var _accounts: List<CreditGetRepaymentsQuery.Account?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Two layers of null are allowed: the outer nullable() covers a null accounts list, and
          // the nullable() on Account covers a null entry inside it.
          0 -> _accounts = Account.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditGetRepaymentsQuery.Credit(
        accounts = _accounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.Credit
    ) {
      writer.name("accounts")
      Account.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.accounts)
    }

    val RESPONSE_NAMES: List<String> = listOf("accounts")
  }

  object Account : Adapter<CreditGetRepaymentsQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.Account {
      // Both lists start null and must be set by the loop, so a response missing either key throws
      // at the !! below instead of producing an Account without that list.
      var _repaymentSchedules: List<CreditGetRepaymentsQuery.RepaymentSchedule?>? = null
      var _charges: List<CreditGetRepaymentsQuery.Charge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required but its elements may be null, so only the element adapter
          // is wrapped with nullable().
          0 -> _repaymentSchedules =
              RepaymentSchedule.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters)
          1 -> _charges = Charge.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditGetRepaymentsQuery.Account(
          repaymentSchedules = _repaymentSchedules!!,
          charges = _charges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.Account
    ) {
      writer.name("repaymentSchedules")
      RepaymentSchedule.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.repaymentSchedules)
      writer.name("charges")
      Charge.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.charges)
    }

    val RESPONSE_NAMES: List<String> = listOf("repaymentSchedules", "charges")
  }

  object RepaymentSchedule : Adapter<CreditGetRepaymentsQuery.RepaymentSchedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.RepaymentSchedule {
      // NullableAnyAdapter keeps dueDate as whatever untyped value the JSON held, such as a string
      // or number, with no conversion to a date type.
      var _dueDate: Any? = null
      var _totalAmount: CreditGetRepaymentsQuery.TotalAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // TotalAmount.fromJson calls rewind, which needs the buffered object that obj(true)
          // provides.
          1 -> _totalAmount = TotalAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditGetRepaymentsQuery.RepaymentSchedule(
        dueDate = _dueDate,
        totalAmount = _totalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.RepaymentSchedule
    ) {
      writer.name("dueDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("dueDate", "totalAmount")
  }

  object TotalAmount : Adapter<CreditGetRepaymentsQuery.TotalAmount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.TotalAmount {
      // The first pass collects only __typename; the fragment's fields are not assigned in this
      // loop.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // The fragment adapter reads the same object from its start, so the model combines
      // __typename from the first pass with the fragment's fields.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so an object without that key throws here.
      return CreditGetRepaymentsQuery.TotalAmount(
        __typename = _typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.TotalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the same object after __typename, with no
      // key of their own, which mirrors how fromJson reads them back from that object.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Charge : Adapter<CreditGetRepaymentsQuery.Charge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.Charge {
      // Only id is required; the other five fields stay null when their keys are missing. For
      // example, the key "amount" has index 4 in RESPONSE_NAMES, so its value goes to _amount
      // through branch 4.
      var _id: String? = null
      var _status: CreditChargeStatus? = null
      var _createdAt: Any? = null
      var _updatedAt: Any? = null
      var _amount: CreditGetRepaymentsQuery.Amount? = null
      var _type: CreditChargeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Status and type are enums decoded by their own type adapters, and nullable() turns a
          // JSON null into a null value instead of passing it to the enum adapter.
          1 -> _status = CreditChargeStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _amount = Amount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _type = CreditChargeType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditGetRepaymentsQuery.Charge(
          id = _id!!,
          status = _status,
          createdAt = _createdAt,
          updatedAt = _updatedAt,
          amount = _amount,
          type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.Charge
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      CreditChargeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("amount")
      // The same obj(true) wrapper is used for writing as for reading, so Amount's write of the
      // typename and the fragment's fields stays inside one object.
      Amount.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("type")
      CreditChargeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "status", "createdAt", "updatedAt",
        "amount", "type")
  }

  object Amount : Adapter<CreditGetRepaymentsQuery.Amount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetRepaymentsQuery.Amount {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // Amount uses the same two-pass read as TotalAmount: the typename loop, then a rewind, then
      // the fragment adapter over the same object.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return CreditGetRepaymentsQuery.Amount(
        __typename = _typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetRepaymentsQuery.Amount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }

    /**
     * Only __typename is listed here; the amount's other fields are handled by
     * CanonicalAmountImpl_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
