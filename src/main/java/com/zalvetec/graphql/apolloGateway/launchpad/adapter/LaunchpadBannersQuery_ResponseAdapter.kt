/*
 * Turns the JSON response of LaunchpadBannersQuery into its Kotlin model and back, with one
 * adapter object per nesting level: Data holds a nullable outer launchpad, Launchpad holds a
 * required inner launchpad, Launchpad1 holds the banners list, and each Banner is split by
 * __typename into at most one fragment. Reading goes top down through obj() wrappers, and every
 * fromJson loops over selectName against its RESPONSE_NAMES, then builds the model once the loop
 * ends. Banner, Samsung and Google first read __typename and then call reader.rewind() so that a
 * fragment adapter can read the same object again. Those three are wrapped with obj(true), which
 * lets the object be re-read; the others use obj(false). Writing mirrors reading field by field.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.adapter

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


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal",
    "RemoveExplicitTypeArguments", "ReplaceSingleLineLet", "SpellCheckingInspection", "PropertyName")
/**
 * Inside this object the simple names Data, Launchpad, Banner and the rest refer to the adapter
 * objects, so the model classes must be written with their full package to stay distinct.
 */
object LaunchpadBannersQuery_ResponseAdapter {
  object Data : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Data>
      {
    /**
     * Data picks out only the "launchpad" key, which selectName reports as index 0; any other
     * result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("launchpad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Data {
      var launchpad: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves launchpad null, which Data accepts. obj(false)
          // opens and closes the nested object without buffering, because nothing at this level
          // rewinds.
          0 -> launchpad = Launchpad.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Data(
        launchpad = launchpad
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Data,
    ) {
      writer.name("launchpad")
      // The field is written into an object the caller has already opened, and nullable() writes
      // JSON null when value.launchpad is null.
      Launchpad.obj(false).nullable().toJson(writer, customScalarAdapters, value.launchpad)
    }
  }

  object Launchpad :
      Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad> {
    val RESPONSE_NAMES: List<String> = listOf("launchpad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad {
      var launchpad:
          com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> launchpad = Launchpad1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Data, the inner launchpad is required, so if the key never appears the !! throws
      // NullPointerException.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad(
        launchpad = launchpad!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad,
    ) {
      writer.name("launchpad")
      Launchpad1.obj(false).toJson(writer, customScalarAdapters, value.launchpad)
    }
  }

  object Launchpad1 :
      Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad1> {
    val RESPONSE_NAMES: List<String> = listOf("banners")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad1 {
      var banners:
          List<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Banner>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped with obj(true) because Banner.fromJson rewinds the reader. The
          // list itself is required, so a missing banners key fails at the !! below.
          0 -> banners = Banner.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad1(
        banners = banners!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Launchpad1,
    ) {
      writer.name("banners")
      Banner.obj(true).list().toJson(writer, customScalarAdapters, value.banners)
    }
  }

  object Banner :
      Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Banner> {
    /**
     * Only __typename is picked out here. Every other field of a banner is read later by the
     * fragment adapters, after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Banner {
      var __typename: String? = null
      // These capitalized locals hold the per-type results, and each one stays null unless its
      // type check below matches.
      var OnXPayCardBanner:
          com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.OnXPayCardBanner? = null
      var LaunchpadTrackCardDeliveryBannerFragment:
          com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment?
          = null
      var LaunchpadButtonFragment:
          com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment? = null
      var LaunchpadActiveCardBannerFragment:
          com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment? =
          null
      var LaunchpadCardFragment:
          com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A banner without __typename fails here with IllegalStateException, because every type
      // check below depends on it.
      checkNotNull(__typename, { "__typename was not found" })

      // possibleTypes with a single name matches only when __typename equals that name. The five
      // names below all differ, so at most one branch runs: for example, "LaunchpadButton" fills
      // only LaunchpadButtonFragment and leaves the other four null.
      if (possibleTypes("XPayCardBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Every matched branch calls reader.rewind() before handing the same reader to its fragment
        // adapter. Samsung and Google do the same, so keep this call ahead of each fragment read.
        reader.rewind()
        OnXPayCardBanner =
            LaunchpadBannersQuery_ResponseAdapter.OnXPayCardBanner.fromJson(reader, customScalarAdapters)
          }
        

      // The rewind returns the reader to the start of the banner object, so the fragment adapter
      // sees every field, including those the selectName loop above passed over.
      if (possibleTypes("TrackCardDeliveryBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        LaunchpadTrackCardDeliveryBannerFragment =
            com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter.LaunchpadTrackCardDeliveryBannerFragment.fromJson(reader, customScalarAdapters)
          }
        

      if (possibleTypes("LaunchpadButton").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        LaunchpadButtonFragment =
            com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragmentImpl_ResponseAdapter.LaunchpadButtonFragment.fromJson(reader, customScalarAdapters)
          }
        

      if (possibleTypes("ActivateCardBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        LaunchpadActiveCardBannerFragment =
            com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter.LaunchpadActiveCardBannerFragment.fromJson(reader, customScalarAdapters)
          }
        

      if (possibleTypes("LaunchpadCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        LaunchpadCardFragment =
            com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragmentImpl_ResponseAdapter.LaunchpadCardFragment.fromJson(reader, customScalarAdapters)
          }
        

      // A __typename that matches none of the five names still yields a Banner, with only
      // __typename set and every fragment null.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Banner(
        __typename = __typename,
        onXPayCardBanner = OnXPayCardBanner,
        launchpadTrackCardDeliveryBannerFragment = LaunchpadTrackCardDeliveryBannerFragment,
        launchpadButtonFragment = LaunchpadButtonFragment,
        launchpadActiveCardBannerFragment = LaunchpadActiveCardBannerFragment,
        launchpadCardFragment = LaunchpadCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Banner,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the same banner object after __typename, with no
      // field name of their own, matching how fromJson read them from that one object.
      if (value.onXPayCardBanner != null) {
        OnXPayCardBanner.toJson(writer, customScalarAdapters,
            value.onXPayCardBanner)
      }
      if (value.launchpadTrackCardDeliveryBannerFragment != null) {
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter.LaunchpadTrackCardDeliveryBannerFragment.toJson(writer,
            customScalarAdapters, value.launchpadTrackCardDeliveryBannerFragment)
      }
      if (value.launchpadButtonFragment != null) {
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragmentImpl_ResponseAdapter.LaunchpadButtonFragment.toJson(writer,
            customScalarAdapters, value.launchpadButtonFragment)
      }
      if (value.launchpadActiveCardBannerFragment != null) {
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter.LaunchpadActiveCardBannerFragment.toJson(writer,
            customScalarAdapters, value.launchpadActiveCardBannerFragment)
      }
      if (value.launchpadCardFragment != null) {
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragmentImpl_ResponseAdapter.LaunchpadCardFragment.toJson(writer,
            customScalarAdapters, value.launchpadCardFragment)
      }
    }
  }

  object OnXPayCardBanner :
      Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.OnXPayCardBanner> {
    /**
     * Fields may arrive in any order, and each selectName index maps to its position in this list,
     * from id at 0 to google at 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "action", "samsung", "google")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.OnXPayCardBanner {
      var id: String? = null
      var action: com.zalvetec.graphql.apolloGateway.type.LaunchpadAction? = null
      var samsung:
          com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Samsung? = null
      var google: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Google? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> action =
              com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // samsung and google are optional and are wrapped with obj(true) because their own
          // adapters rewind the reader.
          2 -> samsung = Samsung.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> google = Google.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and action are required, so a missing key throws at its !!, while a missing samsung or
      // google simply stays null.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.OnXPayCardBanner(
        id = id!!,
        action = action!!,
        samsung = samsung,
        google = google
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.OnXPayCardBanner,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("action")
      com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.action)
      // nullable() writes JSON null for an absent samsung or google, so both keys always appear in
      // the output.
      writer.name("samsung")
      Samsung.obj(true).nullable().toJson(writer, customScalarAdapters, value.samsung)
      writer.name("google")
      Google.obj(true).nullable().toJson(writer, customScalarAdapters, value.google)
    }
  }

  /**
   * The object's __typename comes from the loop, and then the whole object is read once more as
   * LaunchpadXPayCardContentFragment.
   */
  object Samsung : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Samsung>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Samsung {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Banner, there is no type check here: the fragment is always read, so the rewind
      // happens every time to start it at the object's first field.
      reader.rewind()
      val launchpadXPayCardContentFragment =
          com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragmentImpl_ResponseAdapter.LaunchpadXPayCardContentFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException if the object lacked that key, even though the
      // fragment has already been read by then.
      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Samsung(
        __typename = __typename!!,
        launchpadXPayCardContentFragment = launchpadXPayCardContentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Samsung,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, and no name is written for the
      // fragment itself.
      com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragmentImpl_ResponseAdapter.LaunchpadXPayCardContentFragment.toJson(writer, customScalarAdapters,
          value.launchpadXPayCardContentFragment)
    }
  }

  /**
   * Mirrors Samsung step for step, including the unconditional rewind and the fragment read; only
   * the model class differs.
   */
  object Google : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Google>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Google {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is unconditional here too, so the fragment adapter reads the object from its
      // start.
      reader.rewind()
      val launchpadXPayCardContentFragment =
          com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragmentImpl_ResponseAdapter.LaunchpadXPayCardContentFragment.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Google(
        __typename = __typename!!,
        launchpadXPayCardContentFragment = launchpadXPayCardContentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery.Google,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragmentImpl_ResponseAdapter.LaunchpadXPayCardContentFragment.toJson(writer,
          customScalarAdapters, value.launchpadXPayCardContentFragment)
    }
  }
}
