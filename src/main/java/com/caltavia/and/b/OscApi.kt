package com.caltavia.and.b

import com.caltavia.and.api.OscResult

/**
 * Interface for the OSC API.
 *
 * Defines the contract for fetching entries and their IDs.
 */

interface OscApi {

    /**
     * Retrieves a list of entry IDs.
     * @return A list of entry IDs as strings.
     */
    fun getEntryIds(): List<String>

    /**
     * Retrieves the entries.
     * @param callback Receives the result.
     */
    fun getEntries(callback: OscResult<*>)
}
