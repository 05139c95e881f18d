/*
 * Maps a single session_stats object document to KusSessionStats. The document is first copied to
 * a JSON string through a peeked reader, and the base-model adapter then consumes the real reader.
 * The entry's attributes go through the delegate stats adapter, and the entry's id and the
 * document string are copied onto the result.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusSessionStats
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson

internal class KusSessionStatsJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        kusSessionStatsAdapter: JsonAdapter<KusSessionStats>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusSessionStats? {
        val rawJson: String = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())

        return kusObjectBaseModelAdapter.fromJson(jsonReader)?.data.let {
            // A missing envelope, missing data or any other type is logged and gives null.
            if (it != null && it.type == KusModelType.SESSION_STATS) {
                // No try surrounds this call, so an exception from the stats adapter reaches the
                // caller of this adapter instead of becoming null.
                kusSessionStatsAdapter.fromJsonValue(it.attributes)?.also { stats ->
                    stats.id = it.id
                    stats.rawJson = rawJson
                }
            } else {
                KusRemoteLog.logError(
                    KusSessionStatsJsonAdapter::class.toString(),
                    " Expected Document type is: session_stats. Returned Document type is: ${it?.type}"
                )
                KusLog.kusLogError("Error in conversion of KusSessionStats object. Expected Document type is: session_stats. Returned Document type is: ${it?.type}")
                null
            }
        }
    }

}
