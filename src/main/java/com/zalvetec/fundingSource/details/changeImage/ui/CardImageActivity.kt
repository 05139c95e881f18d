/*
 * Shows a list of card images the user can pick from and returns the picked URL to the caller. The
 * launch params supply the first six digits, the card type and the currently selected URL. These
 * go to the view model's getCardImages. The states it emits drive the screen: Loaded fills the
 * adapter, and Error puts its text in the subheader. Tapping an image finishes the activity with
 * that URL as its result, and the toolbar back arrow finishes it as cancelled.
 */
package com.zalvetec.fundingSource.details.changeImage.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.fundingSource.details.databinding.CardImageActivityBinding
import com.zalvetec.navigation.fundingSource.details.FundingSourceChangeImageActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardImageActivity : AppCompatActivity() {

    lateinit var binding: CardImageActivityBinding
    private val viewModel: CardImagesViewModel by viewModel()

    /**
     * Resolved lazily on first use in onCreate. If the launch params are missing, an
     * IllegalStateException is thrown instead of a null being returned.
     */
    private val params: FundingSourceChangeImageActivityContract.Params by lazy {
        FundingSourceChangeImageActivityContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardImageActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The toolbar back arrow finishes with a cancelled result, so the caller gets no image.
        binding.toolbar.setNavigationOnClickListener {
            FundingSourceChangeImageActivityContract.finishActivityWithCanceled(this)
        }

        // A tap ends the activity at once with the tapped URL, even when it equals the current
        // selection.
        val adapter = CardImageAdapter(params.selectedImageUrl) { imageUrl ->
            FundingSourceChangeImageActivityContract.finishActivityWithResult(
                this@CardImageActivity,
                FundingSourceChangeImageActivityContract.Result(imageUrl)
            )
        }

        binding.recyclerView.adapter = adapter
        // Each state type replaces what the previous one showed in its own view. Loaded swaps the
        // whole list, and Error only overwrites the subheader title.
        with(ViewPresenterOfType) {
            onStatesOfType<ChangeImageState>(
                viewModel,
            ) { state ->
                when (state) {
                    is ChangeImageState.Loaded -> adapter.submitList(state.cardImages)
                    is ChangeImageState.Error -> binding.subHeader.title.setText(state.text)
                }
            }
        }

        // The adapter and the state observer already exist at this point, so whatever state this
        // request produces has somewhere to go.
        viewModel.getCardImages(
            params.firstSix,
            params.cardType,
            params.selectedImageUrl
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item is handled as a back press. All other items fall through to the
            // default handling.
            android.R.id.home -> {
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
