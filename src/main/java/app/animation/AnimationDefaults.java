/*
 * Holds the shared easing and tween specs and a suspending helper that animates an Animatable
 * toward a target float. The helper picks a spec from AnimationSpecMapper by interaction type.
 * When the mapper returns null, it snaps to the target instead.
 */
package app.animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Easing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import kotlin.coroutines.jvm.internal.Boxing;

public abstract class AnimationDefaults {
    public static final Easing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
    /**
     * Tween arguments are duration in milliseconds, delay, then easing. This one runs 120 ms on
     * the library's fast-out-slow-in curve, while the two below use the cubic easing above.
     */
    public static final TweenSpec fastTween = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
    public static final TweenSpec mediumTween = new TweenSpec(150, 0, easing);
    public static final TweenSpec shortTween = new TweenSpec(120, 0, easing);

    public static final TweenSpec getFastTween() {
        return fastTween;
    }

    public static final TweenSpec getMediumTween() {
        return mediumTween;
    }

    public static final TweenSpec getShortTween() {
        return shortTween;
    }

    /**
     * Checks exitTrans first and maps it with specFor. Only when exitTrans is null does it map
     * enterTrans, through exitSpecFor. Passing the current velocity keeps motion continuous when a
     * running animation is interrupted.
     */
    public static final Object animateTo(Animatable animatable, float targetVal, Interaction enterTrans, Interaction exitTrans, Continuation continuation) {
        AnimationSpec spec = null;
        if (exitTrans != null) {
            spec = AnimationSpecMapper.instance.specFor(exitTrans);
        } else if (enterTrans != null) {
            spec = AnimationSpecMapper.instance.exitSpecFor(enterTrans);
        }
        if (spec != null) {
            Object result = animatable.animateTo(Boxing.boxFloat(targetVal), spec, animatable.getVelocity(), null, continuation);
            // Hands back the suspension marker so the caller suspends; any finished result is
            // replaced by Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        // Without a matching spec the value jumps straight to the target.
        Object signal = animatable.snapTo(Boxing.boxFloat(targetVal), continuation);
        return signal == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? signal : Unit.INSTANCE;
    }
}
