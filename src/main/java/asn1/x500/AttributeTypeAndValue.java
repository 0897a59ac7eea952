package asn1.x500;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class AttributeTypeAndValue extends ASN1Object {
    public ASN1ObjectIdentifier type;
    public ASN1Encodable value;

    /**
     * An existing pair is returned as is. Otherwise element 0 becomes the type and element 1
     * the value. Null input throws.
     */
    public static AttributeTypeAndValue fromObject(ASN1Encodable source) {
        AttributeTypeAndValue result;
        if (source instanceof AttributeTypeAndValue) {
            result = ((AttributeTypeAndValue) source);
        } else if (source != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(source);
            result = new AttributeTypeAndValue();
            // The cast throws if the first element is not an ASN1ObjectIdentifier.
            result.type = ((ASN1ObjectIdentifier) sequence.getObjectAt(0));
            result.value = sequence.getObjectAt(1);
        } else {
            throw new IllegalArgumentException("null value in getInstance()");
        }
        return result;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.type);
        vector.add(this.value);
        return new DERSequence(vector);
    }
}
