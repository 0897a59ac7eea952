package asn1.chain;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class IdentifierPair extends ASN1Object {
    public ASN1ObjectIdentifier identifier;
    public ASN1Encodable parameters;

    /**
     * An existing pair is returned as is. Otherwise element 0 becomes the identifier and element 1
     * the parameters. Null input throws.
     */
    public static IdentifierPair fromObject(ASN1Encodable source) {
        IdentifierPair result;
        if (source instanceof IdentifierPair) {
            result = ((IdentifierPair) source);
        } else if (source != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(source);
            result = new IdentifierPair();
            // The cast throws if the first element is not an ASN1ObjectIdentifier.
            result.identifier = ((ASN1ObjectIdentifier) sequence.getObjectAt(0));
            result.parameters = sequence.getObjectAt(1);
        } else {
            throw new IllegalArgumentException("null value in getInstance()");
        }
        return result;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.identifier);
        vector.add(this.parameters);
        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }
}
