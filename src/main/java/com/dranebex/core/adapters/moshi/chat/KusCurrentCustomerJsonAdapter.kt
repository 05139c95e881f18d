/*
 * Builds the current customer from a customer-typed JSON:API object document. The reader is read
 * fully into a value tree, which is used for both the base-model mapping and the raw copy kept on
 * the customer. Keys under data.attributes.custom are read straight from that tree and turned into
 * typed custom attributes by constructCustomAttribute. Wrong or missing types, and any exception
 * during mapping, are logged and give null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import com.squareup.moshi.FromJson

internal class KusCurrentCustomerJsonAdapter {
    /**
     * Chooses the attribute type from the runtime type of the value that readJsonValue produced.
     * JSON numbers arrive as Double, so a value of 5 becomes a Double attribute holding 5.0.
     * Nulls, objects and arrays fall to Undefined.
     */
    private fun constructCustomAttribute(entry : Map.Entry<String, Any?>) : KusCustomAttribute {
        return when (entry.value) {
            is String -> {
                try {
                    // Strings that parse as ISO 8601 dates are stored as dates
                    val date = ISO8601Utils.parse(entry.value as String, ParsePosition(0))
                    // A parsed date is stored as epoch milliseconds rather than as the original
                    // string.
                    KusCustomAttribute(entry.key, KusCustomAttributeType.Date, date.time)
                } catch (e: Exception) {
                    // Any string ISO8601Utils rejects, for example "abc", throws here and is kept
                    // as a plain String attribute.
                    KusCustomAttribute(entry.key, KusCustomAttributeType.String, entry.value)
                }
            }
            is Double -> KusCustomAttribute(entry.key, KusCustomAttributeType.Double, entry.value)
            is Boolean -> KusCustomAttribute(entry.key, KusCustomAttributeType.Bool, entry.value)
            else -> {
                KusCustomAttribute(entry.key, KusCustomAttributeType.Undefined, entry.value)
            }
        }

    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusCurrentCustomerAdapter: JsonAdapter<KusCurrentCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusCurrentCustomer? {
        // Unlike the sibling adapters, rawJson here is the parsed tree (maps, lists and
        // primitives) rather than a JSON string, and it is stored on the customer in that form.
        val rawJson: Any? = jsonReader.readJsonValue()
        return kusObjectBaseModelAdapter.fromJsonValue(rawJson)?.data.let {
            if (it != null && it.type == KusModelType.CUSTOMER) {
                try {
                    val customer = kusCurrentCustomerAdapter.fromJsonValue(it.attributes)?.also { currentCustomer ->
                        currentCustomer.id = it.id
                        currentCustomer.rawJson = rawJson
                        currentCustomer.createdBy = it.relationships?.createdBy?.data?.id
                        currentCustomer.lastMessageUnrespondedTo =
                            it.relationships?.lastMessageUnrespondedTo?.data?.id
                    }
                    // These casts throw if data or attributes is missing or not an object, and the
                    // catch below turns that into null. A missing custom key simply adds no
                    // attributes.
                    val customersMap = rawJson as Map<String, Map<Any, Any>>
                    val attributes = customersMap["data"]?.get("attributes") as Map<*, *>
                    (attributes["custom"] as Map<String, Any?>?)?.forEach { entry ->
                        customer?.customAttributes?.add(constructCustomAttribute(entry))
                    }
                    customer
                } catch (e: Exception) {
                    KusRemoteLog.logError(
                        KusCurrentCustomerJsonAdapter::class.toString(),
                        "Error in conversion of current customer object",
                        e
                    )
                    KusLog.kusLogError("Error in conversion of current customer object", e)
                    null
                }
            } else {
                KusRemoteLog.logError(
                    KusConversationJsonAdapter::class.toString(),
                    "Expected Document type is: current customer. Returned Document type is: ${it?.type}"
                )
                KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: current customer. Returned Document type is: ${it?.type}")
                null
            }
        }
    }
}
