/*
 * Carries a link-card screen's two arguments, an account model and an integer connection id,
 * through navigation by storing them under the keys "accountUIModel" and "accountConnectionId".
 * toBundle and toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read
 * them back. The readers throw IllegalArgumentException when either key is absent or a value is
 * null, so the keys written must match the keys read. The model must be Parcelable or
 * Serializable, or every method throws UnsupportedOperationException.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import java.io.Serializable

data class LinkCardFragmentArgs(
    val accountUIModel: AccountUIModel,
    val accountConnectionId: Int,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(AccountUIModel::class.java)) {
            result.putParcelable("accountUIModel", this.accountUIModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountUIModel::class.java)) {
            result.putSerializable("accountUIModel", this.accountUIModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                AccountUIModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The id is stored as a primitive int, which fromBundle reads back with getInt.
        result.putInt("accountConnectionId", this.accountConnectionId)
        return result
    }

    /**
     * @return a new [SavedStateHandle] that corresponds to this [NavArgs] object
     * @suppress
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This follows the same branch order as toBundle, so both containers store the model as
        // the same type.
        if (Parcelable::class.java.isAssignableFrom(AccountUIModel::class.java)) {
            result.set("accountUIModel", this.accountUIModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountUIModel::class.java)) {
            result.set("accountUIModel", this.accountUIModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                AccountUIModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("accountConnectionId", this.accountConnectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkCardFragmentArgs {
            // Setting the class loader lets the bundle resolve the model's class when get
            // unparcels it.
            bundle.setClassLoader(LinkCardFragmentArgs::class.java.classLoader)
            val __accountUIModel : AccountUIModel?
            if (bundle.containsKey("accountUIModel")) {
                if (Parcelable::class.java.isAssignableFrom(AccountUIModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountUIModel::class.java)) {
                    // get returns an untyped value; the cast to a nullable type lets a stored null
                    // get through here so the check below can reject it.
                    __accountUIModel = bundle.get("accountUIModel") as AccountUIModel?
                } else {
                    throw UnsupportedOperationException(AccountUIModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountUIModel == null) {
                    throw IllegalArgumentException("Argument \"accountUIModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountUIModel\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for a missing key, so only this containsKey check makes the id
            // required rather than silently zero.
            if (bundle.containsKey("accountConnectionId")) {
                val __accountConnectionId : Int
                __accountConnectionId = bundle.getInt("accountConnectionId")
                return LinkCardFragmentArgs(__accountUIModel,__accountConnectionId)
            } else {
                throw IllegalArgumentException("Required argument \"accountConnectionId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LinkCardFragmentArgs {
            val __accountUIModel : AccountUIModel?
            if (savedStateHandle.contains("accountUIModel")) {
                if (Parcelable::class.java.isAssignableFrom(AccountUIModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountUIModel::class.java)) {
                    // A key that is present but holds null yields null here, and the check below
                    // rejects it.
                    __accountUIModel = savedStateHandle.get<AccountUIModel?>("accountUIModel")
                } else {
                    throw UnsupportedOperationException(AccountUIModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountUIModel == null) {
                    throw IllegalArgumentException("Argument \"accountUIModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountUIModel\" is missing and does not have an android:defaultValue")
            }
            // The type is Int? because the handle can map a present key to null, which a primitive
            // bundle int cannot hold.
            val __accountConnectionId : Int?
            if (savedStateHandle.contains("accountConnectionId")) {
                __accountConnectionId = savedStateHandle["accountConnectionId"]
                if (__accountConnectionId == null) {
                    throw IllegalArgumentException("Argument \"accountConnectionId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountConnectionId\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null by this point, because every other path above has thrown.
            return LinkCardFragmentArgs(__accountUIModel,__accountConnectionId)
        }
    }
}
