/*
 * Shows one carousel page. newInstance packs a page into the fragment arguments under the key
 * "data", and onViewCreated reads it back to fill the title and the optional description.
 */
package carousel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.design.text.Callout
import com.britenix.curve.prd.R

internal class CarouselFragment : Fragment(R.layout.carousel_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was built without arguments or without the page, so create it
        // through newInstance.
        val data = requireNotNull(requireArguments().getParcelable<CarouselPageDetail>("data"))
        val title: Callout = view.findViewById(R.id.carousel_title)
        // With a header image, the text goes into the inner title view and the drawable sits after
        // it. Otherwise the elvis branch sets the title directly; the let block returns non-null
        // whenever it runs, so only one branch runs.
        data.headerImage?.let { resId ->
            title.title.setText(getString(data.headerText))
            val headerImageDrawable = ContextCompat.getDrawable(title.context, resId)
            val width = view.context.resources.getDimensionPixelSize(R.dimen.logo_barclay_card_width)
            val height = view.context.resources.getDimensionPixelSize(R.dimen.logo_barclay_card_height)
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // here to fixed dimensions.
            headerImageDrawable?.setBounds(0, 0, width, height)
            with(title.title) {
                gravity = Gravity.CENTER_VERTICAL
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                setCompoundDrawables(null, null, headerImageDrawable, null)
            }

        } ?: title.setTitle(getString(data.headerText))

        // With no body text, the description is left as the layout defines it.
        data.bodyText?.let { title.description.setText(it) }
    }

    companion object {
        fun newInstance(carouselPageDetail: CarouselPageDetail): CarouselFragment {
            val fragment = CarouselFragment()
            fragment.arguments = bundleOf(
                "data" to carouselPageDetail,
            )
            return fragment
        }
    }
}
