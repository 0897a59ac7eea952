/*
 * Models an elliptic-curve private key as an ASN.1 SEQUENCE holding version 1 and the private
 * value as an octet string, followed by an optional explicitly tagged [0] parameters element and
 * an optional [1] public key. An instance is either built from those parts or wraps an already
 * parsed sequence through getInstance. Every read goes through the single sequence field. getKey
 * decodes the private value by position, and getTaggedObject searches the elements for a
 * context-specific tag and returns its content.
 */
package security.asn1;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.BERTags;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.util.Enumeration;

public final class ECPrivateKey extends ASN1Object
{
    /**
     * Null after the no-argument constructor, in which case toASN1Primitive returns null and
     * getKey or getTaggedObject throw NullPointerException.
     */
    public ASN1Sequence sequence;

    public ECPrivateKey()
    {
    }

    public ECPrivateKey(
        int        orderBitLength,
        BigInteger  d,
        ASN1BitString  publicKey,
        ASN1Encodable      parameters)
    {
        // The value is left-padded with zeros to the byte length of the curve order: 256 bits
        // gives (256 + 7) / 8 = 32 bytes, and 521 bits gives 66.
        byte[]    dBytes = BigIntegers.asUnsignedByteArray((orderBitLength + 7) / 8, d);
        ASN1EncodableVector v = new ASN1EncodableVector(4);
        // The private value must stay at index 1 because getKey reads it from there.
        v.add(new ASN1Integer(1L));
        v.add(new DEROctetString(dBytes));
        // Parameters are added before the public key, so when both are present the elements keep
        // the order version, key, [0], [1].
        if (parameters != null)
        {
            v.add(new DERTaggedObject(true, 0, parameters));
        }
        if (publicKey != null)
        {
            v.add(new DERTaggedObject(true, 1, publicKey));
        }
        sequence = new DERSequence(v);
    }

    /**
     * Returns an existing instance unchanged and null for null. Otherwise it wraps what ASN1Sequence.getInstance
     * yields for obj.
     */
    public static ECPrivateKey getInstance(
        Object   obj)
    {
        if (obj instanceof ECPrivateKey)
        {
            return (ECPrivateKey) obj;
        }
        else if (obj != null)
        {
            ECPrivateKey info = new ECPrivateKey();
            // Only the outer SEQUENCE is checked here; element types are first checked when getKey
            // casts element 1.
            info.sequence = ASN1Sequence.getInstance(obj);
            return info;
        }

        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return sequence;
    }

    public BigInteger getKey()
    {
        ASN1OctetString valueAsn1string = (ASN1OctetString)sequence.getObjectAt(1);
        // Signum 1 reads the octets as unsigned, so leading zero padding leaves the value
        // unchanged: bytes 00 FF give 255, not a negative number.
        return new BigInteger(1, valueAsn1string.getOctets());
    }

    /**
     * Returns the first context-specific element whose tag number is tagNo, or null if none
     * matches. A negative baseTagNo requires explicit tagging and returns the inner object.
     * Otherwise baseTagNo names the universal type to read the content as, so getTaggedObject(1,
     * 3) reads the [1] public key as a BIT STRING.
     */
    public ASN1Primitive getTaggedObject(int tagNo, int baseTagNo)
    {
        for (Enumeration e = sequence.getObjects(); e.hasMoreElements();)
        {
            ASN1Encodable o = (ASN1Encodable)e.nextElement();

            if (!(o instanceof ASN1TaggedObject))
            {
                continue;
            }

            ASN1TaggedObject tagObj = (ASN1TaggedObject)o;

            if (tagObj.getTagClass() != BERTags.CONTEXT_SPECIFIC || tagObj.getTagNo() != tagNo)
            {
                continue;
            }
            if (baseTagNo < 0)
            {
                if (tagObj.isExplicit())
                {
                    ASN1Encodable inner = tagObj.getBaseObject();
                    return (inner instanceof ASN1Object ? (ASN1Object)inner : inner.toASN1Primitive()).toASN1Primitive();
                }
                // The search stops at the first matching tag number, so an implicit match throws
                // instead of going on to later elements.
                throw new IllegalStateException("object implicit - explicit expected.");
            }
            Integer derTag;
            // Each supported number maps to the BERTags constant for the same universal tag
            // number; 0, 9, 11, 14, 15, 29 and anything above 30 fall through to null.
            switch (baseTagNo)
            {
            case 1:
                derTag = BERTags.BOOLEAN;
                break;
            case 2:
                derTag = BERTags.INTEGER;
                break;
            case 3:
                derTag = BERTags.BIT_STRING;
                break;
            case 4:
                derTag = BERTags.OCTET_STRING;
                break;
            case 5:
                derTag = BERTags.NULL;
                break;
            case 6:
                derTag = BERTags.OBJECT_IDENTIFIER;
                break;
            case 7:
                derTag = BERTags.OBJECT_DESCRIPTOR;
                break;
            case 8:
                derTag = BERTags.EXTERNAL;
                break;
            case 10:
                derTag = BERTags.ENUMERATED;
                break;
            case 12:
                derTag = BERTags.UTF8_STRING;
                break;
            case 13:
                derTag = BERTags.RELATIVE_OID;
                break;
            case 16:
                derTag = BERTags.SEQUENCE;
                break;
            case 17:
                derTag = BERTags.SET;
                break;
            case 18:
                derTag = BERTags.NUMERIC_STRING;
                break;
            case 19:
                derTag = BERTags.PRINTABLE_STRING;
                break;
            case 20:
                derTag = BERTags.T61_STRING;
                break;
            case 21:
                derTag = BERTags.VIDEOTEX_STRING;
                break;
            case 22:
                derTag = BERTags.IA5_STRING;
                break;
            case 23:
                derTag = BERTags.UTC_TIME;
                break;
            case 24:
                derTag = BERTags.GENERALIZED_TIME;
                break;
            case 25:
                derTag = BERTags.GRAPHIC_STRING;
                break;
            case 26:
                derTag = BERTags.VISIBLE_STRING;
                break;
            case 27:
                derTag = BERTags.GENERAL_STRING;
                break;
            case 28:
                derTag = BERTags.UNIVERSAL_STRING;
                break;
            case 30:
                derTag = BERTags.BMP_STRING;
                break;
            default:
                derTag = null;
                break;
            }
            if (derTag != null)
            {
                return tagObj.getBaseUniversal(true, derTag);
            }

            // Thrown at the first tag match when baseTagNo is unsupported, so later elements are
            // not tried.
            throw new IllegalArgumentException("unsupported UNIVERSAL tag number: " + baseTagNo);
        }
        return null;
    }
}
