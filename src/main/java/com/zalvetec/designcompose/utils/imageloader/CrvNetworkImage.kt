/*
 * Shows a remote image with Coil's subcomposing loader, drawing caller-supplied slots while it
 * loads or fails. Outside previews, the url, the caching switch and the pixel size from
 * CrvNetworkImageSize.toSize go into one ImageRequest. The painter state then picks what is drawn.
 * In previews, a CrvNetworkImageDebug value replaces the request so each visual state can be
 * shown.
 */
package com.zalvetec.designcompose.utils.imageloader

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.request.CachePolicy

/**
 * When loadingContent or errorContent is null, that state draws nothing. The image area is then
 * blank until success.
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
    debug: CrvNetworkImageDebug? = null,
) {
    // debug stands in for the network image only in previews; at runtime the url is loaded.
    if (debug != null && LocalInspectionMode.current) {
        // Loading and Error only call their slots, so a null slot leaves the preview empty.
        // Resource draws the drawable with the same scale, alignment and filter as a loaded image.
        when (debug) {
            is CrvNetworkImageDebug.Resource -> Image(painterResource(debug.id), contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
            CrvNetworkImageDebug.Loading -> loadingContent?.invoke()
            CrvNetworkImageDebug.Error -> errorContent?.invoke()
        }
        // Returning here keeps previews from building or starting a network request.
        return
    }
    // One value drives both the disk and memory cache policies. With enabled false, Coil neither
    // reads nor writes either cache, so every display refetches the url.
    val diskInUseForImages = if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED
    // Original size asks Coil for the full source dimensions. Fixed caps decoding at the requested
    // pixel bounds.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context = LocalContext.current)
            .diskCachePolicy(diskInUseForImages)
            .memoryCachePolicy(diskInUseForImages)
            .data(url)
            .size(size.toSize())
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    ) {
        // Loading and Empty share the loading slot; only Success draws the image.
        when (painter.state) {
            is AsyncImagePainter.State.Loading, AsyncImagePainter.State.Empty -> loadingContent?.invoke()
            is AsyncImagePainter.State.Error -> errorContent?.invoke()
            is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
        }
    }
}
