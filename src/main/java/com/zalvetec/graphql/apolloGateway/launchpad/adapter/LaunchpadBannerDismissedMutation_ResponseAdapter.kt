/*
 * Converts the JSON response of the launchpad banner-dismissed mutation into
 * LaunchpadBannerDismissedMutation objects, and writes those objects back out as JSON. Each nested
 * object in the response has its own adapter: Data reads Launchpad, Launchpad reads SetDismissed,
 * and SetDismissed reads lists of Button and Banner. Reading goes from the outside in, with each
 * adapter handing the nested value to the next one. Writing follows the same path, and every
 * adapter emits its fields in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannerDismissedMutation
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter

public object LaunchpadBannerDismissedMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannerDismissedMutation.Data> {
    /**
     * The position of each name in this list is the number that selectName returns, so the
     * branches of the when in fromJson must follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("launchpad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannerDismissedMutation.Data {
      // The field stays null if the key is absent or the JSON holds null. Data accepts a null
      // launchpad, so neither case raises an error.
      var _launchpad: LaunchpadBannerDismissedMutation.Launchpad? = null
      // selectName returns the index of the next listed key, and any other result ends the loop.
      // If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the adapter enter and leave the nested JSON object around
          // Launchpad.fromJson, and nullable() turns a JSON null into a Kotlin null instead of
          // reading it as an object.
          0 -> _launchpad = Launchpad.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LaunchpadBannerDismissedMutation.Data(
        launchpad = _launchpad
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LaunchpadBannerDismissedMutation.Data,
    ) {
      writer.name("launchpad")
      // Because of the nullable wrapper, a null launchpad is written as a JSON null.
      Launchpad.obj().nullable().toJson(writer, customScalarAdapters, value.launchpad)
    }
  }

  /**
   * @nodoc
   */
  public object Launchpad : Adapter<LaunchpadBannerDismissedMutation.Launchpad> {
    public val RESPONSE_NAMES: List<String> = listOf("setDismissed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadBannerDismissedMutation.Launchpad {
      // Unlike launchpad, this field has no nullable wrapper and is required.
      var _setDismissed: LaunchpadBannerDismissedMutation.SetDismissed? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setDismissed = SetDismissed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If setDismissed never appeared in the object, the !! throws a NullPointerException instead
      // of building a partial result.
      return LaunchpadBannerDismissedMutation.Launchpad(
        setDismissed = _setDismissed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LaunchpadBannerDismissedMutation.Launchpad,
    ) {
      writer.name("setDismissed")
      SetDismissed.obj().toJson(writer, customScalarAdapters, value.setDismissed)
    }
  }

  /**
   * @nodoc
   */
  public object SetDismissed : Adapter<LaunchpadBannerDismissedMutation.SetDismissed> {
    /**
     * Index 0 is "buttons" and index 1 is "banners", matching the two when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("buttons", "banners")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadBannerDismissedMutation.SetDismissed {
      var _buttons: List<LaunchpadBannerDismissedMutation.Button>? = null
      var _banners: List<LaunchpadBannerDismissedMutation.Banner>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element through Button.obj(). For example,
          // [{...},{...}] yields a two-element List.
          0 -> _buttons = Button.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _banners = Banner.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required. An empty array gives an empty list, but a missing key makes the
      // !! throw.
      return LaunchpadBannerDismissedMutation.SetDismissed(
        buttons = _buttons!!,
        banners = _banners!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LaunchpadBannerDismissedMutation.SetDismissed,
    ) {
      // The buttons are written before the banners, each as a JSON array of objects.
      writer.name("buttons")
      Button.obj().list().toJson(writer, customScalarAdapters, value.buttons)
      writer.name("banners")
      Banner.obj().list().toJson(writer, customScalarAdapters, value.banners)
    }
  }

  /**
   * @nodoc
   */
  public object Button : Adapter<LaunchpadBannerDismissedMutation.Button> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadBannerDismissedMutation.Button {
      // id and action both start as null and must both be set by the end of the object.
      var _id: String? = null
      var _action: LaunchpadAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by LaunchpadAction_ResponseAdapter, which is shared with
          // Banner.
          1 -> _action = LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either id or action is missing, the !! throws a NullPointerException.
      return LaunchpadBannerDismissedMutation.Button(
        id = _id!!,
        action = _action!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LaunchpadBannerDismissedMutation.Button,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("action")
      LaunchpadAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * @nodoc
   */
  public object Banner : Adapter<LaunchpadBannerDismissedMutation.Banner> {
    /**
     * Banner reads and writes the same id and action fields as Button, but it produces a separate
     * Banner type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadBannerDismissedMutation.Banner {
      var _id: String? = null
      var _action: LaunchpadAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _action = LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required here as well, so a missing id or action throws.
      return LaunchpadBannerDismissedMutation.Banner(
        id = _id!!,
        action = _action!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LaunchpadBannerDismissedMutation.Banner,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("action")
      LaunchpadAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
    }
  }
}
