/*
 * Hosts the lounge access flow. On creation it asks LoungeAccessViewModel to download lounge data,
 * then reacts to each LoungeAccessState it emits. Loading shows the progress bar. Every other
 * state rebuilds the navigation graph with a different start fragment and that fragment's
 * arguments, then hides the bar. Back always closes the activity instead of walking the fragment
 * stack.
 */
package com.zalvetec.loungeAccess.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.databinding.ActivityLoungeAccessBinding
import com.zalvetec.loungeAccess.model.ErrorAction
import com.zalvetec.loungeAccess.ui.LoungeAccessIntent.DownloadLoungeAccessInformation
import com.zalvetec.loungeAccess.ui.LoungeAccessState.Loading
import com.zalvetec.loungeAccess.ui.LoungeAccessState.LoungeInformation
import com.zalvetec.loungeAccess.ui.LoungeAccessState.RequestAccess
import com.zalvetec.loungeAccess.ui.LoungeAccessState.ServerError
import com.zalvetec.loungeAccess.ui.error.LoungeAccessErrorFragmentArgs
import com.zalvetec.loungeAccess.ui.information.LoungeInformationFragmentArgs
import com.zalvetec.loungeAccess.ui.information.LoungeInformationParams
import com.zalvetec.loungeAccess.ui.request.LoungeAccessRequestFragmentArgs
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoungeAccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoungeAccessBinding

    private val viewModel: LoungeAccessViewModel by viewModel()

    private fun displayLoading() {
        binding.loungeAccessProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loungeAccessProgressBar.visibility = View.GONE
    }

    /**
     * Opens the error fragment with the given string resources and passes ErrorAction.LoungeAccess
     * along with the title and message.
     */
    private fun navigateToError(@StringRes title: Int, @StringRes message: Int) {
        val args = LoungeAccessErrorFragmentArgs(
            title,
            message,
            ErrorAction.LoungeAccess
        ).toBundle()
        // Inflates a fresh graph, sets its start destination and installs it with setGraph, which
        // replaces the current graph so the chosen fragment starts with these arguments.
        with(findNavController(R.id.lounge_access_container)) {
            navInflater.inflate(R.navigation.nav_lounge_access).run {
                setStartDestination(R.id.loungeAccessErrorFragment)
                setGraph(this, args)
            }
        }
    }

    private fun navigateToLoungeInformation(params: LoungeInformationParams) {
        val args = LoungeInformationFragmentArgs(params).toBundle()
        with(findNavController(R.id.lounge_access_container)) {
            navInflater.inflate(R.navigation.nav_lounge_access).run {
                setStartDestination(R.id.loungeInformationFragment)
                setGraph(this, args)
            }
        }
    }

    private fun navigateToRequestAccess(minimumTier: Tier) {
        val args = LoungeAccessRequestFragmentArgs(minimumTier).toBundle()
        with(findNavController(R.id.lounge_access_container)) {
            navInflater.inflate(R.navigation.nav_lounge_access).run {
                setStartDestination(R.id.loungeAccessRequestFragment)
                setGraph(this, args)
            }
        }
    }

    /**
     * Handles each emitted state. For every state other than Loading, the code navigates first and
     * hides the progress bar afterwards. Loading never navigates, so whichever fragment was shown
     * last stays in place under the bar.
     */
    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is Loading -> displayLoading()
                is RequestAccess -> {
                    navigateToRequestAccess(it.minimumTier)
                    hideLoading()
                }
                is LoungeInformation -> {
                    navigateToLoungeInformation(it.params)
                    hideLoading()
                }
                is ServerError -> {
                    navigateToError(it.title, it.message)
                    hideLoading()
                }
            }
        }
    }

    /**
     * Finishes directly, so the back key never pops fragments inside the container.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoungeAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be set before the listener runs, because its handlers touch the
        // binding. The listener is also registered before the download starts.
        onStateListener()
        viewModel.onAction(DownloadLoungeAccessInformation)
    }
}
