package dateutils

import com.google.gson.internal.bind.util.ISO8601Utils
import java.util.Date

/** The date as an ISO-8601 UTC timestamp with milliseconds, e.g. 2024-05-01T10:15:30.000Z. */
fun Date.toISOString(): String = ISO8601Utils.format(this, true)
