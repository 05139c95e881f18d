/*
 * Holds the list of image URL strings offered for one card.
 */
package com.zalvetec.fundingSource.api.model

data class CardImagesModel(val imageUrls: List<String>)
