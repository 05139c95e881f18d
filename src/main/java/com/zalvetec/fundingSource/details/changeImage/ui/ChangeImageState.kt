/*
 * Holds the two states CardImagesViewModel publishes: a loaded image list with the current
 * selection, or an error.
 */
package com.zalvetec.fundingSource.details.changeImage.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState

public sealed class ChangeImageState: ViewState() {
    public data class Loaded(val cardImages: List<Image>, val selectedImageUrl: String) : ChangeImageState(){
        /**
         * fallbackImage is nullable, so an image may have no default to show.
         */
        public data class Image(val imageUrl: String, val fallbackImage: Int?)
    }
    /**
     * text holds a string resource id, not literal text.
     */
    public data class Error(@StringRes val text: Int) : ChangeImageState()
}
