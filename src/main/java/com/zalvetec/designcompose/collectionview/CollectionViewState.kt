/*
 * Holds a collection view's two states: loading, or loaded content with image, texts,
 * call-to-action and optional icon.
 */
package com.zalvetec.designcompose.collectionview

import com.zalvetec.designcompose.icon.CrvIcon

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed class CollectionViewState {
    data class Loaded(
        val img: ImageSource,
        val title: String,
        val caption: String,
        val cta: Cta,
        val icon: CrvIcon? = null
    ) : CollectionViewState() {
        data class Cta(
            val label: String,
            val caption: String? = null
        )
    }

    data object Loading : CollectionViewState()

}
