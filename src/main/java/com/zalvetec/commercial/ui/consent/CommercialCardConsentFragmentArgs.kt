/*
 * Carries the single required params argument of the consent fragment and converts it to and from
 * a Bundle or SavedStateHandle under the key "params". Each direction checks at runtime whether
 * Params is Parcelable or Serializable to choose how the value is stored or read. It throws
 * UnsupportedOperationException when Params is neither. Reading rejects a missing key or a null
 * value with IllegalArgumentException, so a successfully built instance always holds a non-null
 * params.
 */
package com.zalvetec.commercial.ui.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CommercialCardConsentFragmentArgs(
  public val params: CommercialCardConsentFragment.Params,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Params implementing both interfaces is stored with
    // putParcelable. The test is on the class rather than the value, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(CommercialCardConsentFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, but stores into a new SavedStateHandle via set, using the same key and the
   * same branch order.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(CommercialCardConsentFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): CommercialCardConsentFragmentArgs {
      // Sets the class loader before reading so that the Params class can be resolved when the
      // bundle's contents are unmarshalled.
      bundle.setClassLoader(CommercialCardConsentFragmentArgs::class.java.classLoader)
      val __params : CommercialCardConsentFragment.Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)
            || Serializable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
          // bundle.get is untyped and deprecated, which is why the cast and the DEPRECATION
          // suppression are needed. A stored value of another type would fail this cast with
          // ClassCastException.
          __params = bundle.get("params") as CommercialCardConsentFragment.Params?
        } else {
          throw UnsupportedOperationException(CommercialCardConsentFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, while an absent key is rejected
        // in the else branch.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CommercialCardConsentFragmentArgs(__params)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CommercialCardConsentFragmentArgs {
      val __params : CommercialCardConsentFragment.Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)
            || Serializable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
          // get is generic here, so this path has no explicit cast and no class loader setup.
          __params = savedStateHandle.get<CommercialCardConsentFragment.Params?>("params")
        } else {
          throw UnsupportedOperationException(CommercialCardConsentFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CommercialCardConsentFragmentArgs(__params)
    }
  }
}
