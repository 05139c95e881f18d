package com.zalvetec.graphql.apolloGateway.flex.adapter

import collections.EmptyLists
import collections.SingletonListFactory
import com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.JsonAdapter2
import jsonio.JsonReader2
import jsonio.JsonWriter

/**
 * Adapters for the AvailableRepaymentCardsQuery response tree. Each fromJson matches fields by
 * their position in its RESPONSE_NAMES list. Each toJson writes only name/value pairs and never
 * opens or closes an object itself.
 */
public object AvailableRepaymentCardsQuery_ResponseAdapter {
  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.Data
   */
  public object Data : JsonAdapter2<AvailableRepaymentCardsQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so reordering or inserting
     * names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("customer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.Data {
      var _customer: AvailableRepaymentCardsQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "customer" leaves _customer null, which Data accepts.
          0 -> _customer = Adapters.nullable(Adapters.obj(Customer)).fromJson(reader,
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
      // The key is always written, even when customer is null.
      writer.name("customer")
      Adapters.nullable(Adapters.obj(Customer)).toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.Customer
   */
  public object Customer : JsonAdapter2<AvailableRepaymentCardsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("credit")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.Customer {
      var _credit: AvailableRepaymentCardsQuery.Credit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Adapters.nullable(Adapters.obj(Credit)).fromJson(reader, customScalarAdapters)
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
      Adapters.nullable(Adapters.obj(Credit)).toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.Credit
   */
  public object Credit : JsonAdapter2<AvailableRepaymentCardsQuery.Credit> {
    /**
     * Index 0 is "id", 1 is "availableRepaymentFundingSources" and 2 is "repaymentFundingSource";
     * the when branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = EmptyLists.listOf(arrayOf("id",
        "availableRepaymentFundingSources", "repaymentFundingSource"))

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.Credit {
      var _id: String? = null
      var _availableRepaymentFundingSources: List<AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource?>? =
          null
      var _repaymentFundingSource: AvailableRepaymentCardsQuery.RepaymentFundingSource? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its elements may be null. Unlike the other obj calls here,
          // elements use obj with the true flag, and their adapter rewinds the reader.
          1 -> _availableRepaymentFundingSources =
              Adapters.nullable(Adapters.list(Adapters.obj(AvailableRepaymentFundingSource, true))).fromJson(reader,
              customScalarAdapters)
          2 -> _repaymentFundingSource = Adapters.nullable(Adapters.obj(RepaymentFundingSource)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if it never appeared, _id!! throws NullPointerException instead of
      // building a Credit.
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableRepaymentFundingSources")
      Adapters.nullable(Adapters.list(Adapters.obj(AvailableRepaymentFundingSource,
          true))).toJson(writer, customScalarAdapters, value.availableRepaymentFundingSources)
      writer.name("repaymentFundingSource")
      Adapters.nullable(Adapters.obj(RepaymentFundingSource)).toJson(writer, customScalarAdapters,
          value.repaymentFundingSource)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource
   */
  public object AvailableRepaymentFundingSource :
      JsonAdapter2<AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource> {
    public val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment fields come from the rewound reader, so this object is read twice: once for
      // __typename and once for the fragment.
      val repaymentFundingSourceFields: RepaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here.
      return AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource(__typename!!, repaymentFundingSourceFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableRepaymentCardsQuery.AvailableRepaymentFundingSource,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's pairs follow __typename inside the same object, with no name of their own.
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer,
          customScalarAdapters, value.repaymentFundingSourceFields)
    }
  }

  /**
   * @nodeType com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery.RepaymentFundingSource
   */
  public object RepaymentFundingSource :
      JsonAdapter2<AvailableRepaymentCardsQuery.RepaymentFundingSource> {
    public val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("id")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableRepaymentCardsQuery.RepaymentFundingSource {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Credit, a missing id makes _id!! throw.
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
