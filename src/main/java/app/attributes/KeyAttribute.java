/*
 * A stateless singleton attribute whose key is the shared keyInfo named "key" and whose value is
 * always the string "true", so toPair yields ("key", "true") through Attribute's helper.
 */
package app.attributes;

import kotlin.Pair;

public final class KeyAttribute implements Attribute {

    public static final KeyAttribute INSTANCE = new KeyAttribute();

    public static final KeyInfo keyInfo = new KeyInfo("key", null, false, false, 14, null);
    public static final String trueValue = String.valueOf(true);

    @Override
    public KeyInfo getKey() {
        return keyInfo;
    }

    @Override
    public String getValue() {
        return trueValue;
    }

    @Override
    public Pair<String, String> toPair() {
        return Attribute.AttributeHelper.toPair(this);
    }
}
