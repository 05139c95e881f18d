/*
 * Plays frame sequences on this image through a shared SequenceAnimationLoader. startLoading plays
 * the prepare frames, then stops the loader and starts the loading frames from the loader's
 * callback. startSuccess stops whatever is running, plays the success frames, and then posts a
 * call to the optional switch-card listener.
 */
package com.britenix.curve.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.functions.Action;

import com.britenix.curve.prd.R;

import app.currency.SequenceAnimationLoader;

/**
 * Image view playing the Gbit frame animations
 */
public class GbitAnimationImageView extends AppCompatImageView {

    /**
     * Drawable resource IDs played in array order: 5 prepare frames, then 19 loading frames, then
     * 4 success frames.
     */
    public static final int[] progressFrames = {
            R.drawable.gbit_progress0,
            R.drawable.gbit_progress1,
            R.drawable.gbit_progress2,
            R.drawable.gbit_progress3,
            R.drawable.gbit_progress4
    };

    public static final int[] loadingFrames = {
            R.drawable.gbit_progress5,
            R.drawable.gbit_progress6,
            R.drawable.gbit_progress7,
            R.drawable.gbit_progress8,
            R.drawable.gbit_progress9,
            R.drawable.gbit_progress10,
            R.drawable.gbit_progress11,
            R.drawable.gbit_progress12,
            R.drawable.gbit_progress13,
            R.drawable.gbit_progress14,
            R.drawable.gbit_progress15,
            R.drawable.gbit_progress16,
            R.drawable.gbit_progress17,
            R.drawable.gbit_progress18,
            R.drawable.gbit_progress19,
            R.drawable.gbit_progress20,
            R.drawable.gbit_progress21,
            R.drawable.gbit_progress22,
            R.drawable.gbit_progress23
    };

    public static final int[] successFrames = {
            R.drawable.gbit_progress24,
            R.drawable.gbit_progress25,
            R.drawable.gbit_progress26,
            R.drawable.gbit_progress27

    };

    /**
     * There is one loader per view, bound to this view, so every sequence shares it and a new
     * sequence replaces whichever one is playing.
     */
    public SequenceAnimationLoader animator;

    /**
     * Null by default and set through setTriggerSwitchCardImage.
     */
    public SwitchCardListener switchCardListener;

    public interface SwitchCardListener {
        public void onSwitchCard();
    }

    public GbitAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator(context);
    }

    public final void initAnimator(Context context) {
        animator = new SequenceAnimationLoader(context.getResources(), this);
    }

    public void startLoading() {
        // Read here and captured as final so the nested action can use it later.
        final long frameDuration = getResources().getInteger(R.integer.gbit_progress_frame_duration_ms);
        animator.start(progressFrames, getResources().getInteger(R.integer.gbit_prepare_frame_duration_ms),
                false, true, new Action() {
                    @Override
                    public void run() {
                        // Stopping the prepare sequence first keeps it from overlapping with the
                        // loading sequence.
                        animator.stop();
                        animator.start(loadingFrames, frameDuration,
                                true, false, null);
                    }
                });
    }

    public void startSuccess() {
        final long frameDuration = getResources().getInteger(R.integer.gbit_success_frame_duration_ms);
        // Stops the prepare or loading sequence, whichever is playing, before the success frames
        // begin.
        animator.stop();
        animator.startSequence(successFrames, frameDuration, false,
                true, null, 2, new Action() {
                    @Override
                    public void run() {
                        // View.post moves the listener call onto the UI thread, whatever thread
                        // the loader runs this action on.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // The listener is optional and may be null.
                                if (switchCardListener != null) {
                                    switchCardListener.onSwitchCard();
                                }
                            }
                        });
                    }
                });
    }

    public void stopAnimation() {
        // Stops the current sequence and starts no follow-up.
        animator.stop();
    }

    public void setTriggerSwitchCardImage(SwitchCardListener switchCardListener) {
        // Passing null stops later success notifications.
        this.switchCardListener = switchCardListener;
    }
}
