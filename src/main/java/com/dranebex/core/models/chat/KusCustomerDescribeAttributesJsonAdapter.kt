/*
 * Reads and writes KusCustomerDescribeAttributes as a JSON object with the keys "emails",
 * "phones", "socials" and "custom", and hands each value to a nested Moshi adapter for its list or
 * map type. fromJson clears one bit of a mask for each key it reads. If all four keys were read,
 * it calls the public constructor. Otherwise it calls the constructor that takes a mask and a
 * marker, looked up by reflection and cached in constructorRef, so that fields whose bits are
 * still set get their declared defaults. toJson writes all four keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusCustomerDescribeAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<KusCustomerDescribeAttributes>() {

    /**
     * The order of these names sets the indices that selectName returns, so "emails" is 0 and
     * "custom" is 3, and each index matches one branch and one mask bit in fromJson.
     */
    private val options = JsonReader.Options.of("emails", "phones", "socials", "custom")

    private val nullableListOfKusEmailAdapter =
        moshi.adapter<List<KusEmail>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                KusEmail::class.java
            ),
            emptySet(),
            "emails"
        )

    private val nullableListOfKusPhoneAdapter =
        moshi.adapter<List<KusPhone>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                KusPhone::class.java
            ),
            emptySet(),
            "phones"
        )

    private val nullableListOfKusSocialAdapter =
        moshi.adapter<List<KusSocial>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                KusSocial::class.java
            ),
            emptySet(),
            "socials"
        )

    private val nullableMapOfStringAnyAdapter =
        moshi.adapter<Map<String, Any?>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "custom"
        )

    /**
     * Volatile lets a constructor looked up on one thread be seen by other threads. If two threads
     * race, each does the lookup once, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<KusCustomerDescribeAttributes>? = null

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("KusCustomerDescribeAttributes")
            append(')')
        }

    override fun fromJson(reader: JsonReader): KusCustomerDescribeAttributes {
        var emails: List<KusEmail>? = null
        var phones: List<KusPhone>? = null
        var socials: List<KusSocial>? = null
        var custom: Map<String, Any?>? = null

        // All bits start set, and reading key n clears bit n. For example, a body with only
        // "emails" and "custom" gives -1 and -2 and -9 = -10, which is not -16, so the reflective
        // path is taken.
        var mask1 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emails = nullableListOfKusEmailAdapter.fromJson(reader)
                    mask1 = mask1 and -2
                }

                1 -> {
                    phones = nullableListOfKusPhoneAdapter.fromJson(reader)
                    mask1 = mask1 and -3
                }

                2 -> {
                    socials = nullableListOfKusSocialAdapter.fromJson(reader)
                    mask1 = mask1 and -5
                }

                3 -> {
                    custom = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask1 = mask1 and -9
                }

                -1 -> {
                    // Keys not in options are skipped with their values, so unknown fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -16, which means the low four bits are cleared. That happens only when all
        // four keys were read, even if some of their values were JSON null.
        return if (mask1 ==
            0xfffffff0.toInt()
        ) {
            KusCustomerDescribeAttributes(emails, phones, socials, custom)
        } else {
            val localConstructor: Constructor<KusCustomerDescribeAttributes> =
                constructorRef ?: KusCustomerDescribeAttributes::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(emails, phones, socials, custom, mask1, null)
        }
    }

    /**
     * A null top-level value is rejected here. Callers that need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: KusCustomerDescribeAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emails")
        nullableListOfKusEmailAdapter.toJson(writer, value_.emails)
        writer.name("phones")
        nullableListOfKusPhoneAdapter.toJson(writer, value_.phones)
        writer.name("socials")
        nullableListOfKusSocialAdapter.toJson(writer, value_.socials)
        writer.name("custom")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
