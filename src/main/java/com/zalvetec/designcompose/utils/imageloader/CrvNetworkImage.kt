package com.zalvetec.designcompose.utils.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import policy.CachePolicy

/**
 * Loading and error slots are optional; with no slot, nothing is drawn in that state.
 */
@Composable
fun CrvNetworkImage(
    modifier: Modifier = Modifier,
    url: String,
    enabled: Boolean = true,
    contentScale: ContentScale,
    contentDescription: String? = null,
    size: CrvNetworkImageSize = CrvNetworkImageSize.Original,
    colorFilter: ColorFilter? = null,
    alignment: Alignment = Alignment.Center,
    loadingContent: @Composable (() -> Unit)? = null,
    errorContent: @Composable (() -> Unit)? = null,
) {
    // enabled only picks this cache policy; the image loads either way.
    val diskInUseForImages = if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED
    // Subcomposition lets the slot shown change with the painter state.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context = LocalContext.current)
            .g(diskInUseForImages)
            .j(diskInUseForImages)
            .e(url)
            .size(size.toSize())
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    ) {
        // States c_2 and a_2 share the loading slot; only d_2 draws the image.
        when (painter.state) {
            is AsyncImagePainter.State.c_2, AsyncImagePainter.State.a_2 -> loadingContent?.invoke()
            is AsyncImagePainter.State.b_2 -> errorContent?.invoke()
            is AsyncImagePainter.State.d_2 -> SubcomposeAsyncImageContent()
        }
    }
}
