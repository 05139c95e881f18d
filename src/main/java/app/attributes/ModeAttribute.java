/*
 * Adds a StartMode to Attribute, but the helper builds the pair exactly as Attribute's does, from
 * key name and getValue only.
 */
package app.attributes;

import kotlin.Pair;

public interface ModeAttribute extends Attribute {
    StartMode getMode();

    abstract class ModeAttributeHelper {
        public static Pair<String, String> toPair(ModeAttribute modeAttribute) {
            return Attribute.AttributeHelper.toPair(modeAttribute);
        }
    }
}
