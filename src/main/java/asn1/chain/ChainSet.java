package asn1.chain;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameStyle;

import org.bouncycastle.asn1.x500.style.BCStyle;

import org.bouncycastle.asn1.x500.style.IETFUtils;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

import java.util.Enumeration;

public final class ChainSet extends ASN1Object implements ASN1Choice {
    public static final X500NameStyle defaultConverter = BCStyle.INSTANCE;
    public boolean hashed;
    public int cachedHash;
    public X500NameStyle helper;
    public ItemEntry[] entries;
    public DERSequence sequence;

    /**
     * Null returns null, and an existing ChainSet is returned as is. Anything else is parsed as a
     * sequence.
     */
    public static ChainSet fromObject(Object source) {
        return source instanceof ChainSet ? ((ChainSet) source) : (source != null ? new ChainSet(ASN1Sequence.getInstance(source)) : ((ChainSet) null));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return this.sequence;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Raw sequences are accepted too. If the encodings match it returns at once; otherwise it
        // falls back to compareChains.
        if (!(other instanceof ChainSet) && !(other instanceof ASN1Sequence)) {
            return false;
        }
        ASN1Primitive primitive = ((ASN1Encodable) other).toASN1Primitive();
        if (this.sequence.equals(primitive)) {
            return true;
        }

        // Any exception while re-parsing or comparing is treated as not equal.
        try {
            X500NameStyle helper = this.helper;
            ChainSet otherSet = new ChainSet(ASN1Sequence.getInstance(((ASN1Encodable) other).toASN1Primitive()));
            helper.getClass();
            return helper.areEqual(X500Name.getInstance(this), X500Name.getInstance(otherSet));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computed once and cached, so later changes to entries never change the result.
        if (this.hashed) {
            return this.cachedHash;
        }

        this.hashed = true;
        this.helper.getClass();
        ItemEntry[] copies = this.entries.clone();
        int hash = 0;
        for (int index = 0; index != copies.length; ++index) {
            ItemEntry entry = copies[index];
            // XOR combines the pairs, so the hash does not depend on entry or pair order.
            if (entry.elements.size() > 1) {
                IdentifierPair[] pairs = entry.getEntries();
                for (int pairIndex = 0; pairIndex != pairs.length; ++pairIndex) {
                    hash = hash ^ pairs[pairIndex].identifier.getId().hashCode() ^ IETFUtils.canonicalString(pairs[pairIndex].parameters).hashCode();
                }
            } else {
                hash = hash ^ entry.getFirst().identifier.getId().hashCode() ^ IETFUtils.canonicalString(copies[index].getFirst().parameters).hashCode();
            }
        }

        this.cachedHash = hash;
        return hash;
    }

    @Override
    public String toString() {
        return this.helper.toString(X500Name.getInstance(this));
    }

    public ChainSet(X500NameStyle helper, ASN1Sequence identityHelper) {
        super();
        this.helper = helper;
        this.entries = new ItemEntry[identityHelper.size()];
        // Stays true while every element already was an ItemEntry, so the source sequence can be reused.
        boolean allReused = true;
        Enumeration elements = identityHelper.getObjects();
        int index;
        for (index = 0; elements.hasMoreElements(); ++index) {
            Object element = elements.nextElement();
            ItemEntry entry = null;
            if (element instanceof ItemEntry) {
                entry = (ItemEntry) element;
            } else if (element != null) {
                ASN1Set set = ASN1Set.getInstance(element);
                entry = new ItemEntry();
                entry.elements = set;
            }

            // A null element leaves a null entry and keeps allReused true, because null == null.
            allReused &= entry == element;
            this.entries[index] = entry;
        }

        // Reuse the source encoding only if nothing was converted. Otherwise encode a new sequence
        // from the converted entries.
        DERSequence result = allReused ? DERSequence.convert(identityHelper) : new DERSequence(this.entries);
        this.sequence = result;
    }

    public ChainSet(ASN1Sequence identityHelper) {
        this(ChainSet.defaultConverter, identityHelper);
    }

    /**
     * Leaves every field unset. equals, hashCode and toString need sequence, entries and helper
     * assigned first.
     */
    public ChainSet() {
        super();
    }
}
