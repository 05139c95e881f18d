/*
 * Shows an editable list of backup cards above a list of other cards and lets the user add, remove
 * and drag-reorder backup cards. User actions go to BackupViewModel; the fragment renders its
 * states (loading, loaded, or an error that navigates to an error screen) and its one-off events
 * (dialogs, review prompt, close). Both the system back press and the toolbar up button call
 * backPressed, and the view model answers with a discard-changes dialog or a close event. A scroll
 * listener cross-fades the toolbar title with the in-content header title as the page scrolls.
 */
package com.zalvetec.backup_card.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.zalvetec.backup_card.ui.adapter.BackupCardAdapter
import com.zalvetec.backup_card.ui.adapter.DragItemHelper
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.funding_card_backup.R
import com.zalvetec.funding_card_backup.databinding.FragmentBackupCardBinding
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BackupCardFragment : Fragment(R.layout.fragment_backup_card) {

    private val viewModel: BackupViewModel by viewModel()
    /**
     * Created on first use, which is in onViewCreated through init(this).
     */
    private val inAppReview: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }

    /**
     * Filled on the first scroll event only.
     */
    private lateinit var initialBackupCardTitlePosition: IntArray

    private val binding: FragmentBackupCardBinding by FragmentViewBindingDelegate(this, FragmentBackupCardBinding::bind)

    private val cardAdapter = BackupCardAdapter()
    /**
     * Holds the reorderable backup cards; its callback passes each dragged item to the view model.
     */
    private val backupCardAdapter = BackupCardAdapter { viewModel.itemDragged(it) }

    /**
     * Created disabled; setupListeners registers and enables it, and onDestroyView disables and
     * removes it so a later view does not add a second copy.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.backPressed()
            viewModel.trackOnCloseButtonClicked()
        }
    }

    /**
     * Reused on every scroll event to receive the title's x and y screen coordinates.
     */
    private val backupCardTitlePosition = IntArray(LOCATION_ON_SCREEN_ARRAY_SIZE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onOptionsItemSelected is not called for the up button.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        if (activity != null) {
            backPressedCallback.isEnabled = false
        }
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button does the same as the system back press.
                viewModel.backPressed()
                viewModel.trackOnCloseButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and listeners are attached before init() so that the first states and user
        // input have something to act on.
        setupToolbar()
        setupAdapters()
        setupListeners()
        listenToStates()
        listenToEvents()

        viewModel.trackBackupCardScreenView()
        viewModel.init()

        inAppReview.init(this)
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.backupCardToolbar)
            supportActionBar?.apply {
                title = getString(R.string.backup_card_title)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        // Hides the toolbar's first child, taken to be the title view, until scrolling fades it
        // in.
        binding.backupCardToolbar.getChildAt(0).alpha = INVISIBLE
    }

    private fun setupAdapters() {
        binding.backupCardsRecyclerview.adapter = backupCardAdapter
        binding.backupCardsOtherRecyclerview.adapter = cardAdapter
    }

    private fun setupListeners() {
        activity?.apply {
            onBackPressedDispatcher.addCallback(backPressedCallback)
            backPressedCallback.isEnabled = true
        }
        binding.backupCardConfirmChanges.setOnClickListener { viewModel.updateBackupCards() }

        // The drag helper works on the backup list only, so other cards cannot be reordered.
        val helper = DragItemHelper(backupCardAdapter)

        val itemTouchHelper = ItemTouchHelper(helper)

        itemTouchHelper.attachToRecyclerView(binding.backupCardsRecyclerview)

        // The adapter asks for a drag through this callback, which starts it on the touch helper.
        backupCardAdapter.onDragListener = { itemTouchHelper.startDrag(it) }

        backupCardAdapter.onClickListener = {
            viewModel.removeBackupCard(it)
        }

        cardAdapter.onClickListener = {
            viewModel.addBackupCard(it)
        }

        binding.backupCardNestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.backupCardTitle.getLocationOnScreen(backupCardTitlePosition)

            if (!::initialBackupCardTitlePosition.isInitialized) {
                initialBackupCardTitlePosition = IntArray(LOCATION_ON_SCREEN_ARRAY_SIZE)
                binding.backupCardTitle.getLocationOnScreen(initialBackupCardTitlePosition)
            }

            val alpha = calculateAlphaForTitle(
                backupCardTitlePosition.sum().toFloat(),
                binding.backupCardToolbar.height.toFloat()
            )
            binding.backupCardToolbar.getChildAt(0).alpha = alpha

            // The header title fades eight times as fast as the toolbar title appears: a toolbar
            // alpha of 0.06 gives 1 - 0.06 × 8 = 0.52.
            binding.backupCardTitle.title.alpha = VISIBLE - alpha * ALPHA_MULTIPLE_VISIBILITY_FOR_TITLE
        })
    }

    // Toolbar title alpha grows as the header title moves up towards the toolbar.
    private fun calculateAlphaForTitle(currentTitlePosition: Float, toolbarHeight: Float): Float {
        // Uses the sum of x and y, not y alone. With toolbarHeight 100 and a position sum of 500,
        // alpha is 0.6 × 100 / 500 / 10 = 0.012, which is below 0.06, so 0 is returned. A sum of
        // 100 gives exactly 0.06, which is returned. A non-positive result returns 1.
        val alpha = (START_ADDING_ALPHA * toolbarHeight).toFloat() / currentTitlePosition / ALPHA_REDUCE_BY_10_PERCENT
        return when {
            alpha >= ALPHA_IGNORE_6_PERCENT -> alpha
            alpha > INVISIBLE -> INVISIBLE
            else -> VISIBLE
        }
    }

    private fun askForReview() {
        val parentActivity = activity
        if (parentActivity != null) {
            // The activity is finished whether the review succeeds or fails.
            inAppReview.startReview(
                requireActivity(),
                onSuccess = {
                    requireActivity().finish()
                },
                onError = {
                    requireActivity().finish()
                }
            )
        } else {
            requireActivity().finish()
        }
    }

    private fun navigateToErrorFragment(@StringRes title: Int, @StringRes message: Int) {
        // Passes the string resource ids as navigation arguments to the error destination.
        BackupCardFragmentDirections.actionBackupCardToBackupCardError(
            title = title,
            message = message
        )
            .run {
                findNavController().navigate(this)
            }
    }

    private fun setupUi(state: BackupCardState.Loaded) {
        // Keeps the two lists apart: backupCards go to the draggable list and cards to the other
        // list.
        backupCardAdapter.submitList(state.backupCards)
        cardAdapter.submitList(state.cards)

        // The header shows the current number of backup cards.
        binding.backupCardHeader.title.text =
            getString(R.string.backup_card_backup_card_header, state.backupCards.size.toString())
        binding.backupCardsNoBackupCard.visibility =
            if (state.backupCards.isEmpty()) View.VISIBLE else View.GONE
        binding.backupCardsNoOtherCard.visibility =
            if (state.cards.isEmpty()) View.VISIBLE else View.GONE

        // The confirm button is hidden, not disabled, when isButtonEnabled is false.
        binding.backupCardConfirmChanges.visibility = if (state.isButtonEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (state.backupCards.isEmpty()) {
            // Runs on every Loaded state with an empty backup list, so it can be tracked more than
            // once.
            viewModel.trackNoBackupCardScreenView()
        }
    }

    private fun listenToStates() {
        // Both error states take the user to the same error screen with their own title and
        // message.
        onStates(viewModel) { state ->
            when (state) {
                is BackupCardState.Loaded -> {
                    hideLoading()
                    setupUi(state)
                }
                is BackupCardState.Loading -> showLoading()

                is BackupCardState.ServerError -> navigateToErrorFragment(state.title, state.message)

                is BackupCardState.NoInternet -> navigateToErrorFragment(state.title, state.message)
            }
        }
    }

    private fun listenToEvents() {
        // Success triggers the review prompt, which then finishes the activity.
        onEvents(viewModel) { event ->
            when (event) {
                is BackupCardEvent.OpenDialog -> openDialog(event.title, event.description)
                is BackupCardEvent.Success -> askForReview()
                is BackupCardEvent.DiscardChangesDialog -> openDiscardChangesDialog()
                is BackupCardEvent.Close -> requireActivity().finish()
            }
        }
    }

    private fun openDialog(@StringRes title: Int, @StringRes message: Int) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.cta_continue) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun openDiscardChangesDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.backup_card_discard_changes_title)
                .setMessage(R.string.backup_card_discard_changes_description)
                .setPositiveButton(R.string.backup_card_discard) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // Discarding closes the whole activity; cancel only closes the dialog.
                    requireActivity().finish()
                }
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun showLoading() {
        // Loading and content are never shown together.
        binding.backupCardLoadingView.visibility = View.VISIBLE
        binding.backupCardContainer.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.backupCardLoadingView.visibility = View.GONE
        binding.backupCardContainer.visibility = View.VISIBLE
    }

    companion object {
        private const val LOCATION_ON_SCREEN_ARRAY_SIZE = 2
        private const val START_ADDING_ALPHA = 0.6
        private const val ALPHA_REDUCE_BY_10_PERCENT = 10
        private const val ALPHA_IGNORE_6_PERCENT = 0.06
        private const val ALPHA_MULTIPLE_VISIBILITY_FOR_TITLE = 8
        private const val VISIBLE = 1f
        private const val INVISIBLE = 0f
    }
}
