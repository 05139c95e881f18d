package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A [Date] as an ISO 8601 timestamp ("2024-05-01T10:15:30Z", fractions of a second optional). */
object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    private val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")

    private fun format(pattern: String) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun serialize(encoder: Encoder, value: Date) =
        encoder.encodeString(format(patterns[1]).format(value))

    override fun deserialize(decoder: Decoder): Date {
        val text = decoder.decodeString()
        for (pattern in patterns) {
            runCatching { return format(pattern).parse(text)!! }
        }
        throw IllegalArgumentException("Not an ISO 8601 timestamp: $text")
    }
}
