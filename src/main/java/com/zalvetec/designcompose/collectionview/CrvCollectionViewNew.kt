/*
 * Renders a vertically scrolling card with a fixed-height image band on top, then a centred
 * callout with the title and description, then any content the caller passes in. CrvCollectionView
 * sets the card background and the text spacing from isSelected. It passes the image source and
 * loading flag to ImageContent, which shows a drawable, a shimmer placeholder or a network image.
 * LoadingContent draws that shimmer block, and the previews render each selected, loading and
 * source combination inside CrvTheme.
 */
package com.zalvetec.designcompose.collectionview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.R as CrvR
import com.zalvetec.designcompose.modifiers.addShimmer
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImage

/**
 * The first two values are plain numbers turned into dp where they are used, while the top padding
 * is already a spacing token; together they give a 284 dp tall image box whose drawing width is
 * the parent width minus 128 dp.
 */
private const val ImageHeight = 284
private const val ImageHorizontalPadding = 64
private val ImageTopPadding = CrvSpacing.spaceX4

@Composable
fun CrvCollectionView(
    modifier: Modifier = Modifier,
    image: ImageSource,
    title: String,
    description: String,
    isSelected: Boolean = false,
    isLoading: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // Only the outer column takes the selected colour; the image Box below always paints the plain
    // theme background, so on a selected card the image band stands out from the rest.
    val background =
        if (isSelected) CrvTheme.colors.surfaceContainerLowest else CrvTheme.colors.background

    // verticalScroll measures children with unbounded height, so every child needs a finite height
    // of its own; the image box gets one from ImageHeight.
    Column(
        modifier =
        modifier
            .background(background)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.background(CrvTheme.colors.background),
        ) {
            ImageContent(
                source = image,
                isLoading = isLoading,
            )
        }

        // Padding modifiers stack, so every side gets CrvSpacing.default and an unselected card
        // adds another default on top; with a default of d, the top gap is d when selected and 2d
        // otherwise.
        Column(
            modifier =
            Modifier
                .padding(CrvSpacing.default)
                .let {
                    if (isSelected) {
                        it
                    } else {
                        it.padding(top = CrvSpacing.default)
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Loading state is forwarded to both loading flags of the callout
            Callout(
                Modifier,
                title,
                TextAlign.Center,
                description,
                isLoading,
                isLoading,
                CalloutType.CALLOUT_2,
            )
            // The caller's content sits after the callout inside the same padded column, so it
            // shares that padding and the horizontal centring.
            content()
        }
    }
}

@Composable
private fun ImageContent(
    modifier: Modifier = Modifier,
    source: ImageSource,
    isLoading: Boolean,
) {
    // The height is set before the paddings, so the paddings shrink the drawing area inside the
    // 284 dp box instead of growing it; the top padding takes ImageTopPadding off the usable
    // height.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .height(ImageHeight.dp)
            .padding(horizontal = ImageHorizontalPadding.dp)
            .padding(top = ImageTopPadding),
        contentAlignment = Alignment.Center,
    ) {
        when (source) {
            is ImageSource.Drawable -> {
                // For drawables, the loading flag swaps the whole image for the shimmer, so the
                // resource is painted only once isLoading is false.
                if (isLoading) {
                    LoadingContent()
                } else {
                    // Crop scales the drawable until it covers the padded box and clips whatever
                    // overflows, keeping it centred; a null contentDescription treats it as
                    // decorative for accessibility.
                    Image(
                        painter = painterResource(source.id),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                }
            }

            is ImageSource.Url -> {
                // The network image fills the same area with the same crop; if loading fails,
                // errorContent shows a fixed failed-to-load drawable at its own size.
                CrvNetworkImage(
                    url = source.url,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    alignment = Alignment.Center,
                    errorContent = {
                        Image(
                            painter = painterResource(CrvR.drawable.image_failed_to_load_24),
                            contentDescription = null,
                        )
                    },
                )
            }
        }
    }
}

@Composable
internal fun LoadingContent() {
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // The bottom padding comes before the size modifiers, so the full-width square shimmer
        // sits above a spaceX4 gap inside the centred outer box.
        Box(
            modifier =
            Modifier
                .padding(bottom = CrvSpacing.spaceX4)
                .fillMaxWidth()
                .aspectRatio(1f)
                .addShimmer(RectangleShape),
        )
    }
}

/**
 * Each preview wraps the card in CrvTheme so that CrvTheme.colors can resolve; this one shows the
 * selected colour and spacing with a URL image.
 */
@Preview
@Composable
private fun UrlPreview() {
    CrvTheme {
        CrvCollectionView(
            image =
            ImageSource.Url(
                "https://www.gstatic.com/webp/gallery/1.jpg",
            ),
            title = "Lucky Slot Machine",
            description = "Match icons for Cash rewards.",
            isSelected = true,
        ) {
            IconButton16 {}
        }
    }
}

@Preview
@Composable
private fun LoadingUrlPreview() {
    CrvTheme {
        CrvCollectionView(
            isLoading = true,
            image =
            ImageSource.Url(
                "https://www.gstatic.com/webp/gallery/1.jpg",
            ),
            title = "Lucky Slot Machine",
            description = "Match icons for Cash rewards.",
        ) {
            IconButton16 {}
        }
    }
}

@Preview
@Composable
private fun DrawablePreview() {
    CrvTheme {
        CrvCollectionView(
            image =
            ImageSource.Drawable(
                id = CrvR.drawable.placeholder_home_hero,
            ),
            title = "Lucky Slot Machine",
            description = "Match icons for Cash rewards.",
        ) {
            IconButton16 {}
        }
    }
}

@Preview
@Composable
private fun LoadingDrawablePreview() {
    CrvTheme {
        CrvCollectionView(
            isLoading = true,
            image =
            ImageSource.Drawable(
                id = CrvR.drawable.placeholder_home_hero,
            ),
            title = "Lucky Slot Machine",
            description = "Match icons for Cash rewards.",
        ) {
            IconButton16 {}
        }
    }
}

/**
 * Passing isLoading = false here matches the default, so this preview renders the same state as
 * DrawablePreview.
 */
@Preview
@Composable
private fun LoadedDrawablePreview() {
    CrvTheme {
        CrvCollectionView(
            isLoading = false,
            image =
            ImageSource.Drawable(
                id = CrvR.drawable.placeholder_home_hero,
            ),
            title = "Lucky Slot Machine",
            description = "Match icons for Cash rewards.",
        ) {
            IconButton16 {}
        }
    }
}
