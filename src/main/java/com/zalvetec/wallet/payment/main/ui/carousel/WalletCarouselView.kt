/*
 * Hosts the Compose wallet carousel inside a classic View. Callers push a WalletState through
 * setWallet and register listeners, and Content draws WalletCarousel from them inside CrvTheme.
 * The wallet is snapshot state, so each new value recomposes the carousel. The listeners are plain
 * fields, read when Content runs.
 */
package com.zalvetec.wallet.payment.main.ui.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.user.api.model.Market
import com.zalvetec.wallet.payment.main.ui.Status
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import com.zalvetec.wallet.payment.main.ui.WalletState
import kotlinx.collections.immutable.toImmutableList

class WalletCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var onVisiblePositionChanging: (Float) -> Unit = {}
    private var onVisiblePositionChanged: (Int) -> Unit = {}
    private var onVisibleFundingSourceSettingsClicked: () -> Unit = {}
    private var onFundingSourceClicked: (WalletPaymentItem) -> Unit = {}

    init {
        // The composition survives detach and reattach and is disposed only when the view tree's
        // lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * Starts as an empty, loading wallet so the carousel can draw before setWallet is first
     * called.
     */
    private val walletStateHolder =
        mutableStateOf(WalletState(emptyList(), null, Market.Unknown, Status.Loading))

    /**
     * Reading through this property inside Content subscribes the composition to the snapshot
     * state.
     */
    private var walletState get() = walletStateHolder.value
        set(value) = run { walletStateHolder.value = value }

    @Composable
    override fun Content() {
        CrvTheme {
            // visibleItem is the first item whose id equals visibleItemId, or null when none
            // matches. The settings lambda is remembered once per view and ignores its item
            // argument. It calls whichever settings listener is current at click time, while the
            // other listeners are passed as they stand when Content runs.
            WalletCarousel(
                items = walletState.items.toImmutableList(),
                visibleItem = walletState.items.find { walletState.visibleItemId == it.id },
                onClick = onFundingSourceClicked,
                onSettingsClick = remember(this) { { _: WalletPaymentItem -> onVisibleFundingSourceSettingsClicked() } },
                onVisiblePositionChanged = onVisiblePositionChanged,
                onVisiblePositionChanging = onVisiblePositionChanging
            )
        }
    }

    /**
     * The new listener reaches WalletCarousel only at the next recomposition, because the field is
     * not snapshot state.
     */
    fun setOnFundingSourceClicked(listener: (WalletPaymentItem) -> Unit) {
        onFundingSourceClicked = listener
    }

    fun setOnVisibleFundingSourceSettingsClicked(listener: () -> Unit) {
        onVisibleFundingSourceSettingsClicked = listener
    }

    fun setOnVisiblePositionChanged(listener: (Int) -> Unit) {
        onVisiblePositionChanged = listener
    }

    fun setOnVisiblePositionChanging(listener: (Float) -> Unit) {
        onVisiblePositionChanging = listener
    }

    /**
     * Setting a value equal to the current one does not trigger recomposition under the default
     * structural equality.
     */
    fun setWallet(walletState: WalletState) {
        this.walletState = walletState
    }
}
