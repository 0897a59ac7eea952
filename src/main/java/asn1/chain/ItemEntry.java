package asn1.chain;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;

public final class ItemEntry extends ASN1Object {
    public ASN1Set elements;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return this.elements;
    }

    /**
     * An empty set yields null instead of throwing.
     */
    public IdentifierPair getFirst() {
        ASN1Encodable[] items = this.elements.toArray();
        return items.length == 0 ? null : IdentifierPair.fromObject(items[0]);
    }

    /**
     * Converts each element in set order. An empty set gives an empty array.
     */
    public IdentifierPair[] getEntries() {
        ASN1Set set = this.elements;
        IdentifierPair[] pairs = new IdentifierPair[set.size()];
        int index;
        for (index = 0; index != pairs.length; ++index) {
            pairs[index] = IdentifierPair.fromObject(set.getObjectAt(index));
        }

        return pairs;
    }
}
