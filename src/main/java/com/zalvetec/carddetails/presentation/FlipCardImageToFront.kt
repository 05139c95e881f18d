/*
 * Asks the fragment's bound card image to flip to its front face.
 */
package com.zalvetec.carddetails.presentation

private suspend fun CardDetailsFragment.flipCardImageToFront() {
    binding.cardImage.flipToFront()
}
