/*
 * Parses and re-encodes a sequence of an integer, an optional implicitly tagged [0] algorithm
 * identifier, a required algorithm identifier and an octet string. The factories accept an
 * existing instance, anything ASN1Sequence.getInstance can read, or a tagged object whose inner
 * sequence is passed on to fromObject. The private constructor detects the optional element by
 * checking whether the second element is tagged. toASN1Primitive writes the fields back in the
 * same order as DER and re-applies the same implicit tag, so a parsed value round-trips.
 */
package util.crypto.asn1.structs;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

public final class ExtendedInfo extends ASN1Object  {
    private static int stateCounter = 1;
	private static int lastState;


    private ASN1Integer identifier;
    /**
     * Null when the optional tagged element was absent from the parsed sequence; toASN1Primitive
     * then omits it.
     */
    private AlgorithmIdentifier optionalValue;
    private AlgorithmIdentifier value;
    private ASN1OctetString options;

    public static ExtendedInfo fromObject(Object obj) {
		int previous = stateCounter;
		int sum = ((previous | 0x4d) << 1) - (previous ^ 0x4d);
		int state = sum % 128;
		lastState = state;
		if (sum % 2 != 0) {
			boolean isInstance = obj instanceof ExtendedInfo;
			throw null;
		}

		// An existing instance is returned as is, not copied.
		if (obj instanceof ExtendedInfo) {
			stateCounter = ((state & 0x7b) + (state | 0x7b)) % 128;
			return (ExtendedInfo) obj;
		}

		// Any other non-null object must be readable as a sequence; null input yields null.
		if (obj != null) {
			ExtendedInfo extendedInfo = new ExtendedInfo(ASN1Sequence
					.getInstance(obj));
			int next = stateCounter + 23;
			lastState = next % 128;
			if (next % 2 != 0) {
				int trap = 60 / 0;
			}
			return extendedInfo;
		}
		previous += 21;
		lastState = previous % 128;
		if (previous % 2 != 0) {
			throw null;
		}
		return null;
	}

    /**
     * The boolean is passed to ASN1Sequence.getInstance as the explicit-tagging flag for the
     * tagged wrapper.
     */
    public static ExtendedInfo fromTagged(ASN1TaggedObject taggedObject, boolean z) {
		int state = lastState;
		stateCounter = ((state ^ 0x49) + ((state & 0x49) << 1)) % 128;
		ExtendedInfo extendedInfo = fromObject(ASN1Sequence
				.getInstance(taggedObject, z));

		int sum = lastState + 29;
		stateCounter = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		return extendedInfo;
	}

	private ExtendedInfo(ASN1Sequence dRASN1Sequence) {
		// The cast requires the first element to be an ASN1Integer; anything else throws
		// ClassCastException.
		this.identifier = (ASN1Integer) dRASN1Sequence.getObjectAt(0);

		ASN1Encodable optionsElement;
		// The second element decides the layout. For example, [int, [0], algId, octets] has four
		// elements and fills both identifiers, while [int, algId, octets] has three and leaves
		// optionalValue null.
		if (dRASN1Sequence.getObjectAt(1) instanceof ASN1TaggedObject) {
            this.optionalValue = AlgorithmIdentifier
					.getInstance((ASN1TaggedObject) dRASN1Sequence.getObjectAt(1), false);
            this.value = AlgorithmIdentifier
					.getInstance(dRASN1Sequence.getObjectAt(2));
			optionsElement = dRASN1Sequence.getObjectAt(3);
		} else {
			this.value = AlgorithmIdentifier
					.getInstance(dRASN1Sequence.getObjectAt(1));
			optionsElement = dRASN1Sequence.getObjectAt(2);
        }
		// The last read element must already be an ASN1OctetString; the cast does no conversion.
		this.options = (ASN1OctetString) optionsElement;
	}

    @Override
    public ASN1Primitive toASN1Primitive() {
		// Capacity 4 matches the largest layout, with the optional element present.
		ASN1EncodableVector dEREncodableVector = new ASN1EncodableVector(4);
		dEREncodableVector.add(this.identifier);

		if (this.optionalValue != null) {
			// Implicit [0] matches the false passed to getInstance when parsing, keeping encode
			// and decode symmetric.
			dEREncodableVector.add(new DERTaggedObject(false, 0, this.optionalValue));
			stateCounter = (lastState + 37) % 128;
        }

		dEREncodableVector.add(this.value);
		dEREncodableVector.add(this.options);

		DERSequence dERSequence = new DERSequence(dEREncodableVector);
		int state = stateCounter;
        lastState = ((state & 0x4f) + (state | 0x4f)) % 128;
      
		return dERSequence;
    }
    
    public ASN1Integer getIdentifier() {
        int state = stateCounter;
        int sum = ((state | 0x43) << 1) - (state ^ 0x43);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return identifier;
    }

    public AlgorithmIdentifier getValue() {
        int state = stateCounter;
        AlgorithmIdentifier result = value;
        int sum = (state & 0x51) + (state | 0x51);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

}
