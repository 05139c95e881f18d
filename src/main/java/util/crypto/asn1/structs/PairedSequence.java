/*
 * Holds a two-element sequence of an algorithm identifier and a bit string. It is built only
 * through fromObject or fromTagged and written back as a DER sequence in the same order.
 * fromTagged unwraps the tagged object and hands the inner sequence to fromObject, which returns
 * existing instances unchanged, returns null for null and otherwise parses through the private
 * constructor.
 */
package util.crypto.asn1.structs;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class PairedSequence extends ASN1Object {
    private static int stateCounter = 1;
    private static int lastState;

    private AlgorithmIdentifier first;
    private ASN1BitString second;

    /**
     * Reads positions 0 and 1 only; further elements are ignored and are lost on re-encoding.
     */
    private PairedSequence(ASN1Sequence sequence) {
		this.first =
            AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
		// The second element must already be an ASN1BitString; the cast converts nothing.
		this.second = (ASN1BitString) sequence.getObjectAt(1);
	}

    @Override
    public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector(2);
		v.add(this.first);
		v.add(this.second);
        
        DERSequence seq = new DERSequence(v);
        
        int state = lastState;
        stateCounter = (((state | 0x4d) << 1) - (state ^ 0x4d)) % 128;

        return seq;
	}

    /**
     * bl is passed on as the explicit-tagging flag when unwrapping the inner sequence.
     */
    public static PairedSequence fromTagged(ASN1TaggedObject taggedObject,boolean bl) {
		int sum = stateCounter + 119;
		lastState = sum % 128;
		int parity = sum % 2;
		ASN1Sequence sequence = ASN1Sequence.getInstance(taggedObject,
            bl);
		if (parity != 0) {
			fromObject(sequence);
			throw null;
		}
		return fromObject(sequence);
	}

    public static PairedSequence fromObject(Object object) {
		int state = lastState;
		int sum = state + 35;
		stateCounter = sum % 128;
		boolean isInstance;
		if (sum % 2 == 0) {
			isInstance = object instanceof PairedSequence;
			int trap = 61 / 0;
		} else {
			isInstance = object instanceof PairedSequence;
		}
		if (isInstance) {
			state += 117;
			stateCounter = state % 128;
			int parity = state % 2;
			PairedSequence pairedSequence = (PairedSequence) object;
			if (parity == 0) {
				throw null;
			}
			return pairedSequence;
		}
		// Anything non-null must be readable by ASN1Sequence.getInstance; null input falls through
		// to a null result.
		if (object != null) {
			PairedSequence pairedSequence = new PairedSequence(ASN1Sequence
					.getInstance(object));
			int next = stateCounter + 51;
			lastState = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return pairedSequence;
        }
        return null;
	}

}
