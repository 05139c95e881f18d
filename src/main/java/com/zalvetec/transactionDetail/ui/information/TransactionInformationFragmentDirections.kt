/*
 * Builds the navigation directions for the three screens reachable from the transaction
 * information screen: category selection, notes and receipt. Each companion factory wraps a Params
 * object in a data class that implements NavDirections. The class's actionId names the navigation
 * action. Its arguments getter puts the params into a new Bundle under the key "params". No state
 * is shared, and the Bundle is rebuilt each time arguments is read.
 */
package com.zalvetec.transactionDetail.ui.information

import android.os.Bundle
import android.os.Parcelable
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.ui.category.TransactionCategoryFragment
import com.zalvetec.transactionDetail.ui.notes.TransactionNotesFragment
import com.zalvetec.transactionDetail.ui.receipt.TransactionReceiptFragment
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The constructor is private, so callers use the companion factories instead of creating an
 * instance.
 */
public class TransactionInformationFragmentDirections private constructor() {
  public companion object {
    /**
     * Each factory returns the NavDirections interface, which hides which data class it built.
     */
    public fun navigateToSelectCategoryFragment(params: TransactionCategoryFragment.Params):
        NavDirections =
        NavigateToSelectCategoryFragment(params)

    public fun navigateToTransactionNotesFragment(params: TransactionNotesFragment.Params): NavDirections =
        NavigateToTransactionNotesFragment(params)

    public fun navigateToReceiptFragment(params: TransactionReceiptFragment.Params): NavDirections =
        NavigateToReceiptFragment(params)
  }

  public data class NavigateToSelectCategoryFragment(
    public val params: TransactionCategoryFragment.Params
  ) : NavDirections {
    /**
     * This is the action resource id that the navigation controller resolves to the category
     * destination.
     */
    public override val actionId: Int = R.id.navigateToSelectCategoryFragment

    /**
     * The compiler cannot prove that Params implements Parcelable or Serializable, so the casts
     * are warned about; the isAssignableFrom checks decide which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a Params type that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // If Params implements neither interface, the exception is thrown when arguments is
          // read, not when the directions object is created.
          throw UnsupportedOperationException(TransactionCategoryFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This packs the notes Params the same way, under the same "params" key.
   */
  public data class NavigateToTransactionNotesFragment(
    public val params: TransactionNotesFragment.Params
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateToTransactionNotesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransactionNotesFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionNotesFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionNotesFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This packs the receipt Params the same way, under the same "params" key.
   */
  public data class NavigateToReceiptFragment(
    public val params: TransactionReceiptFragment.Params
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateToReceiptFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransactionReceiptFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionReceiptFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionReceiptFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
