package asn1.chain;

import styles.Helper;

import converters.DefaultConverter;

import work.WorkHasher;

import asn1.BaseObject;
import asn1.DerSequence;
import asn1.Encodable;
import asn1.Marker;
import asn1.Primitive;
import asn1.SequenceNode;
import asn1.SetNode;

import java.util.Enumeration;

public final class ChainSet extends BaseObject implements Marker {
    public static final DefaultConverter defaultConverter = DefaultConverter.instance;
    public boolean hashed;
    public int cachedHash;
    public Helper helper;
    public ItemEntry[] entries;
    public DerSequence sequence;

    /**
     * Null returns null, and an existing ChainSet is returned as is. Anything else is parsed as a
     * sequence.
     */
    public static ChainSet fromObject(Object source) {
        return source instanceof ChainSet ? ((ChainSet) source) : (source != null ? new ChainSet(SequenceNode.from(source)) : ((ChainSet) null));
    }

    @Override
    public Primitive toPrimitive() {
        return this.sequence;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Raw sequences are accepted too. If the encodings match it returns at once; otherwise it
        // falls back to compareChains.
        if (!(other instanceof ChainSet) && !(other instanceof SequenceNode)) {
            return false;
        }
        Primitive primitive = ((Encodable) other).toPrimitive();
        if (this.sequence.matches(primitive)) {
            return true;
        }

        // Any exception while re-parsing or comparing is treated as not equal.
        try {
            Helper helper = this.helper;
            ChainSet otherSet = new ChainSet(SequenceNode.from(((Encodable) other).toPrimitive()));
            helper.getClass();
            return Helper.compareChains(this, otherSet);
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
            if (entry.elements.items.length > 1) {
                IdentifierPair[] pairs = entry.getEntries();
                for (int pairIndex = 0; pairIndex != pairs.length; ++pairIndex) {
                    hash = hash ^ pairs[pairIndex].identifier.value.hashCode() ^ WorkHasher.hash(pairs[pairIndex].parameters).hashCode();
                }
            } else {
                hash = hash ^ entry.getFirst().identifier.value.hashCode() ^ WorkHasher.hash(copies[index].getFirst().parameters).hashCode();
            }
        }

        this.cachedHash = hash;
        return hash;
    }

    @Override
    public String toString() {
        return this.helper.describe(this);
    }

    public ChainSet(Helper helper, SequenceNode identityHelper) {
        super();
        this.helper = helper;
        this.entries = new ItemEntry[identityHelper.size()];
        // Stays true while every element already was an ItemEntry, so the source sequence can be reused.
        boolean allReused = true;
        Enumeration elements = identityHelper.elements();
        int index;
        for (index = 0; elements.hasMoreElements(); ++index) {
            Object element = elements.nextElement();
            ItemEntry entry = null;
            if (element instanceof ItemEntry) {
                entry = (ItemEntry) element;
            } else if (element != null) {
                SetNode set = SetNode.from(element);
                entry = new ItemEntry();
                entry.elements = set;
            }

            // A null element leaves a null entry and keeps allReused true, because null == null.
            allReused &= entry == element;
            this.entries[index] = entry;
        }

        // Reuse the source encoding only if nothing was converted. Otherwise encode a new sequence
        // from the converted entries.
        DerSequence result = allReused ? ((DerSequence) identityHelper.toDer()) : new DerSequence(this.entries);
        this.sequence = result;
    }

    public ChainSet(SequenceNode identityHelper) {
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
