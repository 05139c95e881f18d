/*
 * Turns the JSON response of the flex loan details query into nested result objects and back
 * again, with one adapter object per level. Data holds Customer, Customer holds Credit, Credit
 * holds a list of Account, and each Account holds lists of Loan and LoanApplication. Each fromJson
 * reads only the names in its RESPONSE_NAMES and passes each nested value to the next level's
 * adapter, wrapped by obj, list and nullable. Loan and LoanApplication read their __typename,
 * rewind the reader and parse the same JSON object a second time with a fragment adapter.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCurveFlexLoanDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetailsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplicationImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object GetCurveFlexLoanDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetCurveFlexLoanDetailsQuery.Data> {
    /**
     * The position of a name in this list is the branch number used in fromJson's when. Adding a
     * field means adding a name here and a branch for its index.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurveFlexLoanDetailsQuery.Data {
      // This stays null when the response has no customer key, so the returned Data holds a null
      // customer instead of failing.
      var customer: GetCurveFlexLoanDetailsQuery.Customer? = null
      // The loop keeps taking names until selectName returns an index with no branch, and that
      // ends the read of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurveFlexLoanDetailsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetCurveFlexLoanDetailsQuery.Data) {
      // The name is written even for a null customer, because the nullable wrapper then writes a
      // JSON null as the value.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetCurveFlexLoanDetailsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurveFlexLoanDetailsQuery.Customer {
      var credit: GetCurveFlexLoanDetailsQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurveFlexLoanDetailsQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetCurveFlexLoanDetailsQuery.Customer) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<GetCurveFlexLoanDetailsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurveFlexLoanDetailsQuery.Credit {
      var accounts: List<GetCurveFlexLoanDetailsQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null accounts list; otherwise Account parses each element.
          0 -> accounts = Account.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCurveFlexLoanDetailsQuery.Credit(
        accounts = accounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetCurveFlexLoanDetailsQuery.Credit) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.accounts)
    }
  }

  object Account : Adapter<GetCurveFlexLoanDetailsQuery.Account> {
    /**
     * With two names, index 0 fills loans and index 1 fills loanApplications. For example, an
     * account object with only a loans key returns loanApplications as null.
     */
    val RESPONSE_NAMES: List<String> = listOf("loans", "loanApplications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurveFlexLoanDetailsQuery.Account {
      var loans: List<GetCurveFlexLoanDetailsQuery.Loan>? = null
      var loanApplications: List<GetCurveFlexLoanDetailsQuery.LoanApplication>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each loan object, which is what lets Loan.fromJson call
          // reader.rewind and read the object twice.
          0 -> loans = Loan.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> loanApplications =
              LoanApplication.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCurveFlexLoanDetailsQuery.Account(
        loans = loans,
        loanApplications = loanApplications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetCurveFlexLoanDetailsQuery.Account) {
      writer.name("loans")
      Loan.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.loans)
      writer.name("loanApplications")
      LoanApplication.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.loanApplications)
    }
  }

  object Loan : Adapter<GetCurveFlexLoanDetailsQuery.Loan> {
    /**
     * Only __typename is read directly; every other loan field comes from the fragment adapter in
     * the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurveFlexLoanDetailsQuery.Loan {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter receives the rewound reader, so it sees every key of the loan object,
      // including the keys the loop above skipped.
      val flexLoanDetails = FlexLoanDetailsImpl_ResponseAdapter.FlexLoanDetails.fromJson(reader,
          customScalarAdapters)
      // The !! on __typename throws a NullPointerException when the loan object had no __typename,
      // so that key is required while the fragment handles the other fields.
      return GetCurveFlexLoanDetailsQuery.Loan(
        flexLoanDetails = flexLoanDetails,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetCurveFlexLoanDetailsQuery.Loan) {
      // No object is begun here. __typename and the fragment's fields are written as names into
      // the single object that the obj wrapper opens and closes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FlexLoanDetailsImpl_ResponseAdapter.FlexLoanDetails.toJson(writer, customScalarAdapters,
          value.flexLoanDetails)
    }
  }

  object LoanApplication : Adapter<GetCurveFlexLoanDetailsQuery.LoanApplication> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurveFlexLoanDetailsQuery.LoanApplication {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This is the same two-pass read as in Loan, here using the loan application fragment
      // adapter on the rewound reader.
      val loanApplication = LoanApplicationImpl_ResponseAdapter.LoanApplication.fromJson(reader,
          customScalarAdapters)
      return GetCurveFlexLoanDetailsQuery.LoanApplication(
        loanApplication = loanApplication,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetCurveFlexLoanDetailsQuery.LoanApplication) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename in the same JSON object, in the same order they are
      // read.
      LoanApplicationImpl_ResponseAdapter.LoanApplication.toJson(writer, customScalarAdapters,
          value.loanApplication)
    }
  }
}
