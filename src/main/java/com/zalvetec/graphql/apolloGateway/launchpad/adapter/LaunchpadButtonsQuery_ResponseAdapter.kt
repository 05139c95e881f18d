/*
 * Turns the JSON response of LaunchpadButtonsQuery into Kotlin objects and back through four
 * nested adapters. Data reads an optional "launchpad" object, Launchpad reads a required inner
 * "launchpad", Launchpad1 reads a required "buttons" array, and Button resolves each array element
 * by its "__typename". Each fromJson walks the keys of the current object with selectName against
 * its RESPONSE_NAMES and builds its result only after the loop ends; the index selectName returns
 * picks the branch. toJson mirrors this, writing names and values in the same order. The obj()
 * wrappers open and close each enclosing JSON object, so these methods only read or write its
 * members.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragmentImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragmentImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "Unused", "ArrayInDataClass")
object LaunchpadButtonsQuery_ResponseAdapter {
  object Data : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data> {
    /**
     * The position in this list is the number selectName returns, so index 0 is the "launchpad"
     * branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "launchpad"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data {
      var launchpad: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad?=null
      // Reads until selectName returns a value with no branch. Only 0 assigns a field, so any other result
      // ends the loop. A repeated key overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here give launchpad = null, so {"launchpad": null} yields
          // Data(launchpad = null) rather than an error.
          0 -> launchpad =
              Launchpad.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data(
        launchpad = launchpad
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data) {
      // The key is written even when value.launchpad is null, and the nullable wrapper then writes
      // a JSON null.
      writer.name("launchpad")
      Launchpad.obj().nullable().toJson(writer, customScalarAdapters, value.launchpad)
    }
  }

  object Launchpad : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad> {
    val RESPONSE_NAMES: List<String> = listOf(
        "launchpad"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad {
      // Unlike Data, this read has no nullable() wrapper, so the inner value is handed straight to
      // the object adapter.
      var launchpad: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> launchpad =
              Launchpad1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the inner "launchpad" key never appeared, so a
      // response without it fails here instead of producing a partial object.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad(
        launchpad = launchpad!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad) {
      writer.name("launchpad")
      Launchpad1.obj().toJson(writer, customScalarAdapters, value.launchpad)
    }
  }

  object Launchpad1 : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "buttons"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1 {
      var buttons: List<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button>?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element before Button.fromJson reads it, which lets that
          // method call reader.rewind() and read the same element again for its fragments. list()
          // applies this to each element, so [{...},{...}] yields two Buttons in array order.
          0 -> buttons =
              Button.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Launchpad, an absent "buttons" key throws here, while an empty array [] is accepted
      // and gives an empty list.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1(
        buttons = buttons!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1) {
      writer.name("buttons")
      Button.obj(true).list().toJson(writer, customScalarAdapters, value.buttons)
    }
  }

  object Button : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button> {
    /**
     * Only "__typename" is matched in this first pass. The element's other fields are left for the
     * fragment adapters, which read them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button {
      var __typename: String? = null
      var launchpadTrackCardDeliveryBanner1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment? = null
      var launchpadButton1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment? = null
      var launchpadCard1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment? = null
      var launchpadActiveCardBanner1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the element has no __typename, because the type tests
      // below depend on it.
      check(__typename != null) { "__typename was not found" }
      // These are four separate ifs, not else-if. Every test that passes fills its fragment, and
      // the rest stay null. Each branch calls reader.rewind() before its fragment read; keep that
      // pairing when adding a type.
      if (possibleTypes("TrackCardDeliveryBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The __typename loop above has already moved through the buffered element, so rewind
        // returns to its start. The fragment adapter then reads the element's fields from the same
        // object without opening a new one.
        reader.rewind()
        launchpadTrackCardDeliveryBanner1 = LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter.LaunchpadTrackCardDeliveryBannerFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LaunchpadButton").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        launchpadButton1 = LaunchpadButtonFragmentImpl_ResponseAdapter.LaunchpadButtonFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LaunchpadCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        launchpadCard1 = LaunchpadCardFragmentImpl_ResponseAdapter.LaunchpadCardFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ActivateCardBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        launchpadActiveCardBanner1 = LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter.LaunchpadActiveCardBannerFragment.fromJson(reader, customScalarAdapters)
      }
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button(
        __typename = __typename,
        launchpadTrackCardDeliveryBannerFragment = launchpadTrackCardDeliveryBanner1,
        launchpadButtonFragment = launchpadButton1,
        launchpadCardFragment = launchpadCard1,
        launchpadActiveCardBannerFragment = launchpadActiveCardBanner1
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button) {
      // __typename is written first, and the fragments' fields follow into the same JSON object.
      // Nothing here begins or ends the object; the enclosing obj() adapter does that.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment means its type test failed on read, so it adds no fields. For example, a
      // LaunchpadCard button writes only __typename plus the card fragment's fields.
      if (value.launchpadTrackCardDeliveryBannerFragment != null) {
        LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter.LaunchpadTrackCardDeliveryBannerFragment.toJson(writer, customScalarAdapters, value.launchpadTrackCardDeliveryBannerFragment)
      }
      if (value.launchpadButtonFragment != null) {
        LaunchpadButtonFragmentImpl_ResponseAdapter.LaunchpadButtonFragment.toJson(writer, customScalarAdapters, value.launchpadButtonFragment)
      }
      if (value.launchpadCardFragment != null) {
        LaunchpadCardFragmentImpl_ResponseAdapter.LaunchpadCardFragment.toJson(writer, customScalarAdapters, value.launchpadCardFragment)
      }
      if (value.launchpadActiveCardBannerFragment != null) {
        LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter.LaunchpadActiveCardBannerFragment.toJson(writer, customScalarAdapters, value.launchpadActiveCardBannerFragment)
      }
    }
  }
}
