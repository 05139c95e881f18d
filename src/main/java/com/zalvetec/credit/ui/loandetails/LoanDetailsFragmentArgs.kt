package com.zalvetec.credit.ui.loandetails

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

/**
 * transactionId is optional and comes back as null when absent from a bundle or saved state.
 */
data class LoanDetailsFragmentArgs(
    val transactionId: String? = null

) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // A null transactionId is still stored, so the key is present with a null value.
        result.putString("transactionId", this.transactionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["transactionId"] = this.transactionId
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanDetailsFragmentArgs {
            // The class loader is set before any read so values unparcel with this module's
            // classes.
            bundle.setClassLoader(LoanDetailsFragmentArgs::class.java.classLoader)
            val transactionId : String?
            if (bundle.containsKey("transactionId")) {
                transactionId = bundle.getString("transactionId")
            } else {
                transactionId = null
            }
            return LoanDetailsFragmentArgs(transactionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanDetailsFragmentArgs {
            val transactionId : String?
            if (savedStateHandle.contains("transactionId")) {
                transactionId = savedStateHandle.d("transactionId")
            } else {
                transactionId = null
            }
            return LoanDetailsFragmentArgs(transactionId)
        }
    }
}
