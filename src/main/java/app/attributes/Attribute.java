/*
 * An attribute pairs a KeyInfo with a string value; AttributeHelper.toPair turns any attribute
 * into a (key name, value) pair that implementations reuse.
 */
package app.attributes;

import kotlin.Pair;

public interface Attribute {
    KeyInfo getKey();
    String getValue();
    Pair<String, String> toPair();

    abstract class AttributeHelper {
        public static Pair<String, String> toPair(Attribute attribute) {
            return new Pair<String, String>(attribute.getKey().getName(), attribute.getValue());
        }
    }
}
