/*
 * Describes a spending rule with optional amount limits, category, funding source and merchants,
 * and moves it between components through a hand-written Parcelable. writeToParcel and
 * createFromParcel walk the fields in one fixed order with no field names, so each nullable
 * collection or object is written as a 0/1 presence flag and then its contents. The two lookup
 * getters scan the same limit set that parceling preserves in order.
 */
package com.zalvetec.data.smartrules.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.wallet.WalletCard

@Suppress("ParcelCreator")
data class SmartRule(
    val id: String,
    val fundingSourceId: String?,
    val type: Type,
    val amountLimits: Set<SmartRuleAmountLimit>? = null,
    val transactionCategory: SmartRulesMerchantCategory? = null,
    val currencyCode: String?,
    var description: String? = null,
    var fundingSource: WalletCard? = null,
    val merchants: List<Merchant>? = null
) : Parcelable {

    /**
     * Gives the first GREATER_THAN_EQUAL limit in the set's iteration order, or null if
     * amountLimits is null or has none; forEach is inline, so the return leaves the getter itself.
     */
    val greaterThanAmountLimit: SmartRuleAmountLimit?
        get() {
            amountLimits?.forEach { amountLimit ->
                if (amountLimit.limitType == AmountLimitType.GREATER_THAN_EQUAL) {
                    return amountLimit
                }
            }
            return null
        }

    /**
     * Same scan as above, for the first LESS_THAN_EQUAL limit.
     */
    val lessThanAmountLimit: SmartRuleAmountLimit?
        get() {
            amountLimits?.forEach { amountLimit ->
                if (amountLimit.limitType == AmountLimitType.LESS_THAN_EQUAL) {
                    return amountLimit
                }
            }
            return null
        }

    override fun describeContents(): Int = 0

    /**
     * The order of writes here must match the order of reads in createFromParcel exactly, so
     * adding or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fundingSourceId)
        // Written by Type's own writeToParcel but read back through parcelableCreator<Type>(), so
        // both must produce the same layout for Type.
        type.writeToParcel(dest, flags)
        amountLimits.let {
            // Layout for a nullable collection is flag 0 for null, otherwise flag 1, the size,
            // then each element; an empty set writes 1 then 0 and reads back as an empty set, not
            // null.
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { smartRuleAmountLimit ->
                    smartRuleAmountLimit.writeToParcel(dest, flags)
                }
            }
        }
        transactionCategory.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(currencyCode)
        dest.writeString(description)
        // writeParcelable also records the class name, which is why the reader passes a class
        // loader; a null card is written and read back as null.
        dest.writeParcelable(fundingSource, flags)
        merchants.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                // Each merchant goes through Java serialization rather than Parcelable, and the
                // reader casts it back to Merchant.
                it.forEach { merchant ->
                    dest.writeSerializable(merchant)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmartRule> = object :
            Parcelable.Creator<SmartRule> {

            override fun createFromParcel(parcel: Parcel): SmartRule {
                val id = parcel.readString()!!
                val fundingSourceId = parcel.readString()
                val type = parcelableCreator<Type>().createFromParcel(parcel)
                val amountLimits = if (parcel.readInt() == 0) null else {
                    val limits = parcel.readInt()
                    // LinkedHashSet keeps the limits in parcel order, which is the order the
                    // writer iterated, so the getters find the same first match after a round
                    // trip.
                    val list = LinkedHashSet<SmartRuleAmountLimit>(limits)
                    for (i in 0 until limits) {
                        val limit = SmartRuleAmountLimit.CREATOR.createFromParcel(parcel)
                        list.add(limit)
                    }
                    list
                }
                val transactionCategory = if (parcel.readInt() == 0) null
                else SmartRulesMerchantCategory.CREATOR.createFromParcel(parcel)
                val currencyCode = parcel.readString()
                val description = parcel.readString()
                // Resolves the class name stored by writeParcelable with this class's loader.
                val fundingSource = parcel.readParcelable<WalletCard?>(SmartRule::class.java.classLoader)
                val merchants = if (parcel.readInt() == 0) null else {
                    // Despite the name, this holds the merchant count written before the list.
                    val limits = parcel.readInt()
                    val list = ArrayList<Merchant>(limits)
                    for (i in 0 until limits) {
                        // Throws ClassCastException if the serialized object at this position is
                        // not a Merchant.
                        val merchant = parcel.readSerializable() as Merchant
                        list.add(merchant)
                    }
                    list
                }
                // Arguments follow the constructor's parameter order, which is the same as the
                // read order.
                return SmartRule(id, fundingSourceId, type, amountLimits, transactionCategory, currencyCode, description, fundingSource, merchants)
            }

            override fun newArray(size: Int): Array<SmartRule?> {
                return arrayOfNulls(size)
            }

        }

    }

}
