/*
 * Plays a success animation and, when it ends, finishes the hosting activity with a result marked
 * as verified. setupAnimation attaches the listener before playback starts, so the end callback is
 * already in place when the animation runs.
 */
package com.zalvetec.updateEmail.success.ui

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.user.EmailAddressActivityContract
import com.zalvetec.updateEmail.R
import com.zalvetec.updateEmail.databinding.FragmentUpdateEmailSuccessBinding

internal class EmailAddressSuccessFragment : Fragment(R.layout.fragment_update_email_success) {

    private val binding by FragmentViewBindingDelegate(this, FragmentUpdateEmailSuccessBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimation()
        // Playback starts on every view creation, so a recreated view plays the animation again
        // and reports the result again when it ends.
        binding.updateEmailSuccessAnimation.playAnimation()
    }

    private fun setupAnimation() {
        binding.updateEmailSuccessAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { // do nothing
            }

            override fun onAnimationEnd(animation: Animator) {
                // activity is null once the fragment is detached, so the result is sent only while
                // the fragment is attached. A cancelled animation sends no result.
                activity?.let {
                    EmailAddressActivityContract.finishActivityWithResult(
                        it,
                        EmailAddressActivityContract.Results(
                            isVerified = true
                        )
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) { // do nothing
            }

            override fun onAnimationStart(animation: Animator) { // do nothing
            }
        })
    }
}
