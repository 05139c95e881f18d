/*
 * Holds the one required tierName navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "tierName". Both readers throw IllegalArgumentException for a
 * missing key and for a stored null, so every instance they build has a non-null name.
 */
package com.zalvetec.deleteAccount.ui.informationFinal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteAccountInformationFinalFragmentArgs(
    val tierName: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle checks, so a round trip gives back an equal
     * data-class instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tierName", this.tierName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tierName", this.tierName)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED")
        fun fromBundle(bundle: Bundle): DeleteAccountInformationFinalFragmentArgs {
            bundle.setClassLoader(DeleteAccountInformationFinalFragmentArgs::class.java.classLoader)
            val tmpTierName : String?
            if (bundle.containsKey("tierName")) {
                tmpTierName = bundle.getString("tierName")
                if (tmpTierName == null) {
                    throw IllegalArgumentException("Argument \"tierName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tierName\" is missing and does not have an android:defaultValue")
            }
            return DeleteAccountInformationFinalFragmentArgs(tierName = tmpTierName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountInformationFinalFragmentArgs {
            val tmpTierName : String?
            if (savedStateHandle.contains("tierName")) {
                tmpTierName = savedStateHandle["tierName"]
                if (tmpTierName == null) {
                    throw IllegalArgumentException("Argument \"tierName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tierName\" is missing and does not have an android:defaultValue")
            }
            return DeleteAccountInformationFinalFragmentArgs(tierName = tmpTierName)
        }
    }
}
