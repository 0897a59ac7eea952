package asn1.x500;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;

public final class RDN extends ASN1Object {
    public ASN1Set values;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return this.values;
    }

    /**
     * An empty set yields null instead of throwing.
     */
    public AttributeTypeAndValue getFirst() {
        ASN1Encodable[] items = this.values.toArray();
        return items.length == 0 ? null : AttributeTypeAndValue.fromObject(items[0]);
    }

    /**
     * Converts each element in set order. An empty set gives an empty array.
     */
    public AttributeTypeAndValue[] getTypesAndValues() {
        ASN1Set set = this.values;
        AttributeTypeAndValue[] pairs = new AttributeTypeAndValue[set.size()];
        int index;
        for (index = 0; index != pairs.length; ++index) {
            pairs[index] = AttributeTypeAndValue.fromObject(set.getObjectAt(index));
        }

        return pairs;
    }
}
