/*
 * Writes an AddressInput as one JSON object, one key per field in declaration order: kind,
 * addressLine1, postcode, city and countryCode are always written, while houseNumber, addressLine2
 * and state are written only when set. Reading this type from JSON is not supported and always
 * fails.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object AddressInput_InputAdapter : Adapter<AddressInput> {
  /**
   * An input type is only ever sent, so any attempt to read one back throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressInput
  ) {
    writer.name("kind")
    // kind goes through AddressKind_ResponseAdapter, which writes the enum's rawValue string.
    AddressKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
    // An optional field is written only when it is Optional.Present; any other Optional leaves out the key
    // itself, so the output has no null entry for it.
    if (value.houseNumber is Optional.Present) {
      writer.name("houseNumber")
      // present() unwraps the Optional.Present value, and NullableStringAdapter lets a present
      // null go out as JSON null: houseNumber = Optional.Present(null) writes "houseNumber": null,
      // while Optional.Absent writes no key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.houseNumber)
    }
    writer.name("addressLine1")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
    if (value.addressLine2 is Optional.Present) {
      writer.name("addressLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addressLine2)
    }
    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
  }
}
