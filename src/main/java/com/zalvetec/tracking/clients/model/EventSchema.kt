/*
 * Builds Iglu schema URIs from an event name and a dash-separated version; the constants are
 * version strings in that same form.
 */
package com.zalvetec.tracking.clients.model

object EventSchema {

    const val SCHEMA_VERSION_1_0_0 = "1-0-0"

    const val SCHEMA_VERSION_1_0_1 = "1-0-1"

    const val SCHEMA_VERSION_1_0_2 = "1-0-2"

    const val SCHEMA_VERSION_2_0_0 = "2-0-0"

    /**
     * For example, ("screen_view", "1-0-1") gives
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1".
     */
    fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/${eventName}/jsonschema/${eventVersion}"
}
