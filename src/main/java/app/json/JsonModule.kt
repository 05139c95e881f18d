/*
 * Exposes any Json instance's serializersModule through a public extension function.
 */
package app.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

public fun Json.getSerializersModule(): SerializersModule = serializersModule
