package util.crypto.asn1.structs;

import util.crypto.asn1.core.Encodable;
import util.crypto.asn1.core.EncodableObject;
import util.crypto.asn1.core.EncodableVector;
import util.crypto.asn1.core.EncodedPrimitive;
import util.crypto.asn1.core.PlainSequence;
import util.crypto.asn1.core.PlainTaggedObject;
import util.crypto.asn1.core.RequestContext;
import util.crypto.asn1.core.StandardSequence;
import util.crypto.asn1.core.StreamedSequence;
import util.crypto.asn1.core.StreamedTaggedObject;
import util.crypto.asn1.core.StreamedValue;

public final class AlgorithmWithParams extends EncodableObject implements ObjectIdentifiers {
    private static int stateCounter = 1;
    private static int lastState;

    private final RequestContext algorithm;
    private final Encodable parameters;
    private final boolean parametersAreSequence;

    public AlgorithmWithParams(RequestContext algorithm, Encodable params) {
        this.algorithm = algorithm;
        this.parameters = params;

        if (params != null) {
            EncodedPrimitive asn1 = params.toASN1Primitive();

            this.parametersAreSequence = (asn1 instanceof StreamedValue) || (asn1 instanceof StreamedSequence) || (asn1 instanceof StandardSequence);
        } else {
            this.parametersAreSequence = true;
        }

    }

    @Override
    public EncodedPrimitive toASN1Primitive() {
        EncodableVector v = new EncodableVector(2);

        v.add(this.algorithm);

        if (this.parameters != null) {
            int state = lastState;
            int sum = (state & 0x1d) + (state | 0x1d);
            stateCounter = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }

            if (this.parametersAreSequence) {
                v.add(new StreamedTaggedObject(0, this.parameters));
                stateCounter = (lastState + 19) % 128;
            } else {
                v.add(new PlainTaggedObject(0, this.parameters));
                int previous = lastState;
                stateCounter = (((previous | 0x51) << 1) - (previous ^ 0x51)) % 128;
            }
        }

        return this.parametersAreSequence ? new StreamedSequence(v) : new PlainSequence(v);
    }

    public Encodable getParameters() {
        int state = stateCounter;
        Encodable result = parameters;
        int sum = ((state | 0x57) << 1) - (state ^ 0x57);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }
}
