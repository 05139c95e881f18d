/*
 * Holds per-session settings; the flow defaults to CUSTOM when omitted.
 */
package com.caltavia.and

data class SessionConfig(
    val flow: FlowType = FlowType.CUSTOM
)
