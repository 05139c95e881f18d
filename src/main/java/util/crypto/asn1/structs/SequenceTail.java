package util.crypto.asn1.structs;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/** The optional last part of an OptionalSequence: an attribute's object identifier and, when present, its value. */
public final class SequenceTail extends ASN1Object {

    private final ASN1ObjectIdentifier attributeId;
    private final ASN1Encodable attribute;

    public static SequenceTail fromObject(Object o) {
        if (o instanceof SequenceTail) {
            return (SequenceTail) o;
        }
        if (o != null) {
            return new SequenceTail(ASN1Sequence.getInstance(o));
        }
        return null;
    }

    private SequenceTail(ASN1Sequence sequence) {
        attributeId = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        attribute = sequence.size() > 1 ? sequence.getObjectAt(1) : null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(attributeId);
        if (attribute != null) {
            vector.add(attribute);
        }
        return new DERSequence(vector);
    }
}
