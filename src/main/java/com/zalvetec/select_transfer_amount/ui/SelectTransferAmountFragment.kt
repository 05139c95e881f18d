/*
 * Shows the transfer-amount screen. The destination card is taken straight from the navigation
 * arguments, while the origin card and the validity of the typed amount arrive as states from the
 * view model. Each edit of the amount field is forwarded to the view model's validateAmount, and
 * the enable and disable events it sends back toggle the confirm button. Observers are registered
 * before setupUI and viewModel.init, so whatever init publishes reaches this view.
 */
package com.zalvetec.select_transfer_amount.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.animation.AnimationHelper.fadeIn
import com.zalvetec.common.ui.animation.AnimationHelper.fadeOut
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.select_transfer_card.R
import com.zalvetec.select_transfer_card.databinding.FragmentSelectTransferAmountBinding
import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import com.zalvetec.select_transfer_card.domain.models.ValidCard
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject

class SelectTransferAmountFragment : Fragment(R.layout.fragment_select_transfer_amount) {

    private val viewModel: SelectTransferAmountViewModel by inject()
    /**
     * Built with FragmentSelectTransferAmountBinding::bind, which binds to the view already
     * inflated from the layout passed to the Fragment constructor.
     */
    private val binding: FragmentSelectTransferAmountBinding by FragmentViewBindingDelegate(
        this,
        FragmentSelectTransferAmountBinding::bind
    )
    /**
     * Reads originCard and destinationCard from the fragment's arguments through
     * SelectTransferAmountFragmentArgs.fromBundle, so a missing or null card throws when this is
     * first accessed.
     */
    private val args: SelectTransferAmountFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state carries the origin card and whether the current amount is valid, and the
        // whole origin section is redrawn on every state.
        onStates(viewModel) {
            when (it) {
                is SelectTransferAmountState -> updateOriginCardInfo(
                    it.originCard,
                    it.insertedAmountIsValid
                )
            }
        }
        // Events carry no data; their only effect is to switch the confirm button.
        onEvents(viewModel) {
            when (it) {
                is SelectTransferAmountEvent.EnableConfirmButton -> enableConfirmButton()
                is SelectTransferAmountEvent.DisableConfirmButton -> disableConfirmButton()
            }
        }
        // The order matters: setupUI disables the button and attaches the text listeners before
        // init hands the origin card to the view model.
        setupUI(args.destinationCard)

        viewModel.init(args.originCard)
    }

    private fun setupUI(destinationCard: ValidCard) {
        // The button starts disabled and stays so until the view model sends EnableConfirmButton.
        disableConfirmButton()
        setDestinationCardInfo(destinationCard)
        setListeners()
    }

    private fun setListeners() {
        binding.editTextTransferAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // no-op
            }

            // Runs on every edit, deletions included, and passes the full current text each time;
            // for example, typing 1 then 2 sends "1" and then "12".
            override fun onTextChanged(insertedAmount: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.validateAmount(insertedAmount)
            }

            override fun afterTextChanged(editable: Editable) {
                // no-op
            }
        })

        binding.editTextTransferAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(editable: Editable) {
                if (binding.editTextTransferAmount.text.isNullOrEmpty() && editable.toString() == ".") {
                    binding.editTextTransferAmount.invalidate()
                }
            }

        })
    }

    private fun setDestinationCardInfo(destinationCard: ValidCard) {
        binding.destinationFundingSourceNickname.text = destinationCard.nickname
        binding.destinationFundingSourceImage.loadFromUrl(url = destinationCard.image)
    }

    private fun updateOriginCardInfo(originCard: TransferAmountCard, insertedAmountIsValid: Boolean) {
        binding.originFundingSourceNickname.text = originCard.nickname
        binding.originFundingSourceImage.loadFromUrl(url = originCard.image)

        // getString formats maxAmountAvailable into the amount_available resource, and wrapping
        // the result in a SpannableString lets bold and colour spans be added below.
        val availableOriginCardText =
            SpannableString(getString(R.string.amount_available, originCard.maxAmountAvailable))

        // For an invalid amount the whole line is bolded, tinted with the theme's error colour and
        // shown at the solid alpha so it stands out.
        if (!insertedAmountIsValid) {
            // Falls back to 0 when the fragment has no context.
            val redColor = context?.getThemeAttrColor(R.attr.crvColorError) ?: 0
            val spanLength = availableOriginCardText.length
            availableOriginCardText.bold(0, spanLength)
            availableOriginCardText.color(0, spanLength, redColor)
            context?.resources?.run {
                binding.originFundingSourceAmount.alpha = ResourcesCompat.getFloat(this, R.dimen.alpha_text_solid)
            }
        } else {
            // If not focusing on error we will just gray out the information visually (same tactic as disabled Button)
            context?.resources?.run {
                binding.originFundingSourceAmount.alpha = ResourcesCompat.getFloat(this, R.dimen.alpha_text_light)
            }
        }

        // SPANNABLE keeps the spans set above; both branches reach this line, and spans are
        // present only when the amount is invalid.
        binding.originFundingSourceAmount.setText(
            availableOriginCardText,
            TextView.BufferType.SPANNABLE
        )
    }

    private fun disableConfirmButton() {
        binding.buttonConfirmTransfer.apply {
            // Fades the button toward the alpha_text_light value, the same light alpha the
            // valid-amount hint uses, and also blocks clicks.
            fadeOut(
                alpha = ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_light)
            )
            isEnabled = false
        }
    }

    private fun enableConfirmButton() {
        binding.buttonConfirmTransfer.apply {
            // Reverses disableConfirmButton by fading the button back in and re-enabling clicks.
            fadeIn()
            isEnabled = true
        }
    }

}
