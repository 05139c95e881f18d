package com.caltavia.and.signals.async

/**
 * Interface for triggering flow callbacks and handling the RASP callback data.
 */
interface DexRaspCallbacks {
    /**
     * Triggers a callback with the given callback type and debug information.
     *
     * @param callbackType The callback type to trigger.
     * @param debugInfo Debug information to pass to the callback.
     */
    fun triggerCallback(callbackType: FlowType, debugInfo: Long)

    /**
     * Retrieves the RaspCBData as a list of strings.
     *
     * @return The RaspCBData list.
     */
    fun getRaspCBData(): MutableList<String>

    /**
     * Clears the RaspCBData list.
     */
    fun clearRaspCBData()
}
