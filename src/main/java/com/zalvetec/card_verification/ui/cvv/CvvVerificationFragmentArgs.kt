/*
 * Carries the four arguments the CVV screen needs and moves them in and out of a Bundle or a
 * SavedStateHandle under the same four string keys. toBundle and toSavedStateHandle write every
 * field unconditionally. fromBundle and fromSavedStateHandle read the fields back and reject a
 * missing key or a null string with IllegalArgumentException rather than substituting a default. A
 * round trip through either form rebuilds an equal instance, because the data class compares all
 * four fields.
 */
package com.zalvetec.card_verification.ui.cvv

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is required and none has a default, so callers must supply all four.
 */
data class CvvVerificationFragmentArgs(
  val cardId: String,
  val cardNickname: String,
  val cardLastDigits: String,
  val haveMoreThanOneCard: Boolean
) : NavArgs {
  /**
   * Writes all four keys every time, so the result always satisfies fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putString("cardNickname", this.cardNickname)
    result.putString("cardLastDigits", this.cardLastDigits)
    result.putBoolean("haveMoreThanOneCard", this.haveMoreThanOneCard)
    return result
  }

  /**
   * Each call builds a fresh handle holding only these four entries.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    result.set("cardNickname", this.cardNickname)
    result.set("cardLastDigits", this.cardLastDigits)
    result.set("haveMoreThanOneCard", this.haveMoreThanOneCard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CvvVerificationFragmentArgs {
      // Set before any read so that values in the bundle are resolved with this class's loader.
      bundle.classLoader = CvvVerificationFragmentArgs::class.java.classLoader
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        // containsKey alone is not enough, because the key may be present with a null value, which
        // is rejected separately from an absent key.
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key fails with a different message than a null value, so logs can tell the two
        // cases apart.
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __cardNickname : String?
      if (bundle.containsKey("cardNickname")) {
        __cardNickname = bundle.getString("cardNickname")
        if (__cardNickname == null) {
          throw IllegalArgumentException("Argument \"cardNickname\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNickname\" is missing and does not have an android:defaultValue")
      }
      val __cardLastDigits : String?
      if (bundle.containsKey("cardLastDigits")) {
        __cardLastDigits = bundle.getString("cardLastDigits")
        if (__cardLastDigits == null) {
          throw IllegalArgumentException("Argument \"cardLastDigits\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardLastDigits\" is missing and does not have an android:defaultValue")
      }
      val __haveMoreThanOneCard : Boolean
      // Only presence is checked here; getBoolean returns false when the stored value is not a
      // boolean, so no null check applies.
      if (bundle.containsKey("haveMoreThanOneCard")) {
        __haveMoreThanOneCard = bundle.getBoolean("haveMoreThanOneCard")
      } else {
        throw IllegalArgumentException("Required argument \"haveMoreThanOneCard\" is missing and does not have an android:defaultValue")
      }
      return CvvVerificationFragmentArgs(__cardId, __cardNickname, __cardLastDigits, __haveMoreThanOneCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CvvVerificationFragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle.get<String?>("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __cardNickname : String?
      if (savedStateHandle.contains("cardNickname")) {
        __cardNickname = savedStateHandle.get<String?>("cardNickname")
        if (__cardNickname == null) {
          throw IllegalArgumentException("Argument \"cardNickname\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNickname\" is missing and does not have an android:defaultValue")
      }
      val __cardLastDigits : String?
      if (savedStateHandle.contains("cardLastDigits")) {
        __cardLastDigits = savedStateHandle.get<String?>("cardLastDigits")
        if (__cardLastDigits == null) {
          throw IllegalArgumentException("Argument \"cardLastDigits\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardLastDigits\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the handle holds boxed values, so the Boolean is read as nullable
      // and a stored null is rejected even though the key exists.
      val __haveMoreThanOneCard : Boolean?
      if (savedStateHandle.contains("haveMoreThanOneCard")) {
        __haveMoreThanOneCard = savedStateHandle.get<Boolean?>("haveMoreThanOneCard")
        if (__haveMoreThanOneCard == null) {
          throw IllegalArgumentException("Argument \"haveMoreThanOneCard\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"haveMoreThanOneCard\" is missing and does not have an android:defaultValue")
      }
      // Reaching here means all four keys were present and non-null, and the smart-cast values
      // become the constructor arguments.
      return CvvVerificationFragmentArgs(__cardId, __cardNickname, __cardLastDigits, __haveMoreThanOneCard)
    }
  }
}
