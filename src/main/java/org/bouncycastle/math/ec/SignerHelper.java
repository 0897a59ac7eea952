/*
 * Bundles several unrelated helpers behind two untyped slots: a GOST 34.10 signer and verifier
 * over a prime field, a precomputation callback that builds an x-scaled copy of wNAF point tables,
 * a Room lookup of distinct tags for a work spec, a dispatcher that stops work on a task executor,
 * and a walk over a Compose layout tree notifying global-position-aware modifier nodes. Signing
 * requires init to run first, filling primary with the key and secondary with the random source
 * that generateSignature and getOrder read. The static tree walk touches neither slot.
 */
package org.bouncycastle.math.ec;

import org.bouncycastle.crypto.params.GOST3410Parameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.GOST3410KeyParameters;
import org.bouncycastle.crypto.params.GOST3410PrivateKeyParameters;
import org.bouncycastle.crypto.params.GOST3410PublicKeyParameters;

import androidx.compose.ui.Modifier;

import android.database.Cursor;

import androidx.compose.runtime.collection.MutableVector;
import androidx.work.impl.WorkDatabase_Impl;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.LayoutNodeLayoutDelegate;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.StopWorkRunnable;
import kotlinx.coroutines.channels.Channel;

import androidx.room.util.DBUtil;

import compose.LibraryBridges;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

/**
 * The meaning of primary and secondary depends on the role. They hold a key and SecureRandom for
 * signing, a processor and executor for work, a database for tag queries, and a WNafPreCompInfo and
 * ScaleXPointMap for precomputation. Each method casts them to the types it expects.
 */
public final class SignerHelper implements DSAExt, PreCompCallback {
   /**
    * Holds a key, processor, database, wNAF source table or table-name array, depending on which
    * constructor or init last filled it.
    */
   public Object primary;
   public Object secondary;

