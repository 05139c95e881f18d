package app.cards

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FilterPanelBinding
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.filters.TransactionFiltersActivity
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The legacy card list (CardsPresenter, the transaction filters' cards screen) shows the cards the wallet
 * saved into the legacy model from the gateway.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardFilterListTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun <T : View> find(view: View, match: (View) -> Boolean): T? = when {
        match(view) -> @Suppress("UNCHECKED_CAST") (view as T)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find<T>(view.getChildAt(it), match) }
        else -> null
    }

    @Test
    fun theWalletsCardsAreListed() {
        InApp.signIn(backend)
        // The wallet's network load keeps the cards in the legacy model, which the filter's card list reads.
        InApp.await { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        val app = RuntimeEnvironment.getApplication()
        val activity = InApp.start(Intent(app, TransactionFiltersActivity::class.java)) as FragmentActivity
        val root = activity.window.decorView
        // The filter panel's cards row.
        val panel = DataBindingUtil.getBinding<FilterPanelBinding>(activity.supportFragmentManager.fragments.single().requireView())!!
        panel.executePendingBindings()
        panel.mboundView8.performClick()

        awaitUntil { activity.supportFragmentManager.fragments.singleOrNull() is TransactionFiltersFragment }
        // Data binding applies its values on the next frame, which this host draws only for a shown window.
        DataBindingUtil.getBinding<ViewDataBinding>(activity.supportFragmentManager.fragments.single().requireView())!!
            .executePendingBindings()
        awaitUntil { (find<RecyclerView>(root) { it is RecyclerView }?.adapter?.itemCount ?: 0) > 0 }
        val list = find<RecyclerView>(root) { it is RecyclerView }!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.adapter!!.itemCount).flatMap { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertTrue(rows.toString(), "Everyday" in rows)
    }
}
