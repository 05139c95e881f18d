/*
 * A stateless singleton attribute whose key is the shared keyInfo named "private" and whose value
 * is always the string "true", so toPair always gives ("private", "true") via Attribute's helper.
 */
package app.attributes;

import kotlin.Pair;

public final class PrivateAttribute implements Attribute {
    public static final PrivateAttribute INSTANCE = new PrivateAttribute();
    public static final KeyInfo keyInfo = new KeyInfo("private", null, false, false, 14, null);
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
