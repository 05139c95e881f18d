/*
 * Writes the referral invitations query's variables as JSON, which here is only accountID. It has
 * the same shape as the incentives variables adapter. Reading is never supported, and an absent
 * accountID leaves the JSON without that key.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.ReferralInvitationsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferralInvitationsQuery_VariablesAdapter : Adapter<ReferralInvitationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralInvitationsQuery {
    // Throws on every call, because this adapter exists only to write request variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralInvitationsQuery) {
      // Only variables that were explicitly set are written
      if (value.accountID is Optional.Present) {
        writer.name("accountID")
        // Present values go through NullableStringAdapter, so Optional.Present(null) becomes an
        // explicit JSON null and not an omitted key.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID as Optional.Present<String?>)
      }
  }
}
