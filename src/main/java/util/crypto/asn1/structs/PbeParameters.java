/*
 * Models a four-element sequence of an integer, an issuer-and-serial-number, an algorithm
 * identifier and an octet string. The public constructor parses these by position, and
 * toASN1Primitive writes them back in the same order as DER. The fromObject and fromTagged
 * factories return existing instances, return null for null, and otherwise parse a sequence. The
 * getters return the parsed fields directly.
 */
package util.crypto.asn1.structs;

import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class PbeParameters extends ASN1Object {
    private static int stateCounter = 1;
    private static int lastState;

    public static PbeParameters fromObject(Object obj) {
        int sum = stateCounter + 7;
        int state = sum % 128;
        lastState = state;
        if (sum % 2 != 0) {
            boolean isInstance = obj instanceof PbeParameters;
            throw null;
        }

        PbeParameters pbeParameters;
        // Existing instances are returned unchanged rather than re-parsed.
        if (obj instanceof PbeParameters) {
            state += 101;
            int next = stateCounter = state % 128;
            pbeParameters = (PbeParameters) obj;
            lastState = (next + 19) % 128;
            return pbeParameters;
        }
        // Other non-null input must be readable as a sequence; the sequence is then parsed
        // positionally by the constructor.
        if (obj != null) {
            pbeParameters = new PbeParameters(ASN1Sequence.getInstance(obj));
            int next = lastState;
            stateCounter = ((next & 0x69) + (next | 0x69)) % 128;
            return pbeParameters;
        }
        stateCounter = ((state ^ 0x3d) + ((state & 0x3d) << 1)) % 128;

        return null;
    }

    /**
     * z is the explicit-tagging flag used when extracting the inner sequence from the tagged
     * object.
     */
    public static PbeParameters fromTagged(ASN1TaggedObject taggedObject, boolean z) {
        int state = lastState;
        int sum = ((state | 0x71) << 1) - (state ^ 0x71);
        stateCounter = sum % 128;
        int parity = sum % 2;
        ASN1Sequence sequence = ASN1Sequence.getInstance(taggedObject, z);
        if (parity == 0) {
            fromObject(sequence);
            throw null;
        }
        PbeParameters pbeParameters = fromObject(sequence);
        stateCounter = (lastState + 117) % 128;

        return pbeParameters;
    }

    private ASN1Integer algorithm;
    /**
     * Despite its name, this holds the second element, decoded as an IssuerAndSerialNumber.
     */
    private IssuerAndSerialNumber digest;
    /**
     * Holds the third element, decoded as an AlgorithmIdentifier.
     */
    private AlgorithmIdentifier salt;
    private ASN1OctetString options;

    public IssuerAndSerialNumber getDigest() {
        int state = stateCounter;
        IssuerAndSerialNumber result = digest;
        int sum = (state & 0x7b) + (state | 0x7b);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public AlgorithmIdentifier getSalt() {
        int previous = lastState;
        int state = ((previous ^ 1) + ((previous & 1) << 1)) % 128;
        stateCounter = state;
        AlgorithmIdentifier dn = salt;
        int sum = (state & 0x79) + (state | 0x79);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 53 / 0;
        }
        return dn;
    }

    /**
     * Every position from 0 to 3 is required, and there are no optional elements. The integer and
     * octet string are cast without conversion, while the middle two go through getInstance, which
     * also accepts their sequence forms.
     */
    public PbeParameters(ASN1Sequence sequence) {
        algorithm = (ASN1Integer) sequence.getObjectAt(0);
        digest = IssuerAndSerialNumber.getInstance(sequence.getObjectAt(1));
        salt = AlgorithmIdentifier.getInstance(sequence.getObjectAt(2));
        options = (ASN1OctetString) sequence.getObjectAt(3);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // The write order mirrors the constructor's read order, so parsing the output restores the
        // same fields.
        ASN1EncodableVector dREREncodableVector = new ASN1EncodableVector(4);
        dREREncodableVector.add(algorithm);
        dREREncodableVector.add(digest);
        dREREncodableVector.add(salt);
        dREREncodableVector.add(options);
        DERSequence dRLSequence = new DERSequence(dREREncodableVector);
        int state = lastState;
        int sum = (state ^ 0x3d) + ((state & 0x3d) << 1);
        stateCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return dRLSequence;
    }

    /**
     * Returns the leading integer element of the sequence.
     */
    public ASN1Integer getAlgorithm() {
        int state = stateCounter = (lastState + 59) % 128;
        ASN1Integer dRAlgorithmIdentifier = algorithm;
        lastState = (state + 93) % 128;
        return dRAlgorithmIdentifier;
    }
}
