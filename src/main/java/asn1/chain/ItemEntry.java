package asn1.chain;

import asn1.BaseObject;
import asn1.Encodable;
import asn1.Primitive;
import asn1.SetNode;

public final class ItemEntry extends BaseObject {
    public SetNode elements;

    @Override
    public Primitive toPrimitive() {
        return this.elements;
    }

    /**
     * An empty set yields null instead of throwing.
     */
    public IdentifierPair getFirst() {
        Encodable[] items = this.elements.items;
        return items.length == 0 ? null : IdentifierPair.fromObject(items[0]);
    }

    /**
     * Converts each element in set order. An empty set gives an empty array.
     */
    public IdentifierPair[] getEntries() {
        SetNode set = this.elements;
        IdentifierPair[] pairs = new IdentifierPair[set.items.length];
        int index;
        for (index = 0; index != pairs.length; ++index) {
            pairs[index] = IdentifierPair.fromObject(set.items[index]);
        }

        return pairs;
    }
}
