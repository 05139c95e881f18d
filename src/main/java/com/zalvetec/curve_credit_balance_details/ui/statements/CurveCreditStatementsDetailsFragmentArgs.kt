/*
 * Carries the screen's navigation argument, a nullable array of Statement, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "statementsList". Both readers require the key
 * to be present and throw IllegalArgumentException when it is absent. They accept a stored null
 * and return it as null.
 */
package com.zalvetec.curve_credit_balance_details.ui.statements

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.data.curve_credit_data.domain.model.Statement

@Keep
internal data class CurveCreditStatementsDetailsFragmentArgs(
    val statementsList: Array<Statement>?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null array is still written under the key, so fromBundle later finds the key and
        // returns null instead of throwing.
        result.putParcelableArray("statementsList", this.statementsList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("statementsList", this.statementsList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurveCreditStatementsDetailsFragmentArgs {
            // Sets the class loader so the Statement parcelables can be unmarshalled from the
            // bundle.
            bundle.classLoader = CurveCreditStatementsDetailsFragmentArgs::class.java.classLoader
            val __statementsList : Array<Statement>?
            
                if (bundle.containsKey("statementsList")) {
                    // Each stored Parcelable is cast to Statement, so an element of any other type
                    // throws ClassCastException.
                    __statementsList = bundle.getParcelableArray("statementsList")?.map { it as Statement }?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"statementsList\" is missing and does not have an android:defaultValue")
                }
            
            return CurveCreditStatementsDetailsFragmentArgs(__statementsList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CurveCreditStatementsDetailsFragmentArgs {
            val __statementsList : Array<Statement>?
            
                if (savedStateHandle.contains("statementsList")) {
                    // The handle holds a Parcelable array, so it is read as that type and cast
                    // element by element, as in fromBundle.
                    __statementsList = savedStateHandle.get<Array<Parcelable>>("statementsList")?.map { it as Statement }?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"statementsList\" is missing and does not have an android:defaultValue")
                }
            
            return CurveCreditStatementsDetailsFragmentArgs(__statementsList)
        }
    }
}
