/*
 * Demo of the collection view going from loading to loaded with an image URL, title, caption and
 * call-to-action label. A remembered state starts at Loading, a one-off coroutine replaces it, and
 * CrvCollectionView recomposes from state.value.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zalvetec.designcompose.collectionview.CollectionViewState
import com.zalvetec.designcompose.collectionview.CrvCollectionView
import com.zalvetec.designcompose.collectionview.ImageSource

import kotlinx.coroutines.delay

@Composable
fun CollectionViewComposeStory() {
    val state = remember { mutableStateOf<CollectionViewState>(CollectionViewState.Loading) }

    // Keyed on Unit, the effect runs once when this enters composition and is cancelled if it
    // leaves, so the 700 ms delay does not restart on recomposition.
    LaunchedEffect(Unit) {
        delay(700)
        state.value = CollectionViewState.Loaded(
            img = ImageSource.Url("https://cardimages.example/cards/mastercard_1.png"),
            cta = CollectionViewState.Loaded.Cta("Get started"),
            title = "This is a collection view",
            caption = "Use it when you need an image, title, description and button",
        )
    }
    CrvCollectionView(
        state = state.value,
        onClick = {
        },
    )
}
