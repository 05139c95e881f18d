/*
 * Initializes the card images component with the Application; a thrown Exception is logged here
 * under this tag rather than reaching AppStartup's catch.
 */
package app.startup

import android.app.Application
import cardimages.CardImages
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter

class CardImagesStarter(private val application: Application) : AppStarter {
    override val timerTag: TimerName = TimerName.CARD_IMAGES_STARTER
    override fun init() {
        try {
            CardImages.initialize(application)
        } catch (e: Exception) {
            LOG.e("CardImagesStarter", e)
        }
    }
}
