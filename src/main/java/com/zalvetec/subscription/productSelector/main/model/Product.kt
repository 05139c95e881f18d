/*
 * Models a subscription product, including its designs with their plans, a disclaimer, a tag,
 * optional highlights and feature groups, so that it can be passed through an Android Parcel.
 * Product is not annotated with @Parcelize. Its writeToParcel writes the fields by hand, and its
 * CREATOR reads them back in the same order. Both hand nested values to the writers and creators
 * that @Parcelize generates for the nested types. Each list is written as a count followed by its
 * elements, and highlights are preceded by a 0/1 presence flag.
 */
package com.zalvetec.subscription.productSelector.main.model

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.TextWithLinks
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * The hand-written writeToParcel and companion CREATOR below are the whole Parcelable
 * implementation for this class.
 */
data class Product(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val disclaimer: Disclaimer,
    val tag: Tag,
    val designs: List<Design>,
    val highlights: Highlights?,
    val featureGroups: List<FeatureGroup>,
    val primaryCTAText: String,
    val secondaryCTAText: String,
    val hasVirtualCardAvailable: Boolean
) : Parcelable {

    /**
     * Returns 0 because no special content kinds are reported for this parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel step for step, since a Parcel has no field
     * names and any mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
        disclaimer.writeToParcel(dest, flags)
        tag.writeToParcel(dest, flags)
        // The count comes first so the reader knows how many Design records follow; for example,
        // two designs write 2 and then two records, while an empty list writes only 0.
        dest.writeInt(designs.size)
        designs.forEach { it.writeToParcel(dest, flags) }
        // A leading flag marks whether the optional highlights follow
        if (highlights == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            highlights.writeToParcel(dest, flags)
        }
        // Same count-then-elements layout as designs, read back by the featureGroupSize loop.
        dest.writeInt(featureGroups.size)
        featureGroups.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(primaryCTAText)
        dest.writeString(secondaryCTAText)
        dest.writeInt(if (hasVirtualCardAvailable) 1 else 0)
    }

    @Parcelize
    data class Tooltip(
        val title: String,
        val thumbnail: String,
        val description: String,
        val links: List<TextWithLinks>,
    ) : Parcelable

    @Parcelize
    data class DisclaimerDescription(
        val text: String,
        val placeholders: List<Placeholder>
    ) : Parcelable

    @Parcelize
    data class Placeholder(
        val text: String,
        val link: URI?
    ) : Parcelable

    @Parcelize
    sealed class URI : Parcelable {
        /**
         * Both subclasses override this with a non-null String.
         */
        abstract val value: String?

        @Parcelize
        data class Url(override val value: String) : URI()

        @Parcelize
        data class Deeplink(override val value: String) : URI()
    }

    @Parcelize
    data class Disclaimer(
        val description: DisclaimerDescription,
        val tooltips: List<Tooltip>,
    ) : Parcelable

    @Parcelize
    data class Tag(
        val text: String,
        val colors: List<String>
    ) : Parcelable

    @Parcelize
    data class Highlights(
        val name: String,
        val description: String,
        val imageUrl: String,
        val highlights: List<Highlight>
    ) : Parcelable

    @Parcelize
    data class Highlight(
        val text: String,
        val label: String,
        val type: Type
    ) : Parcelable {
        @Parcelize
        enum class Type : Parcelable {
            Positive, Negative
        }
    }

    @Parcelize
    data class FeatureGroup(
        val id: String,
        val text: String,
        val thumbnailUrl: String,
        val features: List<Feature>
    ) : Parcelable

    @Parcelize
    data class Feature(
        val id: String,
        val description: String,
        val available: Boolean
    ) : Parcelable

    @Parcelize
    data class Design(
        val id: String,
        val imageUrl: String,
        val hexColours: List<String>,
        val isSelected: Boolean,
        val name: String,
        val plans: List<ProductPlan>
    ) : Parcelable

    @Parcelize
    data class ProductPlan(
        val id: String,
        val name: String,
        val interval: PlanInterval,
        val price: AmountData,
        val available: Boolean,
        val percentOff: Int,
        val promotionalMessage: String?,
        val delivery: ProductDelivery,
        val isSelected: Boolean
    ) : Parcelable

    @Parcelize
    data class ProductDelivery(
        val price: AmountData,
        val promotionalMessage: String?
    ) : Parcelable

    enum class PlanInterval {
        MONTH,
        YEAR,
        NONE,
        UNKNOWN
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // The !! throws if the parcel yields null here, which happens when the reads fall
                // out of line with what was written.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val isSelected = parcel.readInt() != 0
                // parcelableCreator returns the @Parcelize-generated creator for the nested type,
                // which consumes that record from the current parcel position.
                val disclaimer = parcelableCreator<Disclaimer>().createFromParcel(parcel)
                val tag = parcelableCreator<Tag>().createFromParcel(parcel)
                // A count of 0 makes repeat run no times and gives an empty list.
                val designSize = parcel.readInt()
                val designs = buildList {
                    repeat(designSize) {
                        add(parcelableCreator<Design>().createFromParcel(parcel))
                    }
                }
                // A flag of 0 leaves highlights null and reads nothing more, while any nonzero
                // flag means a Highlights record follows and is read next.
                val highlights = parcel.readInt().takeUnless { it == 0 }?.let { parcelableCreator<Highlights>().createFromParcel(parcel) }
                val featureGroupSize = parcel.readInt()
                val featureGroup = buildList {
                    repeat(featureGroupSize) {
                        add(parcelableCreator<FeatureGroup>().createFromParcel(parcel))
                    }
                }
                val primaryCtaText = parcel.readString()!!
                val secondaryCtaText = parcel.readString()!!
                val hasVirtualCardAvailable = parcel.readInt() != 0

                return Product(
                    id,
                    name,
                    isSelected,
                    disclaimer,
                    tag,
                    designs,
                    highlights,
                    featureGroup,
                    primaryCtaText,
                    secondaryCtaText,
                    hasVirtualCardAvailable
                )
            }

            // Called when a Parcel builds an array of Product, and returns empty slots for it to
            // fill.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }

        }
    }
}
