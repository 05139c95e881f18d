/*
 * This class converts a list of BalancesItem to and from a JSON string with Gson. A failure gives
 * an empty string or an empty list instead of throwing.
 */
package com.britenix.curve.v2.wallet.models

import com.google.gson.Gson

class BalancesConverter {
    fun fromBalancesList(list: List<BalancesItem>?): String {
        return try {
            Gson().toJson(list)
        } catch (e: Exception) {
            ""
        }
    }

    fun toBalancesList(string: String?): List<BalancesItem> {
        return try {
            // A null or unparseable string makes fromJson return null or throw, and either ends in
            // the empty list.
            Gson().fromJson(string, Array<BalancesItem>::class.java)
                .toList()
        } catch (e: Exception) {
            listOf()
        }
    }
}
