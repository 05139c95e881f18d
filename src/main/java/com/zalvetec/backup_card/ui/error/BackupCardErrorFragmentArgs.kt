/*
 * Holds the error screen's two integer arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "title" and "message". The from-methods throw
 * IllegalArgumentException when either key is absent, so both arguments are required. The
 * to-methods write the same keys, so a round trip gives back an equal object.
 */
package com.zalvetec.backup_card.ui.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BackupCardErrorFragmentArgs(
    val title: Int,
    val message: Int
) : NavArgs {
    /**
     * These keys must stay identical to the ones read in fromBundle, or a round trip fails with
     * the missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackupCardErrorFragmentArgs {
            bundle.classLoader = BackupCardErrorFragmentArgs::class.java.classLoader
            val __title : Int
            // getInt returns 0 for an absent key, so containsKey is checked first to tell a
            // missing argument apart from a real 0.
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue"
                )
            }
            val __message : Int
            if (bundle.containsKey("message")) {
                __message = bundle.getInt("message")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"message\" is missing and does not have an android:defaultValue"
                )
            }
            return BackupCardErrorFragmentArgs(__title, __message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            BackupCardErrorFragmentArgs {
            // This is nullable because the handle's get operator returns Int?, and a key can be
            // present yet hold null.
            val __title : Int?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                // A present key that holds null is rejected separately from a missing key, which
                // gives two distinct error messages.
                if (__title == null) {
                    throw IllegalArgumentException(
                        "Argument \"title\" of type integer does not support null values"
                    )
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"title\" is missing and does not have an android:defaultValue"
                    )
            }
            val __message : Int?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException(
                            "Argument \"message\" of type integer does not support null values"
                        )
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"message\" is missing and does not have an android:defaultValue"
                    )
            }
            // Both values are smart-cast to Int here, since every null path above throws.
            return BackupCardErrorFragmentArgs(__title, __message)
        }
    }
}
