/*
 * Models an image source as either a drawable id or a URL.
 */
package com.zalvetec.designcompose.collectionview

sealed class ImageSource {
    data class Drawable(val id: Int) : ImageSource()
    data class Url(val url: String) : ImageSource()
}