   public SignerHelper(final Object primary, final Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public SignerHelper(final Processor processor, final TaskExecutor workTaskExecutor) {
      Intrinsics.checkNotNullParameter(processor, "processor");
      Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
      this.primary = processor;
      this.secondary = workTaskExecutor;
   }

   /**
    * secondary is assigned before the null check on tables, so a null array throws only after the
    * callback has been stored.
    */
   public SignerHelper(final String[] tables, final Channel callback) {
      this.secondary = callback;
      Intrinsics.checkNotNullParameter(tables, "tables");
      this.primary = tables;
   }

   /**
    * Leaves both slots null, so init must be called before signing, verifying or getOrder.
    */
   public SignerHelper() {
   }

   // dispatches to every modifier node carrying kind bit 256, then recurses into the children
   public static void updateNodeTree(final LayoutNode node) {
      LayoutNodeLayoutDelegate layoutDelegate = node.getLayoutDelegate$ui_release();
      LayoutNode.LayoutState state = layoutDelegate.getLayoutState$ui_release();
      int index = 0;
      // Dispatch happens only for a node that is idle, has no pending layout or measure, is active
      // and is placed; otherwise its modifiers are skipped, but its flag is still cleared and its
      // children are still visited.
      if (state == LayoutNode.LayoutState.Idle && !layoutDelegate.getLayoutPending$ui_release() && !layoutDelegate.getMeasurePending$ui_release() && !node.isDeactivated() && node.isPlaced()) {
         Modifier.Node current = node.getNodes$ui_release().getHead$ui_release();
         // The head's aggregate child kind set tells whether any node in the chain carries bit
         // 256, letting a chain without one be skipped entirely.
         if ((current.getAggregateChildKindSet$ui_release() & 256) != 0) {
            for (; current != null; current = current.getChild$ui_release()) {
               if ((current.getKindSet$ui_release() & 256) != 0) {
                  // pending and stack form a depth-first walk of delegates: the first matching
                  // delegate replaces pending, and from the second match on, the held node and
                  // each later match are pushed onto the stack.
                  Modifier.Node pending = current;
                  MutableVector stack = null;

                  while(pending != null) {
                     if (pending instanceof GlobalPositionAwareModifierNode) {
                        GlobalPositionAwareModifierNode aware = (GlobalPositionAwareModifierNode)pending;
                        aware.onGloballyPositioned(LibraryBridges.requireCoordinator(aware, 256));
                     } else if ((pending.getKindSet$ui_release() & 256) != 0 && pending instanceof DelegatingNode) {
                        Modifier.Node delegate = ((DelegatingNode)pending).getDelegate$ui_release();
                        int matches = 0;

                        for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                           if ((delegate.getKindSet$ui_release() & 256) != 0) {
                              // For delegates A and B that both match, A becomes pending; on B, A
                              // is pushed, pending is cleared and B is pushed, so the stack holds
                              // A then B and B is popped first.
                              if (++matches == 1) {
                                 pending = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new MutableVector(new Modifier.Node[16], 0);
                                 }

                                 if (pending != null) {
                                    stack.add(pending);
                                    pending = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // With exactly one match the loop continues straight on that delegate
                        // without touching the stack; with none or several it falls through to pop
                        // the next node.
                        if (matches == 1) {
                           continue;
                        }
                     }

                     pending = stack == null || stack.isEmpty() ? null : (Modifier.Node)stack.removeAt(stack.getSize() - 1);
                  }
               }

               // Stops walking the chain once no later node carries bit 256.
               if ((current.getAggregateChildKindSet$ui_release() & 256) == 0) {
                  break;
               }
            }
         }
      }

      // The flag is cleared whether or not dispatch ran, because the guard above only skips the
      // node's own modifiers.
      node.setNeedsOnPositionedDispatch$ui_release(false);
      MutableVector children = node.get_children$ui_release();
      int size = children.getSize();
      // The size guard is needed because the do-while would otherwise read content[0] of an empty
      // vector.
      if (size > 0) {
         Object[] content = children.getContent();

         do {
            updateNodeTree((LayoutNode)content[index]);
            ++index;
         } while(index < size);
      }

   }

   @Override
   public final BigInteger[] generateSignature(byte[] message) {
      // Reversing before new BigInteger(1, ...) reads the message as an unsigned little-endian
      // number; bytes 01 02 give 0x0201, which is 513.
      message = Arrays.reverse(message);
      BigInteger messageValue = new BigInteger(1, message);
      GOST3410KeyParameters key = (GOST3410KeyParameters)this.primary;
      GOST3410Parameters params = (GOST3410Parameters)key.getParameters();
      // Draws a nonce with as many bits as q and redraws until it is below q, so it ends up in the
      // range 0 to q-1.
      BigInteger nonce = BigIntegers.createRandomBigInteger(params.getQ().bitLength(), (SecureRandom)this.secondary);

      BigInteger order;
      for(order = params.getQ(); nonce.compareTo(order) >= 0; order = params.getQ()) {
         nonce = BigIntegers.createRandomBigInteger(params.getQ().bitLength(), (SecureRandom)this.secondary);
      }

      // r is a^k mod p reduced mod q, and s is (k·m + x·r) mod q, where k is the nonce, m the
      // message value and x the private key.
      return new BigInteger[]{params.getA().modPow(nonce, params.getP()).mod(order), nonce.multiply(messageValue).add(((GOST3410PrivateKeyParameters)key).getX().multiply(params.getA().modPow(nonce, params.getP()).mod(order))).mod(order)};
   }

   @Override
   public final boolean verifySignature(byte[] message, final BigInteger r, final BigInteger s) {
      message = Arrays.reverse(message);
      BigInteger messageValue = new BigInteger(1, message);
      GOST3410Parameters params = (GOST3410Parameters)((GOST3410KeyParameters)this.primary).getParameters();
      BigInteger zero = BigInteger.valueOf(0L);
      // Rejects any r or s outside the open interval from 0 to q before any modular arithmetic.
      if (zero.compareTo(r) < 0 && params.getQ().compareTo(r) > 0 && zero.compareTo(s) < 0 && params.getQ().compareTo(s) > 0) {
         // Raising m to q-2 modulo the prime q yields the inverse of m by Fermat's little theorem.
         BigInteger inverse = messageValue.modPow(params.getQ().subtract(new BigInteger("2")), params.getQ());
         // z1 = s·v mod q, and z2 = (q − r)·v mod q, which is −r·v written as a nonnegative
         // residue.
         BigInteger firstExponent = s.multiply(inverse).mod(params.getQ());
         BigInteger secondExponent = params.getQ().subtract(r).multiply(inverse).mod(params.getQ());
         BigInteger generator = params.getA();
         BigInteger modulus = params.getP();
         // Recomputes (a^z1 · y^z2 mod p) mod q, which equals r for a valid signature; for this,
         // primary must hold a public key.
         BigInteger check = generator.modPow(firstExponent, modulus).multiply(((GOST3410PublicKeyParameters)this.primary).getY().modPow(secondExponent, modulus)).mod(modulus).mod(params.getQ());
         return check.equals(r);
      } else {
         return false;
      }
   }

   @Override
   public PreCompInfo precompute(PreCompInfo state) {
      WNafPreCompInfo previous;
      if (state instanceof WNafPreCompInfo) {
         previous = (WNafPreCompInfo)state;
      } else {
         previous = null;
      }

      WNafPreCompInfo source = (WNafPreCompInfo)this.primary;
      int depth = source.width;
      int length = source.preComp.length;
      // The cached info is reused only if its width is at least the source width and both its
      // tables hold at least as many points; cached width 5 with 8 points serves a source of width
      // 4 with 4 points.
      if (previous != null && previous.width >= depth) {
         ECPoint[] leaves = previous.preComp;
         if (leaves != null && leaves.length >= length) {
            leaves = previous.preCompNeg;
            if (leaves != null && leaves.length >= length) {
               // Each reuse counts promotionCountdown down toward zero, never below it.
               int useCount = previous.promotionCountdown;
               if (useCount > 0) {
                  previous.promotionCountdown = useCount - 1;
               }

               return previous;
            }
         }
      }

      // Otherwise builds a fresh table, applying the x-scale held in secondary to the source's
      // doubled point and to each precomputed point.
      WNafPreCompInfo copy = new WNafPreCompInfo();
      copy.promotionCountdown = source.promotionCountdown;
      ECPoint head = ((WNafPreCompInfo)this.primary).twice;
      if (head != null) {
         copy.twice = head.scaleX((ECFieldElement)((ScaleXPointMap)this.secondary).scale);
      }

      ECPoint[] sourceLeaves = ((WNafPreCompInfo)this.primary).preComp;
      int count = sourceLeaves.length;
      ECPoint[] boundLeaves = new ECPoint[count];

      for(int i = 0; i < sourceLeaves.length; ++i) {
         ScaleXPointMap holder = (ScaleXPointMap)this.secondary;
         boundLeaves[i] = sourceLeaves[i].scaleX((ECFieldElement)holder.scale);
      }

      copy.preComp = boundLeaves;
      copy.width = depth;
      // The negated table comes from the scaled points, so entry i of preCompNeg is the negation
      // of entry i of preComp under the same scale.
      ECPoint[] derivedLeaves = new ECPoint[count];

      for(int i = 0; i < count; ++i) {
         derivedLeaves[i] = boundLeaves[i].negate();
      }

      copy.preCompNeg = derivedLeaves;
      return copy;
   }

   public ArrayList getTagsForWorkSpec(String workSpecId) {
      // DISTINCT removes repeated tags, and the single placeholder is bound to the work spec id at
      // index 1.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
      query.bindString(1, workSpecId);
      RoomDatabase db = (WorkDatabase_Impl)this.primary;
      // Throws if called from inside a suspending Room transaction, where this blocking read is
      // not allowed.
      db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(db, query, false, null);

      try {
         ArrayList tags = new ArrayList(cursor.getCount());

         // Reads column 0, the only selected column; an id with no tags yields an empty list.
         while(cursor.moveToNext()) {
            tags.add(cursor.getString(0));
         }

         return tags;
      } finally {
         // Both the cursor and the pooled query are released even if reading throws.
         cursor.close();
         query.release();
      }
   }

   public void stopWork(final StartStopToken workSpecId, final int reason) {
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      // The runnable pairs the processor from primary with the token and reason and runs on the
      // executor's task thread, not on the caller's thread.
      StopWorkRunnable runnable = new StopWorkRunnable((Processor)this.primary, workSpecId, false, reason);
      ((TaskExecutor)this.secondary).executeOnTaskThread(runnable);
   }

   @Override
   public BigInteger getOrder() {
      // Reads q from whichever key init stored, so init must have run first.
      return ((GOST3410Parameters)((GOST3410KeyParameters)this.primary).getParameters()).getQ();
   }

   @Override
   public void init(boolean forSigning, CipherParameters parameters) {
      GOST3410KeyParameters key;
      // When signing with KeyGenParams, its own random source is used, and a bare private key
      // falls back to CryptoServicesRegistrar.getSecureRandom(). Verification leaves secondary as it was.
      if (forSigning) {
         if (parameters instanceof ParametersWithRandom) {
            ParametersWithRandom withRandom = (ParametersWithRandom)parameters;
            // Both the random source and the unwrapped private key come from the wrapper, and the
            // early return skips the final assignment because primary is already set.
            this.secondary = withRandom.getRandom();
            this.primary = (GOST3410PrivateKeyParameters)withRandom.getParameters();
            return;
         }

         this.secondary = CryptoServicesRegistrar.getSecureRandom();
         key = (GOST3410PrivateKeyParameters)parameters;
      } else {
         // For verification, a parameter of the wrong key class fails at this cast before primary
         // changes.
         key = (GOST3410PublicKeyParameters)parameters;
      }

      // Stores the unwrapped key in primary, shared by the signing and verifying paths.
      this.primary = key;
   }
}
