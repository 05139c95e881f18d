/*
 * Converts KusChatSetting to and from JSON with Moshi, handing each field to a per-type adapter
 * fetched from the Moshi instance at construction. fromJson walks the object once and matches keys
 * by their index in options. It collects values into locals and records in mask0 which defaulted
 * parameters it actually read. After the object closes, it checks the required fields and then
 * calls either the primary constructor, when every defaulted field was present, or a reflectively
 * found synthetic constructor that fills the rest from their defaults. toJson writes all 29 keys
 * in a fixed order under the same JSON names fromJson accepts.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Besides the adapters, the only mutable state is the cached constructor, so one instance can
 * serve repeated reads and writes.
 */
class KusChatSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatSetting>() {
  /**
   * Key order fixes the indices selectName returns in fromJson: index 0 is "id" and index 28 is
   * "rawJson". Inserting or reordering a name shifts every branch after it. Several keys differ
   * from property names; for example "activeForm" feeds activeFormId and "offhoursDisplay" feeds
   * availability.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "widgetType",
      "teamName", "teamIconUrl", "greeting", "activeForm", "activeAssistant", "enabled", "kbId",
      "brandId", "showAllBrandsConversationHistory", "offhoursDisplay", "offhoursImageUrl",
      "offhoursMessage", "volumeControl", "waitMessage", "closableChat", "singleSessionChat",
      "noHistory", "showBrandingIdentifier", "showTypingIndicatorCustomerWeb",
      "showTypingIndicatorWeb", "sharedPubNubKeySet", "orgPubNubKeysets", "assistantRules",
      "disableAttachments", "outboundChatEnabled", "sentry", "rawJson")

  /**
   * One adapter serves every String? field; the name argument records only the first field that
   * asked for it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val kusPreferredViewAdapter: JsonAdapter<KusPreferredView> =
      moshi.adapter(KusPreferredView::class.java, emptySet(), "widgetType")

  /**
   * Used for non-null Boolean parameters; a null result is caught by the ?: throw guards and
   * raises unexpectedNull instead of being stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val kusChatAvailabilityAdapter: JsonAdapter<KusChatAvailability> =
      moshi.adapter(KusChatAvailability::class.java, emptySet(), "availability")

  private val nullableKusVolumeControlSettingAdapter: JsonAdapter<KusVolumeControlSetting?> =
      moshi.adapter(KusVolumeControlSetting::class.java, emptySet(), "volumeControl")

  /**
   * Boxed Boolean type, so a JSON null is accepted and kept as null for the optional flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBrandingIdentifier")

  private val pubNubKeySetAdapter: JsonAdapter<KusChatSetting.PubNubKeySet> =
      moshi.adapter(KusChatSetting.PubNubKeySet::class.java, emptySet(), "sharedPubNubKeySet")

  /**
   * Types.newParameterizedType builds List<PubNubKeySet> at runtime, so Moshi resolves an adapter
   * for the elements rather than a raw list.
   */
  private val nullableListOfPubNubKeySetAdapter:
      JsonAdapter<List<KusChatSetting.PubNubKeySet>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      KusChatSetting.PubNubKeySet::class.java), emptySet(), "orgPubNubKeysets")

  private val nullableListOfKusAssistantRuleAdapter: JsonAdapter<List<KusAssistantRule>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusAssistantRule::class.java),
      emptySet(), "assistantRules")

  private val nullableKusSentryConfigAdapter: JsonAdapter<KusSentryConfig?> =
      moshi.adapter(KusSentryConfig::class.java, emptySet(), "sentry")

  /**
   * Reads whatever value sits under "rawJson" into Moshi's generic forms, such as maps, lists,
   * strings, doubles and booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "rawJson")

  @Volatile
  private var constructorRef: Constructor<KusChatSetting>? = null

  /**
   * The capacity of 36 matches the length of the fixed result,
   * GeneratedJsonAdapter(KusChatSetting).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("KusChatSetting").append(')') }

  /**
   * For optional fields, null means either an absent key or an explicit JSON null. For required
   * fields, an explicit null throws at once, while an absent key is detected only after endObject,
   * when missingProperty is thrown.
   */
  override fun fromJson(reader: JsonReader): KusChatSetting {
    var id: String? = null
    var widgetType: KusPreferredView? = null
    var teamName: String? = null
    var teamIconUrl: String? = null
    var greeting: String? = null
    var activeForm: String? = null
    var activeAssistant: String? = null
    var enabled: Boolean? = null
    var kbId: String? = null
    var brandId: String? = null
    // Primitive placeholder; if the key is absent, bit 10 stays set and the false passed on is
    // replaced by the constructor default.
    var showAllBrandsConversationHistory: Boolean = false
    var availability: KusChatAvailability? = null
    var offHoursImageUrl: String? = null
    var offHoursMessage: String? = null
    var volumeControl: KusVolumeControlSetting? = null
    var waitMessage: String? = null
    var closableChat: Boolean? = null
    var singleSessionChat: Boolean? = null
    var noHistory: Boolean? = null
    var showBrandingIdentifier: Boolean? = null
    var showTypingIndicatorCustomerWeb: Boolean? = null
    var showTypingIndicatorWeb: Boolean? = null
    var sharedPubNubKeySet: KusChatSetting.PubNubKeySet? = null
    var orgPubNubKeysets: List<KusChatSetting.PubNubKeySet>? = null
    var assistantRules: List<KusAssistantRule>? = null
    var disableAttachments: Boolean? = null
    var outboundChatEnabled: Boolean? = null
    var sentry: KusSentryConfig? = null
    var rawJson: Any? = null
    // Each cleared bit marks a defaulted parameter whose value was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its mask bit is already cleared, so the
      // result matches a single occurrence of that key.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
          // widgetType is required, so a JSON null throws here and the error names both the
          // property and the key.
          widgetType = kusPreferredViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "widgetType", "widgetType", reader)
        }
        2 -> {
          teamName = nullableStringAdapter.fromJson(reader)
          // teamName can be null yet still has a default, so an explicit null clears bit 2 and
          // replaces the default with null. An absent key keeps the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> teamIconUrl = nullableStringAdapter.fromJson(reader)
        4 -> greeting = nullableStringAdapter.fromJson(reader)
        5 -> activeForm = nullableStringAdapter.fromJson(reader)
        6 -> activeAssistant = nullableStringAdapter.fromJson(reader)
        7 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
        8 -> kbId = nullableStringAdapter.fromJson(reader)
        9 -> brandId = nullableStringAdapter.fromJson(reader)
        10 -> {
          // Primitive boolean parameter, so an explicit null throws, while an absent key leaves
          // bit 10 set.
          showAllBrandsConversationHistory = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showAllBrandsConversationHistory",
              "showAllBrandsConversationHistory", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // The error names differ because the property availability is read from the JSON key
          // offhoursDisplay.
          availability = kusChatAvailabilityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availability", "offhoursDisplay", reader)
          // Bit 11 is cleared only after a non-null value, so whenever bit 11 is clear,
          // availability is non-null for the cast on the fast path.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> offHoursImageUrl = nullableStringAdapter.fromJson(reader)
        13 -> offHoursMessage = nullableStringAdapter.fromJson(reader)
        14 -> volumeControl = nullableKusVolumeControlSettingAdapter.fromJson(reader)
        15 -> waitMessage = nullableStringAdapter.fromJson(reader)
        16 -> {
          closableChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "closableChat", "closableChat", reader)
        }
        17 -> {
          singleSessionChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "singleSessionChat", "singleSessionChat", reader)
        }
        18 -> {
          noHistory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noHistory",
              "noHistory", reader)
        }
        19 -> {
          // An explicit null is kept: clearing bit 19 passes null on instead of the default.
          showBrandingIdentifier = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          showTypingIndicatorCustomerWeb = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          showTypingIndicatorWeb = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          sharedPubNubKeySet = pubNubKeySetAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sharedPubNubKeySet", "sharedPubNubKeySet", reader)
        }
        23 -> orgPubNubKeysets = nullableListOfPubNubKeySetAdapter.fromJson(reader)
        24 -> assistantRules = nullableListOfKusAssistantRuleAdapter.fromJson(reader)
        25 -> {
          disableAttachments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          outboundChatEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          sentry = nullableKusSentryConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        // Not defaulted, so it has no mask bit; an absent key leaves null.
        28 -> rawJson = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed name first, then value, so the reader stays aligned on the
          // next pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks wait until after this call, so a missing property is reported only
    // once the whole object has been parsed. endObject also throws if the object is not closed
    // here.
    reader.endObject()
    // All defaulted parameters were present, so the primary constructor can be used directly
    if (mask0 == 0xf1c7f3fb.toInt()) {
      // Each required field still throws missingProperty if its key never appeared. availability
      // needs only a cast, because a clear bit 11 proves it was read as non-null.
      return KusChatSetting(
          id = id,
          widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
          teamName = teamName,
          teamIconUrl = teamIconUrl,
          greeting = greeting,
          activeFormId = activeForm,
          activeAssistant = activeAssistant,
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          kbId = kbId,
          brandId = brandId,
          showAllBrandsConversationHistory = showAllBrandsConversationHistory,
          availability = availability as KusChatAvailability,
          offHoursImageUrl = offHoursImageUrl,
          offHoursMessage = offHoursMessage,
          volumeControl = volumeControl,
          defaultWaitMessage = waitMessage,
          closableChat = closableChat ?: throw Util.missingProperty("closableChat",
              "closableChat", reader),
          singleSessionChat = singleSessionChat ?: throw Util.missingProperty("singleSessionChat",
              "singleSessionChat", reader),
          noHistory = noHistory ?: throw Util.missingProperty("noHistory", "noHistory", reader),
          showBrandingIdentifier = showBrandingIdentifier,
          showTypingIndicatorCustomerWeb = showTypingIndicatorCustomerWeb,
          showTypingIndicatorWeb = showTypingIndicatorWeb,
          sharedPubNubKeySet = sharedPubNubKeySet ?: throw Util.missingProperty(
              "sharedPubNubKeySet", "sharedPubNubKeySet", reader),
          orgPubNubKeysets = orgPubNubKeysets,
          assistantRules = assistantRules,
          disableAttachments = disableAttachments,
          outboundChatEnabled = outboundChatEnabled,
          sentry = sentry,
          rawJson = rawJson
          )
    } else {
      // Some defaulted parameters are missing; use the synthetic constructor with the mask
      val localConstructor: Constructor<KusChatSetting> = this.constructorRef ?:
          KusChatSetting::class.java.getDeclaredConstructor(String::class.java,
          KusPreferredView::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, KusChatAvailability::class.java, String::class.java,
          String::class.java, KusVolumeControlSetting::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          KusChatSetting.PubNubKeySet::class.java, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          KusSentryConfig::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types looked up above, then mask0 and a null marker. A
      // set bit makes the constructor use that parameter's default, so the placeholder false or
      // null passed for an absent field is discarded. Required fields are still checked before the
      // call.
      return localConstructor.newInstance(
          id,
          widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
          teamName,
          teamIconUrl,
          greeting,
          activeForm,
          activeAssistant,
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          kbId,
          brandId,
          showAllBrandsConversationHistory,
          availability,
          offHoursImageUrl,
          offHoursMessage,
          volumeControl,
          waitMessage,
          closableChat ?: throw Util.missingProperty("closableChat", "closableChat", reader),
          singleSessionChat ?: throw Util.missingProperty("singleSessionChat",
              "singleSessionChat", reader),
          noHistory ?: throw Util.missingProperty("noHistory", "noHistory", reader),
          showBrandingIdentifier,
          showTypingIndicatorCustomerWeb,
          showTypingIndicatorWeb,
          sharedPubNubKeySet ?: throw Util.missingProperty("sharedPubNubKeySet",
              "sharedPubNubKeySet", reader),
          orgPubNubKeysets,
          assistantRules,
          disableAttachments,
          outboundChatEnabled,
          sentry,
          rawJson,
          mask0,
          null
          )
    }
  }

  /**
   * Writes every property, passing nulls through the nullable adapters; whether a null key appears
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: KusChatSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("widgetType")
    kusPreferredViewAdapter.toJson(writer, value_.widgetType)
    writer.name("teamName")
    nullableStringAdapter.toJson(writer, value_.teamName)
    writer.name("teamIconUrl")
    nullableStringAdapter.toJson(writer, value_.teamIconUrl)
    writer.name("greeting")
    nullableStringAdapter.toJson(writer, value_.greeting)
    // Uses the same renamed keys that fromJson expects, so activeFormId goes out as "activeForm"
    // and the written object reads back.
    writer.name("activeForm")
    nullableStringAdapter.toJson(writer, value_.activeFormId)
    writer.name("activeAssistant")
    nullableStringAdapter.toJson(writer, value_.activeAssistant)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("kbId")
    nullableStringAdapter.toJson(writer, value_.kbId)
    writer.name("brandId")
    nullableStringAdapter.toJson(writer, value_.brandId)
    writer.name("showAllBrandsConversationHistory")
    booleanAdapter.toJson(writer, value_.showAllBrandsConversationHistory)
    // availability is written under "offhoursDisplay", matching option index 11.
    writer.name("offhoursDisplay")
    kusChatAvailabilityAdapter.toJson(writer, value_.availability)
    writer.name("offhoursImageUrl")
    nullableStringAdapter.toJson(writer, value_.offHoursImageUrl)
    writer.name("offhoursMessage")
    nullableStringAdapter.toJson(writer, value_.offHoursMessage)
    writer.name("volumeControl")
    nullableKusVolumeControlSettingAdapter.toJson(writer, value_.volumeControl)
    writer.name("waitMessage")
    // defaultWaitMessage is written under "waitMessage", matching option index 15.
    nullableStringAdapter.toJson(writer, value_.defaultWaitMessage)
    writer.name("closableChat")
    booleanAdapter.toJson(writer, value_.closableChat)
    writer.name("singleSessionChat")
    booleanAdapter.toJson(writer, value_.singleSessionChat)
    writer.name("noHistory")
    booleanAdapter.toJson(writer, value_.noHistory)
    writer.name("showBrandingIdentifier")
    nullableBooleanAdapter.toJson(writer, value_.showBrandingIdentifier)
    writer.name("showTypingIndicatorCustomerWeb")
    nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorCustomerWeb)
    writer.name("showTypingIndicatorWeb")
    nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorWeb)
    writer.name("sharedPubNubKeySet")
    pubNubKeySetAdapter.toJson(writer, value_.sharedPubNubKeySet)
    writer.name("orgPubNubKeysets")
    nullableListOfPubNubKeySetAdapter.toJson(writer, value_.orgPubNubKeysets)
    writer.name("assistantRules")
    nullableListOfKusAssistantRuleAdapter.toJson(writer, value_.assistantRules)
    writer.name("disableAttachments")
    nullableBooleanAdapter.toJson(writer, value_.disableAttachments)
    writer.name("outboundChatEnabled")
    nullableBooleanAdapter.toJson(writer, value_.outboundChatEnabled)
    writer.name("sentry")
    nullableKusSentryConfigAdapter.toJson(writer, value_.sentry)
    writer.name("rawJson")
    // rawJson is written back from its generic form under its own key, not merged into the
    // surrounding object.
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.endObject()
  }
}
