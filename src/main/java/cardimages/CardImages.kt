package cardimages

import android.content.Context
import java.io.File

/**
 * The card art kept on the device: CardImagesStarter prepares its folder in the app's cache at start.
 */
object CardImages {

    private const val FOLDER = "card_images"

    var folder: File? = null
        private set

    fun initialize(context: Context) {
        folder = File(context.cacheDir, FOLDER).apply { mkdirs() }
    }
}
