package com.britenix.curve.v2.wallet.models

import com.google.gson.Gson

class DirectCreditStateConverter {
    fun fromDirectCreditStateConverter(state: DirectCreditState?): String? {
        return try {
            // A null state is written as the text "null", not a null String.
            Gson().toJson(state)
        } catch (e: Exception) {
            null
        }
    }

    fun toDirectCreditState(string: String?): DirectCreditState? {
        // Any failure, including null input reaching the non-null cast, returns null instead of
        // throwing.
        return try {
            Gson().fromJson(string, DirectCreditState::class.java) as DirectCreditState
        } catch (e: Exception) {
            null
        }
    }
}
