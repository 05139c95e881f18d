/*
 * Serializes JsonObject values as a map from String keys to JsonElement values, delegating both
 * directions to MapSerializer with JsonElementSerializer. The descriptor is the map's own
 * descriptor with only the serial name replaced, so formats see the map's structure under
 * JsonObject's name.
 */
package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

public object JsonObjectSerializer : KSerializer<JsonObject> {
    // Descriptor of the underlying map, reported under JsonObject's serial name
    override val descriptor: SerialDescriptor =
        JsonObjectDescriptor(
            MapSerializer(
                String.serializer(),
                JsonElementSerializer,
            ).descriptor,
        )

    // Serialize a JsonObject
    override fun serialize(encoder: Encoder, value: JsonObject) {
        verify(encoder)
        MapSerializer(
            String.serializer(),
            JsonElementSerializer,
        ).serialize(encoder, value)
    }

    // Deserialize a JsonObject
    override fun deserialize(decoder: Decoder): JsonObject {
        verify(decoder)
        // The decoded Map is wrapped in a JsonObject, so an empty map in the input gives an empty
        // JsonObject.
        return JsonObject(
            MapSerializer(
                String.serializer(),
                JsonElementSerializer,
            ).deserialize(decoder),
        )
    }

    /**
     * Delegation keeps every descriptor property of the map except serialName, which is overridden
     * below.
     */
    private class JsonObjectDescriptor(delegate: SerialDescriptor) : SerialDescriptor by delegate {
        override val serialName: String = "kotlinx.serialization.json.JsonObject"
    }
}
