/*
 * Converts an insurance response between JSON and an Insurance value. The outer Insurance adapter
 * reads four named fields in any order, giving each link field to its own nested adapter wrapped
 * by obj(true) and the reference to StringAdapter. Each link adapter reads __typename, rewinds,
 * then lets the FileLink adapter read the same object again, so one JSON object yields both the
 * typename and a FileLink. Writing follows the same path with a fixed field order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object InsuranceImpl_ResponseAdapter {
  /**
   * Only __typename is in this name list, and every other field of the object is left for the
   * FileLink adapter.
   */
  object AboutLink : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.AboutLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.AboutLink {
      var __typename: String? = null
      // selectName returns 0 only while the next name is __typename, so any other result ends the
      // loop. A repeated __typename keeps its last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val fileLink = FileLinkImpl_ResponseAdapter.FileLink.fromJson(reader, customScalarAdapters)
      // If __typename was not read before the loop ended, its !! throws NullPointerException and
      // no AboutLink is built.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.AboutLink(
      __typename = __typename!!,
      fileLink = fileLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.AboutLink,
    ) {
      // Called through obj(true) in Insurance, that wrapper opens and closes the object. No name
      // is written before the FileLink call, so its fields go into the same object after
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FileLinkImpl_ResponseAdapter.FileLink.toJson(writer, customScalarAdapters, value.fileLink)
    }
  }

  /**
   * Follows the same steps as AboutLink: it reads __typename, rewinds, and gives the whole object
   * to the FileLink adapter.
   */
  object IpidLink : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.IpidLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.IpidLink {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val fileLink = FileLinkImpl_ResponseAdapter.FileLink.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.IpidLink(
      __typename = __typename!!,
      fileLink = fileLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.IpidLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FileLinkImpl_ResponseAdapter.FileLink.toJson(writer, customScalarAdapters, value.fileLink)
    }
  }

  /**
   * Follows the same steps as AboutLink, for the tocLink field.
   */
  object TocLink : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.TocLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.TocLink {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val fileLink = FileLinkImpl_ResponseAdapter.FileLink.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.TocLink(
      __typename = __typename!!,
      fileLink = fileLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.TocLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FileLinkImpl_ResponseAdapter.FileLink.toJson(writer, customScalarAdapters, value.fileLink)
    }
  }

  object Insurance : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Insurance> {
    /**
     * fromJson maps selectName's results 0 to 3 onto these positions, so reordering the list
     * without changing the when branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "aboutLink",
      "ipidLink",
      "tocLink",
      "reference"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Insurance {
      var aboutLink: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.AboutLink? = null
      var ipidLink: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.IpidLink? = null
      var tocLink: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance.TocLink? = null
      var reference: String? = null
      // Fields may come in any order. "tocLink", for example, gives index 2 and goes to TocLink,
      // and any result outside 0 to 3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before AboutLink reads it, which is what lets
          // AboutLink rewind and read it a second time for FileLink.
          0 -> aboutLink = AboutLink.obj(true).fromJson(reader, customScalarAdapters)
          1 -> ipidLink = IpidLink.obj(true).fromJson(reader, customScalarAdapters)
          2 -> tocLink = TocLink.obj(true).fromJson(reader, customScalarAdapters)
          3 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, and a missing one makes its !! throw NullPointerException. A
      // repeated name keeps the last value read.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Insurance(
      aboutLink = aboutLink!!,
      ipidLink = ipidLink!!,
      tocLink = tocLink!!,
      reference = reference!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance,
    ) {
      writer.name("aboutLink")
      AboutLink.obj(true).toJson(writer, customScalarAdapters, value.aboutLink)

      writer.name("ipidLink")
      IpidLink.obj(true).toJson(writer, customScalarAdapters, value.ipidLink)

      writer.name("tocLink")
      TocLink.obj(true).toJson(writer, customScalarAdapters, value.tocLink)

      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }
}
