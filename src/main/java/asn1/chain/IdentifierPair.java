package asn1.chain;

import asn1.BaseObject;
import asn1.DerSequence;
import asn1.Encodable;
import asn1.EncodableVector;
import asn1.ObjectId;
import asn1.Primitive;
import asn1.SequenceNode;

public final class IdentifierPair extends BaseObject {
    public ObjectId identifier;
    public Encodable parameters;

    /**
     * An existing pair is returned as is. Otherwise element 0 becomes the identifier and element 1
     * the parameters. Null input throws.
     */
    public static IdentifierPair fromObject(Encodable source) {
        IdentifierPair result;
        if (source instanceof IdentifierPair) {
            result = ((IdentifierPair) source);
        } else if (source != null) {
            SequenceNode sequence = SequenceNode.from(source);
            result = new IdentifierPair();
            // The cast throws if the first element is not an ObjectId.
            result.identifier = ((ObjectId) sequence.get(0));
            result.parameters = sequence.get(1);
        } else {
            throw new IllegalArgumentException("null value in getInstance()");
        }
        return result;
    }

    @Override
    public Primitive toPrimitive() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(this.identifier);
        vector.add(this.parameters);
        DerSequence sequence = new DerSequence(vector);
        sequence.length = -1;
        return sequence;
    }
}
