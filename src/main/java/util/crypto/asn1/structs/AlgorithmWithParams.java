/*
 * Pairs an object identifier with optional parameters and encodes them as a sequence of the
 * identifier followed, when parameters exist, by the parameters under tag number 0. The
 * constructor looks at the parameters' primitive form once and stores a flag. At encoding time
 * that flag picks both the tagged wrapper (BER or DL) and the outer sequence type. The interface
 * it implements only brings shared identifier constants into scope.
 */
package util.crypto.asn1.structs;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLTaggedObject;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.BEROctetString;

public final class AlgorithmWithParams extends ASN1Object implements ObjectIdentifiers {
    private static int stateCounter = 1;
    private static int lastState;

    private final ASN1ObjectIdentifier algorithm;
    private final ASN1Encodable parameters;
    private final boolean parametersAreSequence;

    public AlgorithmWithParams(ASN1ObjectIdentifier algorithm, ASN1Encodable params) {
        this.algorithm = algorithm;
        this.parameters = params;

        if (params != null) {
            ASN1Primitive asn1 = params.toASN1Primitive();

            // The flag is true only for a BER octet string, a BER sequence or a DER sequence. For
            // example, DERSequence parameters give BER tagging inside a BERSequence, while an
            // ASN1Integer gives DL tagging inside a DLSequence.
            this.parametersAreSequence = (asn1 instanceof BEROctetString) || (asn1 instanceof BERSequence) || (asn1 instanceof DERSequence);
        } else {
            // With no parameters the flag is true, so the result is a BERSequence holding only the
            // identifier.
            this.parametersAreSequence = true;
        }

    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(this.algorithm);

        if (this.parameters != null) {
            int state = lastState;
            int sum = (state & 0x1d) + (state | 0x1d);
            stateCounter = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }

            if (this.parametersAreSequence) {
                // The two-argument tagged-object constructors tag number 0 around the whole
                // parameters object. Only the tag class (BER or DL) differs between the branches.
                v.add(new BERTaggedObject(0, this.parameters));
                stateCounter = (lastState + 19) % 128;
            } else {
                v.add(new DLTaggedObject(0, this.parameters));
                int previous = lastState;
                stateCounter = (((previous | 0x51) << 1) - (previous ^ 0x51)) % 128;
            }
        }

        // The outer sequence follows the same flag as the tag, so BER and DL encodings are never
        // mixed within one result.
        return this.parametersAreSequence ? new BERSequence(v) : new DLSequence(v);
    }

    public ASN1Encodable getParameters() {
        int state = stateCounter;
        ASN1Encodable result = parameters;
        int sum = ((state | 0x57) << 1) - (state ^ 0x57);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }
}
