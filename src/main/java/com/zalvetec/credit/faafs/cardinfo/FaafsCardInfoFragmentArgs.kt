/*
 * Holds the card info screen's two arguments, a nickname and an image URL. Both may be null, but
 * each key must be present. The class converts these arguments to and from a Bundle and a
 * SavedStateHandle under the same key names, so toBundle output feeds fromBundle and
 * toSavedStateHandle output feeds fromSavedStateHandle.
 */
package com.zalvetec.credit.faafs.cardinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaafsCardInfoFragmentArgs(
    val cardNickname: String?,
    val cardImageUrl: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaafsCardInfoFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = FaafsCardInfoFragmentArgs::class.java.classLoader
            // Checking for the key separates a missing argument from a null one: a bundle mapping
            // "cardNickname" to null passes here and yields a null nickname.
            if (!bundle.containsKey("cardNickname")) {
                throw IllegalArgumentException("Required argument \"cardNickname\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a non-string value under this
            // key.
            val cardNickname = bundle.getString("cardNickname")
            if (!bundle.containsKey("cardImageUrl")) {
                throw IllegalArgumentException("Required argument \"cardImageUrl\" is missing and does not have an android:defaultValue")
            }
            val cardImageUrl = bundle.getString("cardImageUrl")
            return FaafsCardInfoFragmentArgs(
                cardNickname = cardNickname,
                cardImageUrl = cardImageUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            FaafsCardInfoFragmentArgs {
            // Has the same rule as fromBundle: the key must exist, though its stored value may be
            // null.
            if (!savedStateHandle.contains("cardNickname")) {
                throw IllegalArgumentException("Required argument \"cardNickname\" is missing and does not have an android:defaultValue")
            }
            val cardNickname: String? = savedStateHandle["cardNickname"]
            if (!savedStateHandle.contains("cardImageUrl")) {
                throw IllegalArgumentException("Required argument \"cardImageUrl\" is missing and does not have an android:defaultValue")
            }
            val cardImageUrl: String? = savedStateHandle["cardImageUrl"]
            return FaafsCardInfoFragmentArgs(
                cardNickname = cardNickname,
                cardImageUrl = cardImageUrl)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores the key even for a null value, so the presence checks in fromBundle
        // still pass on a round trip.
        result.putString("cardNickname", this.cardNickname)
        result.putString("cardImageUrl", this.cardImageUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Assigning null still registers the key, so fromSavedStateHandle accepts the result.
        result["cardNickname"] = this.cardNickname
        result["cardImageUrl"] = this.cardImageUrl
        return result
    }
}
