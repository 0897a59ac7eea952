package asn1.x500;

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

public final class X500Name extends ASN1Object implements ASN1Choice {
    public static final X500NameStyle defaultStyle = BCStyle.INSTANCE;
    public boolean hashed;
    public int cachedHash;
    public X500NameStyle style;
    public RDN[] rdns;
    public DERSequence sequence;

    /**
     * Null returns null, and an existing X500Name is returned as is. Anything else is parsed as a
     * sequence.
     */
    public static X500Name fromObject(Object source) {
        return source instanceof X500Name ? ((X500Name) source) : (source != null ? new X500Name(ASN1Sequence.getInstance(source)) : null);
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
        // falls back to style.areEqual.
        if (!(other instanceof X500Name) && !(other instanceof ASN1Sequence)) {
            return false;
        }
        ASN1Primitive primitive = ((ASN1Encodable) other).toASN1Primitive();
        if (this.sequence.equals(primitive)) {
            return true;
        }

        // Any exception while re-parsing or comparing is treated as not equal.
        try {
            X500NameStyle style = this.style;
            X500Name otherName = new X500Name(ASN1Sequence.getInstance(((ASN1Encodable) other).toASN1Primitive()));
            style.getClass();
            return style.areEqual(org.bouncycastle.asn1.x500.X500Name.getInstance(this), org.bouncycastle.asn1.x500.X500Name.getInstance(otherName));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computed once and cached, so later changes to rdns never change the result.
        if (this.hashed) {
            return this.cachedHash;
        }

        this.hashed = true;
        this.style.getClass();
        RDN[] copies = this.rdns.clone();
        int hash = 0;
        for (int index = 0; index != copies.length; ++index) {
            RDN entry = copies[index];
            // XOR combines the pairs, so the hash does not depend on entry or pair order.
            if (entry.values.size() > 1) {
                AttributeTypeAndValue[] pairs = entry.getTypesAndValues();
                for (int pairIndex = 0; pairIndex != pairs.length; ++pairIndex) {
                    hash = hash ^ pairs[pairIndex].type.getId().hashCode() ^ IETFUtils.canonicalString(pairs[pairIndex].value).hashCode();
                }
            } else {
                hash = hash ^ entry.getFirst().type.getId().hashCode() ^ IETFUtils.canonicalString(copies[index].getFirst().value).hashCode();
            }
        }

        this.cachedHash = hash;
        return hash;
    }

    @Override
    public String toString() {
        return this.style.toString(org.bouncycastle.asn1.x500.X500Name.getInstance(this));
    }

    public X500Name(X500NameStyle style, ASN1Sequence seq) {
        super();
        this.style = style;
        this.rdns = new RDN[seq.size()];
        // Stays true while every element already was an RDN, so the source sequence can be reused.
        boolean allReused = true;
        Enumeration elements = seq.getObjects();
        int index;
        for (index = 0; elements.hasMoreElements(); ++index) {
            Object element = elements.nextElement();
            RDN entry = null;
            if (element instanceof RDN) {
                entry = (RDN) element;
            } else if (element != null) {
                ASN1Set set = ASN1Set.getInstance(element);
                entry = new RDN();
                entry.values = set;
            }

            // A null element leaves a null entry and keeps allReused true, because null == null.
            allReused &= entry == element;
            this.rdns[index] = entry;
        }

        // Reuse the source encoding only if nothing was converted. Otherwise encode a new sequence
        // from the converted rdns.
        this.sequence = allReused ? DERSequence.convert(seq) : new DERSequence(this.rdns);
    }

    public X500Name(ASN1Sequence seq) {
        this(X500Name.defaultStyle, seq);
    }

    /**
     * Leaves every field unset. equals, hashCode and toString need sequence, rdns and style
     * assigned first.
     */
    public X500Name() {
        super();
    }
}
