/*
 * Renders a centered column with an image, a title-and-caption callout and a primary button, all
 * driven by a CollectionViewState. The public composable reduces the state to a loading flag and
 * an optional Loaded value, then hands both to private helpers. While loading, those helpers draw
 * shimmering placeholders in place of the real content. Any state that is not Loaded supplies
 * empty text and null image, icon and caption, and bottom content appears only once the state is
 * Loaded.
 */
package com.zalvetec.designcompose.collectionview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.modifiers.addShimmer
import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImage
import androidx.compose.foundation.shape.CircleShape

/**
 * Sizes the network image and every image placeholder; a drawable image is not given this size and
 * relies on the caller's modifier.
 */
private val ImageSize = 248.dp
private val CalloutPlaceholderTitleHeight = 28.dp
private val CalloutPlaceholderTitleWidth = 222.dp
private val CalloutPlaceHolderCaptionHeight = 12.dp

@Composable
private fun CollectionViewCallout(
    modifier: Modifier = Modifier,
    title: String = "",
    caption: String = "",
    loading: Boolean,
) {
    // While loading, the title and caption are ignored and a three-bar placeholder is drawn
    // instead.
    if (loading) {
        LoadingCallout(modifier)
    } else {
        Callout(
            title = title,
            textAlign = TextAlign.Center,
            description = caption,
            modifier = modifier
        )
    }
}

@Composable
private fun CollectionViewImage(
    modifier: Modifier = Modifier,
    source: ImageSource? = null,
    loading: Boolean,
) {
    if (loading) {
        CollectionViewLoadingImage(modifier)
    } else {
        // For a Url source, the shimmer circle is shown both while fetching and on error, so a
        // failed load keeps the placeholder on screen. A null source draws nothing, but the
        // spacers around the image in CrvCollectionView still take up their space.
        when (source) {
            is ImageSource.Url ->
                CrvNetworkImage(
                    url = source.url,
                    contentScale = ContentScale.Crop,
                    modifier = modifier.size(ImageSize),
                    loadingContent = { CollectionViewLoadingImage(modifier) },
                    errorContent = { CollectionViewLoadingImage(modifier) },
                )

            is ImageSource.Drawable ->
                Image(
                    painter = painterResource(source.id),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = modifier
                )

            null -> {
                // No Image
            }
        }
    }
}

@Composable
private fun CollectionViewLoadingImage(modifier: Modifier = Modifier) {
    // Gives the loading placeholder a circular shimmer at ImageSize, the same footprint as a
    // loaded network image.
    Box(
        modifier = modifier
            .size(ImageSize)
            .addShimmer(shape = CircleShape),
    )
}

@Composable
fun CrvCollectionView(
    state: CollectionViewState,
    modifier: Modifier = Modifier,
    bottomContent: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    CrvTheme {
        // Both values come from the one state. Loading gives true and null; Loaded gives false and
        // a value. Any other state gives false and null, which renders empty text with no shimmer.
        val isLoading = state is CollectionViewState.Loading
        val loadedState: CollectionViewState.Loaded? = state as? CollectionViewState.Loaded

        Column(
            modifier = modifier
                .padding(CrvSpacing.spaceX8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.size(CrvSpacing.spaceX16))

            CollectionViewImage(
                source = loadedState?.img,
                loading = isLoading,
            )

            Spacer(Modifier.size(CrvSpacing.spaceX16))

            CollectionViewCallout(
                title = loadedState?.title.orEmpty(),
                caption = loadedState?.caption.orEmpty(),
                loading = isLoading,
            )

            // The weighted spacer takes whatever height is left, pushing the button stack towards
            // the bottom when the column has a bounded height.
            Spacer(Modifier.weight(1f))

            // When no Loaded state is present, the button label is empty and the caption and icon
            // are null; the loading flag is forwarded so the button can show its own loading form.
            CrvButtonStack(
                caption = loadedState?.cta?.caption,
                primaryButton = CrvButtonStackButton.Primary(
                    text = loadedState?.cta?.label.orEmpty(),
                    onClick = { onClick() },
                    icon = loadedState?.icon,
                    true,
                    loading = isLoading,
                    null,
                )
            )

            // Skipped while loading, so caller content never appears beside placeholders.
            if (bottomContent != null && loadedState != null) {
                Spacer(Modifier.size(CrvSpacing.spaceX4))
                bottomContent()
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun CrvCollectionViewPreview() {
    // Previews only the Loading state, so the preview shows shimmer placeholders rather than real
    // content.
    CrvCollectionView(
        state = CollectionViewState.Loading,
        onClick = {},
    )
}

@Composable
private fun LoadingCallout(modifier: Modifier = Modifier) {
    // The caller's modifier is applied to each of the three bars, not to the enclosing column. The
    // title bar is fixed at 222 by 28 dp, and the two caption bars fill the width at 12 dp each,
    // separated by spaceX8 and then spaceX4.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = modifier
                .size(
                    width = CalloutPlaceholderTitleWidth,
                    height = CalloutPlaceholderTitleHeight
                )
                .addShimmerIf(true)
        )
        Spacer(modifier = Modifier.size(CrvSpacing.spaceX8))
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height = CalloutPlaceHolderCaptionHeight)
                .addShimmerIf(isLoading = true)
        )
        Spacer(modifier = Modifier.size(CrvSpacing.spaceX4))
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height = CalloutPlaceHolderCaptionHeight)
                .addShimmerIf(isLoading = true)
        )
    }
}
