/*
 * Pairs a fetch source with a set of Include options and parcels both by hand: the source is
 * written as its enum name, then the set as a count followed by each member. Include is a sealed
 * family in which Card and FromIds write their own fields, while the data objects rely on
 * @Parcelize.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class LoadFundingSourcesStrategy(
    val source: FundingSourcesFetchStrategy = FundingSourcesFetchStrategy.CACHE,
    val include: Set<Include>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source.name)
        // The count goes first so createFromParcel knows how many entries to read; an empty set
        // writes only 0.
        dest.writeInt(include.size)
        include.forEach {
            // writeParcelable also records each element's class, which lets readParcelable build
            // the right Include subtype when reading.
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoadFundingSourcesStrategy> {
        override fun createFromParcel(parcel: Parcel): LoadFundingSourcesStrategy {
            // valueOf throws if the stored name matches no constant.
            val fundingSource = FundingSourcesFetchStrategy.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            // LinkedHashSet keeps the written order, so a set written as PayPal then Rewards reads
            // back in that order.
            val includeSet = LinkedHashSet<Include?>(size)
            for(i in 0 until size) {
                val include = parcel.readParcelable<Include>(LoadFundingSourcesStrategy::class.java.classLoader)
                includeSet.add(include)
            }
            @Suppress("UNCHECKED_CAST")
            return LoadFundingSourcesStrategy(fundingSource, includeSet as Set<Include>)
        }

        override fun newArray(size: Int): Array<LoadFundingSourcesStrategy?> {
            return arrayOfNulls(size)
        }
    }

    sealed interface Include : Parcelable {

        data class Card(
            val onlyVerified: Boolean,
            val onlyNonExpired: Boolean,
            val includeCreditCards: Boolean = true,
        ) : Include {

            override fun describeContents() = 0
            /**
             * Three ints in the fixed order onlyVerified, onlyNonExpired, includeCreditCards;
             * createFromParcel reads them by position, so 1, 0, 1 becomes Card(true, false, true).
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (onlyVerified) 1 else 0)
                dest.writeInt(if (onlyNonExpired) 1 else 0)
                dest.writeInt(if (includeCreditCards) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Card> {
                override fun createFromParcel(parcel: Parcel): Card {
                    return Card(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Card?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Parcelize
        data object PayPal : Include

        @Parcelize
        data object Rewards : Include

        @Parcelize
        data object Flex : Include

        data class FromIds(
            val ids: List<String>
        ) : Include {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Written as a length followed by each string; createStringArrayList rebuilds the
                // list, and an empty list comes back empty.
                dest.writeStringList(ids)
            }

            companion object CREATOR : Parcelable.Creator<FromIds> {
                override fun createFromParcel(parcel: Parcel): FromIds {
                    return FromIds(parcel.createStringArrayList()!!)
                }

                override fun newArray(size: Int): Array<FromIds?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
