package com.britenix.curve.v2.wallet.models

import com.google.gson.Gson
import com.google.gson.JsonObject

class DirectCreditStateConverter {
    fun fromDirectCreditStateConverter(state: DirectCreditState?): String? {
        return try {
            // A null state is written as the text "null", not a null String. A state is kept under
            // the name of its class, as the states without fields have the same JSON.
            Gson().toJson(state?.let { mapOf(it::class.simpleName to it) })
        } catch (e: Exception) {
            null
        }
    }

    fun toDirectCreditState(string: String?): DirectCreditState? {
        // Any failure, including null input or a name that no state has, returns null instead of
        // throwing.
        return try {
            val (name, value) = Gson().fromJson(string, JsonObject::class.java).entrySet().single()
            val type = DirectCreditState::class.sealedSubclasses.single { it.simpleName == name }
            type.objectInstance ?: Gson().fromJson(value, type.java)
        } catch (e: Exception) {
            null
        }
    }
}
