package com.zalvetec.graphql.apolloGateway.subscription.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object TooltipImpl_ResponseAdapter {
  object Tooltip : b_2<com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip> {
    /**
     * This order fixes the index each name maps to in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "links", "thumbnail", "title")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip {
      var _description: String? = null
      var _links: List<com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link>? = null
      var _thumbnail: String? = null
      var _title: String? = null
      while (true) {
        // Indexes 0 to 3 follow RESPONSE_NAMES; anything else ends the object. Missing fields
        // throw at !!, and repeats keep the last value.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _description = d_2.a.fromJson(reader, customScalarAdapters)
          // Each link is read by the Link adapter below.
          1 -> _links = d_2.a(d_2.d(Link, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> _thumbnail = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip(
            description = _description!!,
            links = _links!!,
            thumbnail = _thumbnail!!,
            title = _title!!
          )
        }
      }

    }

    /**
     * Writes all four fields in RESPONSE_NAMES order; none is skipped, since none is nullable.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip) {
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("links")
      d_2.a(d_2.d(Link, false, 1, null)).b(writer, customScalarAdapters, value.links)
      writer.y0("thumbnail")
      d_2.a.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Link : b_2<com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link {
      var _name: String? = null
      var _url: String? = null
      while (true) {
        // 0 is name and 1 is url; any other result builds the Link, throwing if either is absent.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _url = d_2.a.fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link(
            name = _name!!,
            url = _url!!
          )
        }
      }

    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link) {
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
