/*
 * Maps a foundation Interaction to a tween. specFor gives the 120 ms fast tween for press, drag
 * start, hover enter and focus. exitSpecFor gives the 150 ms medium tween for the same types,
 * except hover enter, which gets the short tween. Any other interaction yields null, which
 * AnimationDefaults.animateTo turns into a snap.
 */
package app.animation;

import androidx.compose.foundation.interaction.DragInteraction.Start;
import androidx.compose.foundation.interaction.FocusInteraction.Focus;
import androidx.compose.foundation.interaction.HoverInteraction.Enter;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.animation.core.AnimationSpec;

public final class AnimationSpecMapper {
    /**
     * Stateless singleton; callers reach the mapper through this instance.
     */
    public static final AnimationSpecMapper instance = new AnimationSpecMapper();

    public final AnimationSpec specFor(Interaction transition) {
        if (transition instanceof PressInteraction.Press) {
            return AnimationDefaults.getFastTween();
        }
        if (transition instanceof Start) {
            return AnimationDefaults.getFastTween();
        }
        if (transition instanceof Enter) {
            return AnimationDefaults.getFastTween();
        }
        if (transition instanceof Focus) {
            return AnimationDefaults.getFastTween();
        }
        return null;
    }

    public final AnimationSpec exitSpecFor(Interaction transition) {
        if (transition instanceof PressInteraction.Press) {
            return AnimationDefaults.getMediumTween();
        }
        if (transition instanceof Start) {
            return AnimationDefaults.getMediumTween();
        }
        if (transition instanceof Enter) {
            // Hover enter is the only case whose mapping here is the short tween rather than the
            // medium one.
            return AnimationDefaults.getShortTween();
        }
        if (transition instanceof Focus) {
            return AnimationDefaults.getMediumTween();
        }
        return null;
    }
}
