/*
 * Converts the JSON response of the available-repayment-cards query into its Kotlin data classes
 * and back, with one adapter object per nested selection. Data reads customer, Customer reads
 * credit, and Credit reads an id, a list of funding sources and the selected funding source, each
 * step handing off to the next adapter through obj() and nullable() wrappers. Each funding source
 * in the list is read twice: once for its __typename, then again after a rewind by the fragment
 * adapter for its shared fields. Serialisation writes every field name in the same order,
 * including those whose value is null.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter

public object AvailableRepaymentCardsQuery_ResponseAdapter {
  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.Data
   */
  public object Data : Adapter<AvailableRepaymentCardsQuery.Data> {
    /**
     * selectName returns a position in this list, so the order of names must match the branches of
     * the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.Data {
      var _customer: AvailableRepaymentCardsQuery.Customer? = null

      // Fields are read until selectName gives a result that matches no branch; if customer never
      // appears in the JSON, _customer stays null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the surrounding braces before Customer.fromJson reads the fields, and
          // nullable() turns a JSON null into a null Customer.
          0 -> _customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AvailableRepaymentCardsQuery.Data(
          customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableRepaymentCardsQuery.Data,
    ) {
      // The key is written even when customer is null, so the output always contains it, with a
      // null value in that case.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.Customer
   */
  public object Customer : Adapter<AvailableRepaymentCardsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.Customer {
      var _credit: AvailableRepaymentCardsQuery.Credit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableRepaymentCardsQuery.Customer(
          credit = _credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableRepaymentCardsQuery.Customer,
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.Credit
   */
  public object Credit : Adapter<AvailableRepaymentCardsQuery.Credit> {
    /**
     * Positions 0, 1 and 2 map to the three when branches below; reordering the names without
     * reordering the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("id",
        "availableRepaymentFundingSources", "repaymentFundingSource"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.Credit {
      var _id: String? = null
      var _availableRepaymentFundingSources: List<AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource>? =
          null
      var _repaymentFundingSource: AvailableRepaymentCardsQuery.RepaymentFundingSource? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so its adapter can rewind; list() reads the JSON
          // array element by element, and nullable() allows the whole list to be null.
          1 -> _availableRepaymentFundingSources =
              AvailableRepaymentFundingSource.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _repaymentFundingSource = RepaymentFundingSource.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a response without an id key makes the !! throw NullPointerException,
      // while both funding-source fields may stay null.
      return AvailableRepaymentCardsQuery.Credit(
          id = _id!!,
          availableRepaymentFundingSources = _availableRepaymentFundingSources,
          repaymentFundingSource = _repaymentFundingSource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableRepaymentCardsQuery.Credit,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableRepaymentFundingSources")
      // Uses the same wrapper chain as the read path, so a written list can be read back by
      // fromJson.
      AvailableRepaymentFundingSource.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.availableRepaymentFundingSources)
      writer.name("repaymentFundingSource")
      RepaymentFundingSource.obj().nullable().toJson(writer, customScalarAdapters,
          value.repaymentFundingSource)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource
   */
  public object AvailableRepaymentFundingSource :
      Adapter<AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource {
      var __typename: String? = null

      // Only __typename is taken on this pass, and other keys are passed over here; the fragment
      // adapter below reads them.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fields shared by all funding sources come from the fragment adapter, which must start
      // after the rewind or it would find the object already consumed.
      val repaymentFundingSourceFields: RepaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw, because the type name is required.
      return AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource(__typename!!, repaymentFundingSourceFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same JSON object right after __typename, not
      // under a nested key, so the output stays as flat as the response.
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer,
          customScalarAdapters, value.repaymentFundingSourceFields)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.RepaymentFundingSource
   */
  public object RepaymentFundingSource :
      Adapter<AvailableRepaymentCardsQuery.RepaymentFundingSource> {
    /**
     * Only the id of the selected funding source is read here, unlike the list entries, which
     * carry the full fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.RepaymentFundingSource {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without an id throws through the !!.
      return AvailableRepaymentCardsQuery.RepaymentFundingSource(
          id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableRepaymentCardsQuery.RepaymentFundingSource,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
