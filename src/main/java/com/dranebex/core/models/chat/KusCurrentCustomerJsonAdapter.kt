/*
 * Converts KusCurrentCustomer to and from a JSON object with Moshi. The constructor asks the given
 * Moshi for one delegate adapter per value type. fromJson and toJson then route each of the
 * eighteen keys in options through those delegates. fromJson collects values into locals and
 * builds the object only after the whole JSON object is read, so any absent key leaves its field
 * null. toJson writes every key in the same order as options.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

public class KusCurrentCustomerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusCurrentCustomer>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order; inserting a key in the middle would shift every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "rawJson", "activityAt", "createdAt", "lastMessageAt",
            "lastMessageSeenAt", "lastMessageSentAt", "lastOutboundMsgSentAt", "lastSeenAt",
            "signedUpAt", "avgSatisfactionRating", "avgSatisfactionScore", "conversationCount",
            "name", "email", "phone", "sentiment", "company")

    /**
     * Shared by id, name, email, phone, sentiment and company; the trailing field name is only
     * used by Moshi when reporting a failed adapter lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * rawJson takes whatever structure Moshi's Any adapter produces (maps, lists, strings,
     * booleans, null, or numbers as Double), so it can hold any JSON value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

    /**
     * All eight timestamp fields go through the adapter registered for the KusOptionalDate
     * qualifier rather than the plain Long one, so that adapter decides their JSON form;
     * javaObjectType requests boxed Long so null is representable.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        kotlin.collections.setOf(KusOptionalDate()), "activityAt")

    /**
     * Boxed Double, shared by both satisfaction fields, so a JSON null reads as null instead of
     * failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "avgSatisfactionRating")

    /**
     * conversationCount is a nested value whose reading and writing is entirely delegated to
     * Moshi's adapter for KusConversationCount.
     */
    private val nullableKusConversationCountAdapter: JsonAdapter<KusConversationCount?> = moshi.adapter(KusConversationCount::class.java, emptySet(), "conversationCount")

    @Volatile
    private var constructorRef: Constructor<KusCurrentCustomer>? = null

    /**
     * The capacity of 40 only sizes the builder for the fixed text
     * "GeneratedJsonAdapter(KusCurrentCustomer)".
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KusCurrentCustomer").append(')')
    }

    /**
     * Every local starts null and no defaults are consulted, so a key that is absent or given as
     * JSON null leaves its field null. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    public override fun fromJson(reader: JsonReader): KusCurrentCustomer {
        reader.beginObject()
        var id: String? = null
        var rawJson: Any? = null
        var activityAt: Long? = null
        var createdAt: Long? = null
        var lastMessageAt: Long? = null
        var lastMessageSeenAt: Long? = null
        var lastMessageSentAt: Long? = null
        var lastOutboundMsgSentAt: Long? = null
        var lastSeenAt: Long? = null
        var signedUpAt: Long? = null
        var avgSatisfactionRating: Double? = null
        var avgSatisfactionScore: Double? = null
        var conversationCount: KusConversationCount? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var sentiment: String? = null
        var company: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key is not in options, so skipName drops the name and skipValue drops
                    // the whole value, including any nested object or array; extra keys are
                    // ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> rawJson = nullableAnyAdapter.fromJson(reader)
                2 -> activityAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                3 -> createdAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                4 -> lastMessageAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                5 -> lastMessageSeenAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                6 -> lastMessageSentAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                7 -> lastOutboundMsgSentAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                8 -> lastSeenAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                9 -> signedUpAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                10 -> avgSatisfactionRating = nullableDoubleAdapter.fromJson(reader)
                11 -> avgSatisfactionScore = nullableDoubleAdapter.fromJson(reader)
                12 -> conversationCount = nullableKusConversationCountAdapter.fromJson(reader)
                13 -> name = nullableStringAdapter.fromJson(reader)
                14 -> email = nullableStringAdapter.fromJson(reader)
                15 -> phone = nullableStringAdapter.fromJson(reader)
                16 -> sentiment = nullableStringAdapter.fromJson(reader)
                17 -> company = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace. The object is constructed only after this call, so
        // malformed or truncated input throws before any KusCurrentCustomer is returned.
        reader.endObject()
        return KusCurrentCustomer(
            id = id,
            rawJson = rawJson,
            activityAt = activityAt,
            createdAt = createdAt,
            lastMessageAt = lastMessageAt,
            lastMessageSeenAt = lastMessageSeenAt,
            lastMessageSentAt = lastMessageSentAt,
            lastOutboundMsgSentAt = lastOutboundMsgSentAt,
            lastSeenAt = lastSeenAt,
            signedUpAt = signedUpAt,
            avgSatisfactionRating = avgSatisfactionRating,
            avgSatisfactionScore = avgSatisfactionScore,
            conversationCount = conversationCount,
            name = name,
            email = email,
            phone = phone,
            sentiment = sentiment,
            company = company
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null support wrap this
     * adapter with nullSafe(). Every key is written even when its value is null, and whether those
     * nulls appear in the output follows the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, `value_`: KusCurrentCustomer?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value_`.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, `value_`.rawJson)
        writer.name("activityAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.activityAt)
        writer.name("createdAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.createdAt)
        writer.name("lastMessageAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.lastMessageAt)
        writer.name("lastMessageSeenAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.lastMessageSeenAt)
        writer.name("lastMessageSentAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.lastMessageSentAt)
        writer.name("lastOutboundMsgSentAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.lastOutboundMsgSentAt)
        writer.name("lastSeenAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.lastSeenAt)
        writer.name("signedUpAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.signedUpAt)
        writer.name("avgSatisfactionRating")
        nullableDoubleAdapter.toJson(writer, `value_`.avgSatisfactionRating)
        writer.name("avgSatisfactionScore")
        nullableDoubleAdapter.toJson(writer, `value_`.avgSatisfactionScore)
        writer.name("conversationCount")
        // The nested conversation count object is written by its own adapter between this name and
        // the next.
        nullableKusConversationCountAdapter.toJson(writer, `value_`.conversationCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, `value_`.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, `value_`.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, `value_`.phone)
        writer.name("sentiment")
        nullableStringAdapter.toJson(writer, `value_`.sentiment)
        writer.name("company")
        nullableStringAdapter.toJson(writer, `value_`.company)
        // Each name call above is followed by exactly one value write, since the delegates write
        // nullValue for null, and this keeps the writer's name/value pairing valid when the object
        // is closed.
        writer.endObject()
    }
}
