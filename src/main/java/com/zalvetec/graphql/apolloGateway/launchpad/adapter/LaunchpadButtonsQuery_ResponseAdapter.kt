package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragmentImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragmentImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.l_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "Unused", "ArrayInDataClass")
/**
 * Nested adapters for the response tree Data → Launchpad → Launchpad1 → Button. Each level reads
 * only the keys listed in its own RESPONSE_NAMES.
 */
object LaunchpadButtonsQuery_ResponseAdapter {
  object Data : b_2<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "launchpad"
    )

    /**
     * Only Data returns its field without !!, so a missing "launchpad" key gives a Data whose
     * launchpad is null, not an exception.
     */
    override fun fromJson(reader: f_2,
        customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data {
      var launchpad: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad?=null
      // Reads until C1 returns a value with no branch. Only 0 assigns a field, so any other result
      // ends the loop. A repeated key overwrites the earlier value.
      while(true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> launchpad =
              d_2.b(d_2.d(Launchpad, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data(
        launchpad = launchpad
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: y, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Data) {
      writer.y0("launchpad")
      d_2.b(d_2.d(Launchpad, false, 1, null)).toJson(writer, customScalarAdapters, value.launchpad)
    }
  }

  /**
   * This type and Data both use the key "launchpad", so the response nests it twice.
   */
  object Launchpad : b_2<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad> {
    val RESPONSE_NAMES: List<String> = listOf(
        "launchpad"
    )

    override fun fromJson(reader: f_2,
        customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad {
      var launchpad: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1?=null
      while(true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> launchpad =
              d_2.d(Launchpad1, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the inner "launchpad" key was never read.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad(
        launchpad = launchpad!!
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: y, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad) {
      writer.y0("launchpad")
      d_2.d(Launchpad1, false, 1, null).toJson(writer, customScalarAdapters, value.launchpad)
    }
  }

  object Launchpad1 : b_2<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "buttons"
    )

    override fun fromJson(reader: f_2,
        customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1 {
      var buttons: List<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button>?=null
      while(true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> buttons =
              d_2.a(d_2.c(Button, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if "buttons" is absent. An empty list is accepted.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1(
        buttons = buttons!!
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: y, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Launchpad1) {
      writer.y0("buttons")
      d_2.a(d_2.c(Button, true)).toJson(writer, customScalarAdapters, value.buttons)
    }
  }

  object Button : b_2<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads __typename first, then runs every fragment adapter whose type test passes against it.
     */
    override fun fromJson(reader: f_2,
        customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button {
      var __typename: String? = null
      var launchpadTrackCardDeliveryBanner1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment? = null
      var launchpadButton1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment? = null
      var launchpadCard1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment? = null
      var launchpadActiveCardBanner1: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment? = null
      while(true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when no __typename was read, because each type test below
      // needs it.
      check(__typename != null) { "__typename was not found" }
      // These are four separate ifs, not else-if. Every test that passes fills its fragment, and
      // the rest stay null. Each branch calls reader.s() before its fragment read; keep that
      // pairing when adding a type.
      if (l_2.b(l_2.d("TrackCardDeliveryBanner"), customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        reader.s()
        launchpadTrackCardDeliveryBanner1 = LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter.LaunchpadTrackCardDeliveryBannerFragment.fromJson(reader, customScalarAdapters)
      }
      if (l_2.b(l_2.d("LaunchpadButton"), customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        reader.s()
        launchpadButton1 = LaunchpadButtonFragmentImpl_ResponseAdapter.LaunchpadButtonFragment.fromJson(reader, customScalarAdapters)
      }
      if (l_2.b(l_2.d("LaunchpadCard"), customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        reader.s()
        launchpadCard1 = LaunchpadCardFragmentImpl_ResponseAdapter.LaunchpadCardFragment.fromJson(reader, customScalarAdapters)
      }
      if (l_2.b(l_2.d("ActivateCardBanner"), customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        reader.s()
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

    /**
     * Writes __typename, then the fields of each non-null fragment into the same object. A null
     * fragment writes nothing, so the output depends on which tests passed when reading.
     */
    override fun toJson(writer: g_2,
        customScalarAdapters: y, value:
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery.Button) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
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
