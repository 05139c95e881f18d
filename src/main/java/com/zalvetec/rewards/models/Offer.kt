/*
 * Offer copies itself into an Android Parcel by hand and rebuilds itself from one. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order. Nested OfferType, StepType and OfferVariant values are
 * written inline. Each list is preceded by its element count. If a field is added, removed or
 * moved on only one side, every later read is shifted and the result is wrong.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable domain model representing a rewards offer.
 */
data class Offer(
    val id: String,
    val externalID: String? = null,
    val externalOfferID: String? = null,
    val merchantName: String,
    val shortTitle: String,
    val title: String,
    val description: String,
    val offerTerms: String? = null,
    val offerTermsURL: String? = null,
    val tags: List<String>,
    val isActivated: Boolean,
    val isNew: Boolean,
    val isExpiring: Boolean,
    val category: String,
    val offerType: OfferType,
    val merchantLogoURL: String,
    val steps: List<StepType> = emptyList(),
    val variants: List<OfferVariant> = emptyList(),
    val expiresAt: String? = null,
    val createdAt: String,
    val showUpgradeCell: Boolean = false,
    val minimumUpgradeTier: Int = 1
) : Parcelable {
    /**
     * Each non-null property is read with !!, so a parcel that holds null at one of those
     * positions throws NullPointerException instead of producing an Offer.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        requireNotNull(OfferType.CREATOR.createFromParcel(parcel)),
        parcel.readString()!!,
        ArrayList<StepType>().apply {
            // This reads the count written before the steps; for example, a stored 2 reads two
            // StepType payloads in a row.
            val n = parcel.readInt()
            // parcelableCreator from kotlinx.parcelize looks up the CREATOR of StepType, which
            // then reads one step directly from the parcel.
            repeat(n) { add(requireNotNull(parcelableCreator<StepType>().createFromParcel(parcel))) }
        },
        ArrayList<OfferVariant>().apply {
            val n = parcel.readInt()
            repeat(n) { add(requireNotNull(OfferVariant.CREATOR.createFromParcel(parcel))) }
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    /**
     * Booleans are stored as 1 or 0 and decoded with != 0, while the nullable strings go through
     * writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(externalID)
        parcel.writeString(externalOfferID)
        parcel.writeString(merchantName)
        parcel.writeString(shortTitle)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(offerTerms)
        parcel.writeString(offerTermsURL)
        parcel.writeStringList(tags)
        parcel.writeInt(if (isActivated) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isExpiring) 1 else 0)
        parcel.writeString(category)
        // Only the fields of offerType are written, with no class name before them, so the
        // constructor must call OfferType.CREATOR directly at this same position.
        offerType.writeToParcel(parcel, flags)
        parcel.writeString(merchantLogoURL)
        parcel.writeInt(steps.size)
        steps.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(variants.size)
        variants.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(expiresAt)
        parcel.writeString(createdAt)
        parcel.writeInt(if (showUpgradeCell) 1 else 0)
        parcel.writeInt(minimumUpgradeTier)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the static CREATOR field that this named companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer = Offer(parcel)
        override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }
}
