package com.zalvetec.backup_card

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonParser
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.seedWithCards
import com.zalvetec.funding_card_backup.R
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fundingcard.BackupCardContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The backup-card screen lists the cards saved as backups (the BACKUPFUNDINGSOURCE preference read from
 * the client orchestrator) apart from the customer's other cards in the wallet; a card added as a backup and
 * confirmed is kept, and the screen lists it as a backup when opened again.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackupCardActivityTest {

    companion object {
        private const val PREFERENCES =
            """{"preferences":{"booleanPreferences":[],"stringArrayPreferences":[{"name":"BACKUPFUNDINGSOURCE","value":["2"]}]}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(seedWithCards("1", "2", "3") { add("userPreferences", JsonParser.parseString(PREFERENCES)) })

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() {
        SignedInApp.stop()
        // Each case starts from the seed's one backup card.
        synchronized(backend.store) { backend.store.add("userPreferences", JsonParser.parseString(PREFERENCES)) }
    }

    @Test
    fun theBackupCardsAreListedApartFromTheOthers() {
        InApp.signIn(backend)
        val activity = InApp.open<BackupCardActivity> {
            BackupCardContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val backups = activity.findViewById<RecyclerView>(R.id.backup_cards_recyclerview)
        val others = activity.findViewById<RecyclerView>(R.id.backup_cards_other_recyclerview)
        awaitUntil { backups.adapter?.itemCount == 1 && others.adapter?.itemCount == 2 }
        assertEquals(InApp.texts(activity).toString(), 1, backups.adapter?.itemCount)
        assertEquals(2, others.adapter?.itemCount)
        assertEquals(true, InApp.texts(InApp.row(backups, 0)).any { "Card 2" in it })
    }

    @Test
    fun theBackupCardsAreListedWhenABooleanPreferenceIsNull() {
        // The schema lets booleanPreferences hold null entries.
        synchronized(backend.store) {
            backend.store.add("userPreferences", JsonParser.parseString(PREFERENCES.replace("\"booleanPreferences\":[]", "\"booleanPreferences\":[null]")))
        }
        InApp.signIn(backend)
        val activity = InApp.open<BackupCardActivity> {
            BackupCardContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val backups = activity.findViewById<RecyclerView>(R.id.backup_cards_recyclerview)
        awaitUntil { backups.adapter?.itemCount == 1 }
        assertEquals(InApp.texts(activity).toString(), 1, backups.adapter?.itemCount)
        assertEquals(true, InApp.texts(InApp.row(backups, 0)).any { "Card 2" in it })
    }

    @Test
    fun anAddedBackupCardIsKept() {
        InApp.signIn(backend)
        val open = {
            InApp.open<BackupCardActivity> { BackupCardContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty) }
        }
        val activity = open()
        val backups = activity.findViewById<RecyclerView>(R.id.backup_cards_recyclerview)
        val others = activity.findViewById<RecyclerView>(R.id.backup_cards_other_recyclerview)
        awaitUntil { others.adapter?.itemCount == 2 }
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        clickable(InApp.row(others, 0))!!.performClick()
        awaitUntil { backups.adapter?.itemCount == 2 }
        activity.findViewById<View>(R.id.backup_card_confirm_changes).performClick()

        val kept = {
            synchronized(backend.store) {
                backend.store.getAsJsonObject("userPreferences").getAsJsonObject("preferences").getAsJsonArray("stringArrayPreferences")
                    .map { it.asJsonObject }.single { it["name"].asString == "BACKUPFUNDINGSOURCE" }["value"].asJsonArray.size()
            }
        }
        awaitUntil { kept() == 2 }
        assertEquals(2, kept())
        activity.finish()
        val again = open()
        val listed = again.findViewById<RecyclerView>(R.id.backup_cards_recyclerview)
        awaitUntil { listed.adapter?.itemCount == 2 }
        assertEquals(2, listed.adapter?.itemCount)
    }
}
