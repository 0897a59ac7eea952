package security.asn1;

import O3.A_2;
import O3.B_2;
import O3.S_2;
import O3.U_2;
import O3.V_2;
import O3.X;
import O3.Y_2;
import O3.a0_2;
import O3.b0_2;
import O3.d0_2;
import O3.e0_2;
import O3.g0;
import O3.g_2;
import O3.h0_2;
import O3.h_2;
import O3.i;
import O3.i0_2;
import O3.j0_2;
import O3.k0_2;
import O3.k_2;
import O3.l0;
import O3.m_2;
import O3.n_2;
import O3.o_2;
import O3.p_2;
import O3.r_2;
import O3.s_2;
import O3.u_2;
import O3.v_2;
import O3.x_2;
import O3.y_2;

import f3.j_2;

import java.math.BigInteger;
import java.util.Enumeration;

import o4.e_2;

/**
 * Holds an ASN.1 sequence made of version 1, the private value bytes, an optional tag-0 element
 * with the parameters and an optional tag-1 element with the public key.
 */
public final class KeyInfoSequence extends o_2
{
    public x_2 sequence;

    public KeyInfoSequence()
    {
    }

    public KeyInfoSequence(
        int        orderBitLength,
        BigInteger  d,
        O3.c_2  publicKey,
        e_2      parameters)
    {
        // The byte length rounds up: a 256-bit order gives 32 bytes, and a 521-bit order gives 66.
        byte[]    dBytes = z5.b_2.b(d, (orderBitLength + 7) / 8);
        h_2 v = new h_2(4);
        // The private value must stay at index 1 because getKeyValue reads it from there.
        v.a(new m_2(1L));
        v.a(new b0_2(dBytes));
        if (parameters != null)
        {
            v.a(new h0_2(true, 0, parameters));
        }
        if (publicKey != null)
        {
            v.a(new h0_2(true, 1, publicKey));
        }
        e0_2 seq = new e0_2(v);
        seq.x = -1;
        sequence = seq;
    }

    /**
     * Returns an existing instance unchanged and null for null. Otherwise it wraps what x_2.u
     * yields for obj.
     */
    public static KeyInfoSequence getInstance(
        Object   obj)
    {
        if (obj instanceof KeyInfoSequence)
        {
            return (KeyInfoSequence) obj;
        }
        else if (obj != null)
        {
            KeyInfoSequence info = new KeyInfoSequence();
            info.sequence = x_2.u(obj);
            return info;
        }

        return null;
    }

    @Override
    public u_2 b()
    {
        return sequence;
    }

    public BigInteger getKeyValue()
    {
        s_2 valueAsn1string = (s_2)sequence.v(1);
        // Sign 1 reads the bytes as an unsigned magnitude, so a leading high bit never makes the
        // value negative.
        return new BigInteger(1, valueAsn1string.c);
    }

    /**
     * Returns the first element tagged context-specific (class 0x80) with number tagNo, or null
     * when none matches. A negative baseTagNo requires explicit tagging. Otherwise the content is
     * read as the universal type baseTagNo.
     */
    public u_2 getTaggedObject(int tagNo, int baseTagNo)
    {
        for (Enumeration e = sequence.w(); e.hasMoreElements();)
        {
            g_2 o = (g_2)e.nextElement();

            if (!(o instanceof A_2))
            {
                continue;
            }

            A_2 tagObj = (A_2)o;

            if (tagObj.d != 0x80 || tagObj.x != tagNo)
            {
                continue;
            }
            if (baseTagNo < 0)
            {
                if (tagObj.v())
                {
                    g_2 inner = tagObj.y;
                    return (inner instanceof o_2 ? (o_2)inner : inner.b()).b();
                }
                // An implicitly tagged match with a negative baseTagNo fails here instead of
                // continuing the search.
                throw new IllegalStateException("object implicit - explicit expected.");
            }
            O3.b_2 derTag;
            // Numbers 0, 9, 11, 14, 15, 29 and anything above 30 have no mapping.
            switch (baseTagNo)
            {
            case 1:
                derTag = O3.e_2.d;
                break;
            case 2:
                derTag = m_2.x;
                break;
            case 3:
                derTag = O3.c_2.d;
                break;
            case 4:
                derTag = s_2.d;
                break;
            case 5:
                derTag = n_2.c;
                break;
            case 6:
                derTag = r_2.x;
                break;
            case 7:
                derTag = p_2.d;
                break;
            case 8:
                derTag = U_2.Z;
                break;
            case 10:
                derTag = i.x;
                break;
            case 12:
                derTag = i0_2.d;
                break;
            case 13:
                derTag = v_2.x;
                break;
            case 16:
                derTag = x_2.d;
                break;
            case 17:
                derTag = y_2.x;
                break;
            case 18:
                derTag = a0_2.d;
                break;
            case 19:
                derTag = d0_2.d;
                break;
            case 20:
                derTag = g0.d;
                break;
            case 21:
                derTag = k0_2.d;
                break;
            case 22:
                derTag = Y_2.d;
                break;
            case 23:
                derTag = B_2.d;
                break;
            case 24:
                derTag = k_2.d;
                break;
            case 25:
                derTag = X.d;
                break;
            case 26:
                derTag = l0.d;
                break;
            case 27:
                derTag = V_2.d;
                break;
            case 28:
                derTag = j0_2.d;
                break;
            case 30:
                derTag = S_2.d;
                break;
            default:
                derTag = null;
                break;
            }
            if (derTag != null)
            {
                return tagObj.s(true, derTag);
            }

            // An unsupported baseTagNo throws at the first matching element rather than skipping
            // it.
            throw new IllegalArgumentException(j_2.f(baseTagNo, "unsupported UNIVERSAL tag number: "));
        }
        return null;
    }
}
