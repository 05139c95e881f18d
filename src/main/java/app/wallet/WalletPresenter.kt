package app.wallet

import com.britenix.curve.content.UserSessionStore

/** The legacy wallet presenter: its view and the session store, as the DI module hands them over. */
class WalletPresenter(
    private val view: WalletView,
    private val userSessionStore: UserSessionStore
) : WalletViewModel
