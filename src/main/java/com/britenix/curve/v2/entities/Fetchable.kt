/*
 * Declares a Long fetchTimestamp and a markFetched call, leaving implementers to relate them.
 */
package com.britenix.curve.v2.entities

interface Fetchable {

    val fetchTimestamp: Long
    fun markFetched()
}
