/*
 * Marker interface that extends Quirk without adding any members.
 */
package app.camera.quirks;

import androidx.camera.core.impl.Quirk;

public interface SecondaryQuirkGroup extends Quirk {
}
