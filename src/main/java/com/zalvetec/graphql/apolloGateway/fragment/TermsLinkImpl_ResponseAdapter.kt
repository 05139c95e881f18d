/*
 * Converts the TermsLink fragment between JSON and its Kotlin data class in both directions. The
 * outer TermsLink adapter reads a text string and a links array, and hands each array element to
 * the nested Link adapter through obj() and list(), which add the object and array framing.
 * Writing mirrors reading and emits names in the fixed order of each RESPONSE_NAMES list.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TermsLinkImpl_ResponseAdapter {

   object TermsLink : Adapter<com.zalvetec.graphql.apolloGateway.fragment.TermsLink> {
      /**
       * selectName returns a position in this list, so its order must match the when branches
       * below: 0 is text and 1 is links.
       */
      val RESPONSE_NAMES: List<String> = listOf("text", "links")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
      ): com.zalvetec.graphql.apolloGateway.fragment.TermsLink {
         var text: String? = null
         var links: List<com.zalvetec.graphql.apolloGateway.fragment.TermsLink.Link>? = null
         // Fields may arrive in any order. A repeated name overwrites the earlier value, and any
         // selectName result other than 0 or 1 ends the loop.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> {
                  text = StringAdapter.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  links = Link.obj().list().fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         // Both fields are required. If either never appeared, its !! throws NullPointerException
         // instead of building a partial object.
         return com.zalvetec.graphql.apolloGateway.fragment.TermsLink(
            text = text!!,
            links = links!!
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.TermsLink
      ) {
         // Only name/value pairs are written here. Opening and closing the surrounding object is
         // left to the caller, as obj() does for each Link.
         writer.name("text")
         StringAdapter.toJson(writer, customScalarAdapters, value.text)
         writer.name("links")
         Link.obj().list().toJson(writer, customScalarAdapters, value.links)
      }
   }

   object Link : Adapter<com.zalvetec.graphql.apolloGateway.fragment.TermsLink.Link> {
      /**
       * Positions 0, 1 and 2 map to id, url and text_value. A link object that lists url first is
       * still stored through branch 1.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "url", "text_value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
      ): com.zalvetec.graphql.apolloGateway.fragment.TermsLink.Link {
         var id: String? = null
         var url: String? = null
         var text_value: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> {
                  id = StringAdapter.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  url = StringAdapter.fromJson(reader, customScalarAdapters)
               }

               2 -> {
                  text_value = StringAdapter.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         // All three strings are required, so a link missing any of them makes the
         // NullPointerException propagate out of the whole TermsLink read.
         return com.zalvetec.graphql.apolloGateway.fragment.TermsLink.Link(
            id = id!!,
            url = url!!,
            text_value = text_value!!
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.TermsLink.Link
      ) {
         writer.name("id")
         StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("url")
         StringAdapter.toJson(writer, customScalarAdapters, value.url)
         writer.name("text_value")
         StringAdapter.toJson(writer, customScalarAdapters, value.text_value)
      }
   }
}
