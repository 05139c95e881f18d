/*
 * Builds the navigation actions that lead from the intro screen to the carousel intro screen or
 * the unsupported-country screen. Each companion function wraps a Params value in a data class
 * that implements NavDirections. That class's actionId picks the navigation action. Its arguments
 * getter packs the Params into a Bundle under the key "params".
 */
package com.zalvetec.modularonboarding.carousel.ui.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.ui.carouselIntro.CarouselIntroFragment
import com.zalvetec.modularonboarding.carousel.ui.unsupported.IntroUnsupportedCountryFragment
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers go through the companion functions.
 */
public class IntroFragmentDirections private constructor() {
    public companion object {
        public fun navigateToCarouselIntroFragment(params: CarouselIntroFragment.Params): NavDirections =
            NavigateToCarouselIntroFragment(params)

        public fun navigateToIntroUnsupportedCountryFragment(params: IntroUnsupportedCountryFragment.Params):
                NavDirections = NavigateToIntroUnsupportedCountryFragment(params)
    }

    /**
     * As a data class, two directions holding equal params compare equal.
     */
    public data class NavigateToCarouselIntroFragment(
        public
        val params: CarouselIntroFragment.Params,
    ) : NavDirections {
        public override
        val actionId: Int = R.id.navigateToCarouselIntroFragment

        public override
        val arguments: Bundle
            get()
            {
                // A new Bundle is built on every read, so changing one returned bundle does not
                // affect later reads.
                val result = Bundle()
                // The check is made on the declared Params class, not on the runtime object.
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java))
                {
                    result.putParcelable("params", this.params as Parcelable)
                }
                else if (Serializable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java))
                {
                    result.putSerializable("params", this.params as Serializable)
                }
                else
                {
                    // This is thrown only when arguments is read, not when the direction is
                    // created.
                    throw UnsupportedOperationException(CarouselIntroFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Works the same way as NavigateToCarouselIntroFragment, but for
     * IntroUnsupportedCountryFragment.Params under the same "params" key.
     */
    public data class NavigateToIntroUnsupportedCountryFragment(
        public
        val params: IntroUnsupportedCountryFragment.Params,
    ) : NavDirections {
        public override
        val actionId: Int = R.id.navigateToIntroUnsupportedCountryFragment

        public override
        val arguments: Bundle
            get()
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java))
                {
                    result.putParcelable("params", this.params as Parcelable)
                }
                else if (Serializable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java))
                {
                    result.putSerializable("params", this.params as Serializable)
                }
                else
                {
                    throw UnsupportedOperationException(IntroUnsupportedCountryFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
