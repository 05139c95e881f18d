/*
 * Flattens a hashtable of attribute values into one ASN1EncodableVector of PKCS attributes. Each
 * table value is either a single object convertible to an Attribute or a Vector of such objects,
 * and vectors are expanded element by element through the private helper. Output order follows the
 * hashtable's enumeration, not insertion order.
 */
package util.crypto.asn1.structs;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.pkcs.Attribute;

public final class AttributeMap {
    private static int stateCounter = 1;
    private static int lastState;

    /**
     * Only the values are read when building the vector; the keys play no part in the output.
     */
    private Hashtable entries = new Hashtable();


    public ASN1EncodableVector toVector() {
        ASN1EncodableVector result = new ASN1EncodableVector();
        Enumeration enumeration = this.entries.elements();
        stateCounter = (lastState + 35) % 128;
        while (enumeration.hasMoreElements()) {

            Object obj = enumeration.nextElement();
            // A Vector value is expanded so each element becomes its own attribute instead of one
            // nested entry.
            if (obj instanceof Vector) {
                lastState = (stateCounter + 119) % 128;
                addVector(((Vector) obj).elements(), result);
            } else {
                // Attribute.getInstance accepts an Attribute or something readable as one; any
                // other value makes the conversion fail and aborts the whole call.
                result.add(Attribute.getInstance(obj));
                int state = lastState;
                stateCounter = ((state & 0x51) + (state | 0x51)) % 128;
            }
        }
        int state = lastState;
        stateCounter = ((state & 0x2d) + (state | 0x2d)) % 128;

        return result;
    }
    
    /**
     * Appends each element in the Vector's own order to the caller's vector, which is changed in
     * place rather than returned.
     */
    private void addVector(Enumeration enumeration, ASN1EncodableVector vector) {
        while (enumeration.hasMoreElements()) {
            lastState = (stateCounter + 63) % 128;
            vector.add(Attribute.getInstance(enumeration.nextElement()));

            int state = stateCounter;
            lastState = (((state | 0x51) << 1) - (state ^ 0x51)) % 128;
        }

    }
}
