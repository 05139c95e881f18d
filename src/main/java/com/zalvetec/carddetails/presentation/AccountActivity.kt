/*
 * Hosts the account screen and wires it to AccountActivityViewModel in one direction: a
 * "CARD_UPDATE" fragment result and the back press become intents, and the view model's answers
 * come back as events that close the activity with or without an Update result. The origin from
 * the launch parameters travels with each card-update intent. Both hookups are made in onCreate,
 * but events are received only between onStart and onStop.
 */
package com.zalvetec.carddetails.presentation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.presentation.state.AccountEvent
import com.zalvetec.carddetails.presentation.state.AccountIntent
import com.zalvetec.navigation.account.AccountActivityContract
import com.zalvetec.presenter.ViewEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccountActivity : AppCompatActivity(R.layout.activity_account) {
    /**
     * Lazy, so the parameters are read on the first card update; a missing parameter object gives
     * a null origin.
     */
    private val origin by lazy { AccountActivityContract.getParams(this)?.origin }
    private val viewModel: AccountActivityViewModel by viewModel()

    private fun listenToEvents() {
        // Only account events are handled; other view events are ignored
        val listener: (ViewEvent) -> Unit = { event ->
            if (event is AccountEvent) {
                when (event) {
                    AccountEvent.FinishWithoutResult -> {
                        // No Update result is set, so the caller is not asked to refresh.
                        finish()
                    }
                    AccountEvent.FinishWithResult -> {
                        AccountActivityContract.finishActivityWithResult(
                            this,
                            AccountActivityContract.Result.Update
                        )
                    }
                }
            }
        }

        // Events are only delivered while the activity is started
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // The same lambda is added and removed, which is why it is held in one val.
                    viewModel.addEventListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    viewModel.removeEventListener(listener)
                }
            }
        )
    }

    private fun setUpListeners() {
        // Any fragment result under this key counts as an update; its bundle is ignored, and the
        // listener is bound to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "CARD_UPDATE",
            this
        ) { _, _ ->
            viewModel.onAction(AccountIntent.OnCardUpdated(origin))
        }

        // Enabled from the start, so back never closes the screen directly; closing waits for the
        // view model's event.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onAction(AccountIntent.NavigateBack)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpListeners()
        listenToEvents()
    }
}
