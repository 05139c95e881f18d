/*
 * Holds the fragment's single required string argument, "category", and converts it to and from a
 * Bundle or a SavedStateHandle under that key. Both readers reject a missing key or a null value
 * with IllegalArgumentException, so every instance they build carries a non-null category.
 */
package com.zalvetec.rewards.ui.all_offers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllRewardsFragmentArgs(
    val category: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("category", this@AllRewardsFragmentArgs.category)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("category", this@AllRewardsFragmentArgs.category)
        }
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllRewardsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(AllRewardsFragmentArgs::class.java.classLoader)
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return AllRewardsFragmentArgs(__category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllRewardsFragmentArgs {
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return AllRewardsFragmentArgs(__category)
        }
    }
}
