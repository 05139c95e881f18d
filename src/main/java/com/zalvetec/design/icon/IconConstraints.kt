/*
 * Turns an IconType and IconSize pair into the layout values an icon view needs, through map as
 * the one public entry point. It picks dimension resource IDs for the outer box, the inner image
 * and the text, sets flags for symbol, text and stroke handling, and builds a
 * ShapeAppearanceModel. Only corner sizes are resolved to pixels, through the caller's
 * dimensionResolver; every other size field stays a resource ID, or 0 for NONE.
 */
package com.zalvetec.design.icon

import androidx.annotation.DimenRes
import com.zalvetec.design.R
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Size fields hold dimension resource IDs the caller must resolve, with 0 meaning no size; only
 * shapeAppearanceModel carries pixel corner sizes.
 */
internal data class IconConstraints(
    val width: Int,
    val height: Int,
    val imageWidth: Int,
    val imageHeight: Int,
    val textSize: Int,
    val padding: Int,
    val isSymbol: Boolean,
    val supportsText: Boolean,
    val hasStroke: Boolean,
    val shapeAppearanceModel: ShapeAppearanceModel
) {

    companion object {

        /**
         * Corner radius per size for SQUARE, CATEGORY and MERCHANT shapes.
         */
        @get:DimenRes
        private val radiusSmall = R.dimen.icon_image_small_radius

        @get:DimenRes
        private val radiusMedium = R.dimen.icon_image_medium_radius

        @get:DimenRes
        private val radiusLarge = R.dimen.icon_image_large_radius

        /**
         * Inner image size for SYMBOL icons; SMALL and MEDIUM share this one.
         */
        @get:DimenRes
        private val iconSmall = R.dimen.icon_image_small_icon

        @get:DimenRes
        private val iconLarge = R.dimen.icon_image_large_icon

        /**
         * Fixed corner radius for CARD, the same at every size.
         */
        @get:DimenRes
        private val cardRadius = R.dimen.icon_image_card_radius

        /**
         * Inner padding used only by BANK icons, which also get a stroke.
         */
        @get:DimenRes
        private val paddingRoundSmall = R.dimen.icon_image_small_round_padding

        @get:DimenRes
        private val paddingRoundMedium = R.dimen.icon_image_medium_round_padding

        @get:DimenRes
        private val paddingRoundLarge = R.dimen.icon_image_large_round_padding

        /**
         * SYMBOL images use their own icon dimension, with MEDIUM reusing the small one; CARD and
         * every other visible type fill the box height, and NONE gives 0.
         */
        private fun getImageHeight(iconType: IconType, iconSize: IconSize): Int {
            return when (iconType) {
                IconType.NONE -> 0
                IconType.CARD -> iconSize.size
                IconType.SYMBOL -> {
                    when (iconSize) {
                        IconSize.SMALL -> iconSmall
                        IconSize.MEDIUM -> iconSmall
                        IconSize.LARGE -> iconLarge
                    }
                }
                else -> iconSize.size
            }
        }

        /**
         * Same as getImageHeight except that CARD takes cardWidth instead of size, matching the
         * CARD box width in map.
         */
        private fun getImageWidth(iconType: IconType, iconSize: IconSize): Int {
            return when (iconType) {
                IconType.NONE -> 0
                IconType.CARD -> iconSize.cardWidth
                IconType.SYMBOL -> {
                    when (iconSize) {
                        IconSize.SMALL -> iconSmall
                        IconSize.MEDIUM -> iconSmall
                        IconSize.LARGE -> iconLarge
                    }
                }
                else -> iconSize.size
            }
        }

        /**
         * Returns a padding resource ID for BANK only; every other type gets 0, so its image fills
         * the box.
         */
        private fun getPadding(iconType: IconType, iconSize: IconSize): Int {
            return when (iconType) {
                IconType.BANK -> {
                    when (iconSize) {
                        IconSize.SMALL -> paddingRoundSmall
                        IconSize.MEDIUM -> paddingRoundMedium
                        IconSize.LARGE -> paddingRoundLarge
                    }
                }
                else -> 0
            }
        }

        /**
         * dimensionResolver is called only for CARD and the size-radius types; the other types
         * need no resource lookup.
         */
        private fun getShapeAppearanceModel(
            iconType: IconType,
            iconSize: IconSize,
            dimensionResolver: (dimenRes: Int) -> Float
        ): ShapeAppearanceModel {
            val builder = ShapeAppearanceModel.Builder()
            // Every corner is rounded, so the corner size alone decides the look, and size 0 gives
            // sharp corners.
            builder.setAllCorners(RoundedCornerTreatment())
            when (iconType) {
                IconType.NONE,
                IconType.SYMBOL -> builder.setAllCornerSizes(0f)
                IconType.CARD -> builder.setAllCornerSizes(dimensionResolver(cardRadius))
                IconType.AVATAR,
                IconType.INITIALS,
                IconType.ROUND,
                IconType.BANK,
                IconType.PERSON,
                // Corners of half the size make the shape a circle
                IconType.FLAG-> builder.setAllCornerSizes(RelativeCornerSize(0.5f))
                // For example SQUARE at LARGE resolves icon_image_large_radius and puts that pixel
                // value on all four corners.
                IconType.SQUARE,
                IconType.CATEGORY,
                IconType.MERCHANT -> builder.setAllCornerSizes(
                    dimensionResolver(
                        when (iconSize) {
                            IconSize.SMALL -> radiusSmall
                            IconSize.MEDIUM -> radiusMedium
                            IconSize.LARGE -> radiusLarge
                        }
                    )
                )
            }
            return builder.build()
        }

        /**
         * Worked case: CARD at MEDIUM gives width icon_image_medium_card_width, height
         * icon_image_medium_size, equal image sizes, text size subtitle2_text_size, padding 0,
         * supportsText true, no stroke and card-radius corners. NONE gives 0 for every size and
         * sharp corners.
         */
        fun map(
            iconType: IconType,
            iconSize: IconSize,
            dimensionResolver: (dimenRes: Int) -> Float
        ): IconConstraints {
            val width = when (iconType) {
                IconType.NONE -> 0
                IconType.CARD -> iconSize.cardWidth
                else -> iconSize.size
            }
            val height = when (iconType) {
                IconType.NONE -> 0
                else -> iconSize.size
            }
            val imageWidth = getImageWidth(iconType, iconSize)
            val imageHeight = getImageHeight(iconType, iconSize)
            val shapeAppearanceModel = getShapeAppearanceModel(iconType, iconSize, dimensionResolver)
            val textSize = when (iconType) {
                IconType.NONE -> 0
                else -> iconSize.textSize
            }
            // AVATAR counts as a symbol even though its image dimensions come from the box size,
            // not the symbol icon sizes.
            val isSymbol = iconType == IconType.SYMBOL || iconType == IconType.AVATAR
            // Every non-NONE type gets a textSize, but only these four report text support.
            val supportsText =
                iconType == IconType.CARD ||
                        iconType == IconType.INITIALS ||
                        iconType == IconType.ROUND ||
                        iconType == IconType.SQUARE
            val hasStroke = iconType == IconType.BANK
            val padding = getPadding(iconType, iconSize)
            return IconConstraints(
                width,
                height,
                imageWidth,
                imageHeight,
                textSize,
                padding,
                isSymbol,
                supportsText,
                hasStroke,
                shapeAppearanceModel
            )
        }

    }

}
