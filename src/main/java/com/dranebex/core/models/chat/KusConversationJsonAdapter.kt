/*
 * Converts a KusConversation to and from a JSON object, using one Moshi sub-adapter for each kind
 * of field. fromJson reads each value into a local and clears a bit in a mask for each field that
 * has a constructor default. It then builds the object one of two ways. If every defaulted field
 * was present, it calls the primary constructor directly. Otherwise it calls the synthetic
 * default-arguments constructor through reflection, so that missing fields take their declared
 * defaults. toJson writes all fourteen keys in a fixed order. The JSON key "pubnub" carries
 * channelInfo, and this is the only field the object must have.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusConversationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusConversation>() {
    /**
     * Caches the reflective constructor once it has been looked up. Two threads may race and both
     * look it up, but each stores an equal value, so the race is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<KusConversation>? = null

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on this order. JSON names differ from property names in three places:
     * "pubnub" maps to channelInfo, "deleted" to isDeleted and "brand" to brandId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "preview",
        "trackingId",
        "responders",
        "lastMessageAt",
        "createdAt",
        "lockedAt",
        "lockedByCustomer",
        "lockReason",
        "satisfaction",
        "pubnub",
        "rawJson",
        "isInAssistantMode",
        "deleted",
        "brand",
    )

    /**
     * The KusConvoPreview qualifier makes Moshi pick the adapter registered for that annotation
     * instead of a plain KusConversationPreview adapter.
     */
    private val nullableKusConversationPreviewAtKusConvoPreviewAdapter:
        JsonAdapter<KusConversationPreview?> = moshi.adapter(
        KusConversationPreview::class.java,
        setOf(
            KusConvoPreview(),
        ),
        "preview",
    )

    /**
     * One adapter is shared by trackingId, lockReason, rawJson and brandId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "trackingId",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "responders",
    )

    /**
     * The KusOptionalDate qualifier selects a custom Long adapter, shared by lastMessageAt,
     * createdAt and lockedAt.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        setOf(
            KusOptionalDate(),
        ),
        "lastMessageAt",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "lockedByCustomer",
    )

    private val nullableKusConversationCsatAdapter: JsonAdapter<KusConversationCsat?> = moshi.adapter(
        KusConversationCsat::class.java,
        emptySet(),
        "satisfaction",
    )

    private val kusChannelInfoAdapter: JsonAdapter<KusChannelInfo> = moshi.adapter(
        KusChannelInfo::class.java,
        emptySet(),
        "channelInfo",
    )

    /**
     * Requested for the primitive boolean type, unlike nullableBooleanAdapter, because
     * isInAssistantMode is non-nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isInAssistantMode",
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): KusConversation? {
        var preview: KusConversationPreview? = null
        var trackingId: String? = null
        var responders: List<String>? = null
        var lastMessageAt: Long? = null
        var createdAt: Long? = null
        var lockedAt: Long? = null
        var lockedByCustomer: Boolean? = null
        var lockReason: String? = null
        var satisfaction: KusConversationCsat? = null
        var channelInfo: KusChannelInfo? = null
        var rawJson: String? = null
        // Starts as false rather than null. The reflective constructor takes a primitive boolean
        // in this slot, and a primitive cannot receive null even when the mask says to use the
        // default.
        var isInAssistantMode: Boolean? = false
        var deleted: Boolean? = null
        var brandId: String? = null
        // Each bit matches a position in the synthetic constructor's parameter list. A set bit
        // tells that constructor to use the parameter's default, so every bit starts set and is
        // cleared when its key is read.
        var mask1: Int = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 for a name it does not know.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    preview = nullableKusConversationPreviewAtKusConvoPreviewAdapter.fromJson(reader)
                    // Clears bit 1, which is preview's constructor position. An explicit JSON null
                    // also clears the bit, so null is kept rather than replaced by the default.
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                // trackingId, lockedAt, satisfaction and brandId clear no bit. They are passed
                // exactly as read, and stay null when absent.
                1 -> trackingId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    responders = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                3 -> {
                    lastMessageAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                4 -> {
                    createdAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }
                5 -> lockedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                6 -> {
                    lockedByCustomer = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }
                7 -> {
                    lockReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFEFF.toInt()
                }
                8 -> satisfaction = nullableKusConversationCsatAdapter.fromJson(reader)
                9 -> {
                    channelInfo = kusChannelInfoAdapter.fromJson(reader)
                    // A JSON null for "pubnub" fails at once, while a missing "pubnub" is reported
                    // after the object ends.
                    if (channelInfo == null) {
                        throw Util.unexpectedNull(
                            "channelInfo",
                            "pubnub",
                            reader,
                        )
                    }
                }
                10 -> {
                    rawJson = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFDFFF.toInt()
                }
                11 -> {
                    isInAssistantMode = booleanAdapter.fromJson(reader)
                    if (isInAssistantMode == null) {
                        throw Util.unexpectedNull(
                            "isInAssistantMode",
                            "isInAssistantMode",
                            reader,
                        )
                    }
                    mask1 = mask1 and 0xFFFFBFFF.toInt()
                }
                12 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFF7FFF.toInt()
                }
                13 -> brandId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // 0xFFFF1E45 is what remains after clearing bits 1, 3, 4, 5, 7, 8, 13, 14 and 15. Those
        // bits belong to preview, responders, lastMessageAt, createdAt, lockedByCustomer,
        // lockReason, rawJson, isInAssistantMode and deleted, and their sum is 0xE1BA, so 0xFFFF
        // minus 0xE1BA gives 0x1E45. Matching the mask means all nine keys were present.
        if (mask1 == 0xFFFF1E45.toInt()) {
            val nonnullChannelInfo = channelInfo ?: throw Util.missingProperty(
                "channelInfo",
                "pubnub",
                reader,
            )
            return KusConversation(
                preview = preview,
                trackingId = trackingId,
                responders = responders,
                lastMessageAt = lastMessageAt,
                createdAt = createdAt,
                lockedAt = lockedAt,
                lockedByCustomer = lockedByCustomer,
                lockReason = lockReason,
                satisfaction = satisfaction,
                channelInfo = nonnullChannelInfo,
                rawJson = rawJson,
                isInAssistantMode = isInAssistantMode ?: false,
                isDeleted = deleted,
                brandId = brandId,
            )
        }

        // Slow path. For example, if "deleted" is absent, bit 15 stays set, the mask does not
        // match, and isDeleted takes its declared default instead of null.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            @Suppress("DEPRECATION")
            localConstructorRef = KusConversation::class.java.getDeclaredConstructor(
                String::class.java, // defaulted
                KusConversationPreview::class.java, // preview
                String::class.java, // trackingId
                List::class.java, // responders
                Long::class.javaObjectType, // lastMessageAt
                Long::class.javaObjectType, // createdAt
                Long::class.javaObjectType, // lockedAt
                Boolean::class.javaObjectType, // lockedByCustomer
                String::class.java, // lockReason
                KusConversationCsat::class.java, // satisfaction
                Int::class.javaPrimitiveType!!, // defaulted
                Set::class.java, // defaulted
                KusChannelInfo::class.java, // channelInfo
                String::class.java, // rawJson
                Boolean::class.javaPrimitiveType!!, // isInAssistantMode
                Boolean::class.javaObjectType, // deleted
                String::class.java, // brandId
                String::class.java, // defaulted
                Int::class.javaPrimitiveType!!, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER, // DefaultConstructorMarker
            )
            constructorRef = localConstructorRef
        }
        val nonnullChannelInfo = channelInfo ?: throw Util.missingProperty(
            "channelInfo",
            "pubnub",
            reader,
        )
        // The null and 0 arguments fill hidden parameters whose bits (0, 10, 11, 17) are never
        // cleared, so the constructor replaces them with defaults. The final null fills the
        // DefaultConstructorMarker slot.
        val instance = localConstructorRef.newInstance(
            null,
            preview,
            trackingId,
            responders,
            lastMessageAt,
            createdAt,
            lockedAt,
            lockedByCustomer,
            lockReason,
            satisfaction,
            0,
            null,
            nonnullChannelInfo,
            rawJson,
            isInAssistantMode,
            deleted,
            brandId,
            null,
            mask1,
            null,
        )
        return instance
    }

    /**
     * Every key is written even when its value is null. How nulls then appear is left to the value
     * adapters and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: KusConversation?) {
        if (value == null) {
            // Only a null conversation is rejected here. Wrapping with nullSafe() lets a null be
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preview")
        nullableKusConversationPreviewAtKusConvoPreviewAdapter.toJson(
            writer,
            value.preview,
        )
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value.trackingId)
        writer.name("responders")
        nullableListOfStringAdapter.toJson(writer, value.responders)
        writer.name("lastMessageAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value.lastMessageAt)
        writer.name("createdAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value.createdAt)
        writer.name("lockedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value.lockedAt)
        writer.name("lockedByCustomer")
        nullableBooleanAdapter.toJson(writer, value.lockedByCustomer)
        writer.name("lockReason")
        nullableStringAdapter.toJson(writer, value.lockReason)
        writer.name("satisfaction")
        nullableKusConversationCsatAdapter.toJson(writer, value.satisfaction)
        // channelInfo is written back under "pubnub", so output can be read again by fromJson.
        writer.name("pubnub")
        kusChannelInfoAdapter.toJson(writer, value.channelInfo)
        writer.name("rawJson")
        nullableStringAdapter.toJson(writer, value.rawJson)
        writer.name("isInAssistantMode")
        booleanAdapter.toJson(writer, value.isInAssistantMode)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value.isDeleted)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brandId)
        writer.endObject()
    }

    /**
     * 37 is only an initial capacity for the builder.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("KusConversation").append(')')
        }
}
