package app.animation;

import input.DragStart;
import input.FocusGain;
import input.HoverEnter;
import input.PressInteractions;
import input.UserInteraction;
import motion.MotionSpec;

public final class AnimationSpecMapper {
    public static final AnimationSpecMapper instance = new AnimationSpecMapper();

    /**
     * Every listed interaction gets fastTween; any other type returns null, which makes animateTo
     * snap. The first matching check wins.
     */
    public final MotionSpec specFor(UserInteraction transition) {
        if (transition instanceof PressInteractions.Pressed) {
            return AnimationDefaults.getFastTween();
        }
        if (transition instanceof DragStart) {
            return AnimationDefaults.getFastTween();
        }
        if (transition instanceof HoverEnter) {
            return AnimationDefaults.getFastTween();
        }
        if (transition instanceof FocusGain) {
            return AnimationDefaults.getFastTween();
        }
        return null;
    }

    /**
     * Hover gets shortTween, the other listed types mediumTween; any other type returns null.
     */
    public final MotionSpec exitSpecFor(UserInteraction transition) {
        if (transition instanceof PressInteractions.Pressed) {
            return AnimationDefaults.getMediumTween();
        }
        if (transition instanceof DragStart) {
            return AnimationDefaults.getMediumTween();
        }
        if (transition instanceof HoverEnter) {
            return AnimationDefaults.getShortTween();
        }
        if (transition instanceof FocusGain) {
            return AnimationDefaults.getMediumTween();
        }
        return null;
    }
}
