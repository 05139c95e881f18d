/*
 * Holds the error screen's three required arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "title", "message" and "errorAction". The writers store the two
 * ints directly. They store errorAction as Parcelable or Serializable, depending on which
 * interface ErrorAction implements, and try Parcelable first. The readers follow the same key
 * layout. They reject a missing key or a null value with IllegalArgumentException, so a key
 * renamed on only one side breaks every round trip.
 */
package com.zalvetec.loungeAccess.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loungeAccess.model.ErrorAction
import java.io.Serializable

public data class LoungeAccessErrorFragmentArgs(
  public val title: Int,
  public val message: Int,
  public val errorAction: ErrorAction
) : NavArgs {
  /**
   * For example, title 5 and message 7 yield a Bundle with three entries. If ErrorAction
   * implements neither interface, the call throws rather than leaving errorAction out.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("title", this.title)
    result.putInt("message", this.message)
    // The check is made on the declared class, not on the instance, so every call takes the same
    // branch. A type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
      result.putParcelable("errorAction", this.errorAction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
      result.putSerializable("errorAction", this.errorAction as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorAction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
   * fromSavedStateHandle can read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("message", this.message)
    if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
      result.set("errorAction", this.errorAction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
      result.set("errorAction", this.errorAction as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorAction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoungeAccessErrorFragmentArgs {
      // Setting the class loader lets the Bundle unparcel app-defined classes such as ErrorAction
      // when it was restored from a parcel.
      bundle.setClassLoader(LoungeAccessErrorFragmentArgs::class.java.classLoader)
      val __title : Int
      // The containsKey check matters because getInt returns 0 for a missing key, which could not
      // be told apart from a real stored value.
      if (bundle.containsKey("title")) {
        __title = bundle.getInt("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : Int
      if (bundle.containsKey("message")) {
        __message = bundle.getInt("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because a key can be present with a null value. The check below turns
      // that case into an IllegalArgumentException instead of letting null reach the non-null
      // constructor parameter.
      val __errorAction : ErrorAction?
      if (bundle.containsKey("errorAction")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          // The cast throws ClassCastException if a value of another type was stored under
          // "errorAction".
          __errorAction = bundle.get("errorAction") as ErrorAction?
        } else {
          throw UnsupportedOperationException(ErrorAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorAction == null) {
          throw IllegalArgumentException("Argument \"errorAction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorAction\" is missing and does not have an android:defaultValue")
      }
      return LoungeAccessErrorFragmentArgs(__title, __message, __errorAction)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoungeAccessErrorFragmentArgs {
      // The handle holds boxed values, so a key present with a null value is reported separately
      // from a missing key.
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : Int?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __errorAction : ErrorAction?
      if (savedStateHandle.contains("errorAction")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          __errorAction = savedStateHandle["errorAction"]
        } else {
          throw UnsupportedOperationException(ErrorAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorAction == null) {
          throw IllegalArgumentException("Argument \"errorAction\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorAction\" is missing and does not have an android:defaultValue")
      }
      // After the null checks the nullable locals are smart-cast to non-null, so they can be
      // passed straight to the constructor.
      return LoungeAccessErrorFragmentArgs(__title, __message, __errorAction)
    }
  }
}
