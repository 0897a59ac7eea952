package app.data.dao;

import params.DomainParams;
import params.KeyGenParams;
import params.KeyHolder;
import params.PrivateKeyParams;
import params.PublicKeyParams;

import modifier.ModifierNode;

import snapshot.HashContext;
import snapshot.MerkleLeaf;
import snapshot.MerkleNode;
import snapshot.SnapshotPolicy;
import snapshot.SnapshotState;

import android.database.Cursor;

import androidx.compose.runtime.collection.MutableVector;
import androidx.work.impl.WorkDatabase_Impl;

import app.work.WorkProcessor;
import app.work.WorkSpecId;

import runtime.Intrinsics;

import j0.L_2;

import layout.CompositeNode;
import layout.LayoutNode;
import layout.NodeUtils;
import layout.PositionAwareNode;

import crypto.DigitalSigner;
import crypto.KeyParameters;
import crypto.RandomSource;

import cryptoutil.MessageBytes;
import cryptoutil.RandomNumbers;

import holder.ContextHolder;
import executor.WorkExecutor;
import tasks.WorkRunnable;
import events.Callback;

import dbutil.CursorQuery;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;

import room.QueryStatement;
import room.RoomDatabase;

/**
 * The meaning of primary and secondary depends on the role. They hold a key and SecureRandom for
 * signing, a processor and executor for work, a database for tag queries, and a MerkleNode and
 * ContextHolder for snapshots. Each method casts them to the types it expects.
 */
public final class SignerHelper implements DigitalSigner, SnapshotPolicy {
   public Object primary;
   public Object secondary;

   public SignerHelper(final Object primary, final Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public SignerHelper(final WorkProcessor processor, final WorkExecutor workTaskExecutor) {
      Intrinsics.checkNotNullParameter(processor, "processor");
      Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
      this.primary = processor;
      this.secondary = workTaskExecutor;
   }

   public SignerHelper(final String[] tables, final Callback callback) {
      this.secondary = callback;
      Intrinsics.checkNotNullParameter(tables, "tables");
      this.primary = tables;
   }

   public SignerHelper() {
   }

   // dispatches to every modifier node carrying kind bit 256, then recurses into the children
   public static void updateNodeTree(final LayoutNode node) {
      L_2 layoutDelegate = node.D1;
      int state = layoutDelegate.c;
      int index = 0;
      // Dispatch runs only when this whole condition holds. Recursion into the children below runs
      // either way.
      if (state == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.K1 && node.C()) {
         ModifierNode current = node.C1.e;
         // The aggregate set lets the whole chain be skipped when no node from the head down
         // carries bit 256.
         if ((current.aggregateChildKindSet & 256) != 0) {
            for (; current != null; current = current.child) {
               if ((current.kindSet & 256) != 0) {
                  // Delegates are walked without allocation while only one of them matches. The
                  // stack is created on the second match, and the match held in pending is pushed
                  // along with it.
                  ModifierNode pending = current;
                  MutableVector stack = null;

                  while(pending != null) {
                     if (pending instanceof PositionAwareNode) {
                        PositionAwareNode aware = (PositionAwareNode)pending;
                        aware.onPositioned(NodeUtils.requireCoordinator(aware, 256));
                     } else if ((pending.kindSet & 256) != 0 && pending instanceof CompositeNode) {
                        ModifierNode delegate = ((CompositeNode)pending).delegates;
                        int matches = 0;

                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 256) != 0) {
                              if (++matches == 1) {
                                 pending = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new MutableVector(new ModifierNode[16], 0);
                                 }

                                 if (pending != null) {
                                    stack.add(pending);
                                    pending = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // With exactly one match, pending already points at it, so the loop
                        // continues on it instead of popping.
                        if (matches == 1) {
                           continue;
                        }
                     }

                     pending = NodeUtils.pop(stack);
                  }
               }

               // Stop walking once nothing further down the chain carries bit 256.
               if ((current.aggregateChildKindSet & 256) == 0) {
                  break;
               }
            }
         }
      }

      node.J1 = false;
      MutableVector children = node.s();
      int size = children.getSize();
      if (size > 0) {
         Object[] content = children.getContent();

         do {
            updateNodeTree((LayoutNode)content[index]);
            ++index;
         } while(index < size);
      }

   }

   @Override
   public final BigInteger[] sign(byte[] message) {
      message = MessageBytes.prepare(message);
      BigInteger messageValue = new BigInteger(1, message);
      KeyHolder key = (KeyHolder)this.primary;
      DomainParams params = (DomainParams)key.parameters;
      // The nonce has the order's bit length and is redrawn until it is below the order, so it
      // needs no reduction.
      BigInteger nonce = RandomNumbers.create(params.order.bitLength(), (SecureRandom)this.secondary);

      BigInteger order;
      for(order = params.order; nonce.compareTo(order) >= 0; order = params.order) {
         nonce = RandomNumbers.create(params.order.bitLength(), (SecureRandom)this.secondary);
      }

      // r = (g^k mod p) mod q and s = (k*m + x*r) mod q. For example, p=23, q=11, g=2, x=4, k=3
      // and m=5 give r=8 and s=3.
      return new BigInteger[]{params.generator.modPow(nonce, params.modulus).mod(order), nonce.multiply(messageValue).add(((PrivateKeyParams)key).privateValue.multiply(params.generator.modPow(nonce, params.modulus).mod(order))).mod(order)};
   }

   @Override
   public final boolean verify(final BigInteger r, final BigInteger s, byte[] message) {
      message = MessageBytes.prepare(message);
      BigInteger messageValue = new BigInteger(1, message);
      DomainParams params = (DomainParams)((KeyHolder)this.primary).parameters;
      BigInteger zero = BigInteger.valueOf(0L);
      // r and s must each lie strictly between 0 and order. Anything else is rejected before any
      // exponentiation.
      if (zero.compareTo(r) < 0 && params.order.compareTo(r) > 0 && zero.compareTo(s) < 0 && params.order.compareTo(s) > 0) {
         // This is the inverse of messageValue mod order by Fermat, which holds only when order is
         // prime and messageValue is not a multiple of order. For m=5 and q=11 it gives 9.
         BigInteger inverse = messageValue.modPow(params.order.subtract(new BigInteger("2")), params.order);
         BigInteger firstExponent = s.multiply(inverse).mod(params.order);
         // order - r stands for -r mod order, so the exponent stays non-negative.
         BigInteger secondExponent = params.order.subtract(r).multiply(inverse).mod(params.order);
         BigInteger generator = params.generator;
         BigInteger modulus = params.modulus;
         // Continuing the example with y=16: both exponents are 5, 2^5 * 16^5 mod 23 = 8, and 8
         // mod 11 equals r.
         BigInteger check = generator.modPow(firstExponent, modulus).multiply(((PublicKeyParams)(KeyHolder)this.primary).publicValue.modPow(secondExponent, modulus)).mod(modulus).mod(params.order);
         return check.equals(r);
      } else {
         return false;
      }
   }

   @Override
   public SnapshotState getOrCreateSnapshot(SnapshotState state) {
      MerkleNode previous;
      if (state instanceof MerkleNode) {
         previous = (MerkleNode)state;
      } else {
         previous = null;
      }

      MerkleNode source = (MerkleNode)this.primary;
      int depth = source.depth;
      int length = source.leaves.length;
      // A previous snapshot is reused in place when its depth and both leaf arrays are at least as
      // large as the source's. Its useCount drops by one but never below zero.
      if (previous != null && previous.depth >= depth) {
         MerkleLeaf[] leaves = previous.leaves;
         if (leaves != null && leaves.length >= length) {
            leaves = previous.derivedLeaves;
            if (leaves != null && leaves.length >= length) {
               int useCount = previous.useCount;
               if (useCount > 0) {
                  previous.useCount = useCount - 1;
               }

               return previous;
            }
         }
      }

      // Otherwise a new node binds the head and every leaf to the holder's context, then derives
      // one leaf per bound leaf. It keeps the source's useCount and depth.
      MerkleNode copy = new MerkleNode();
      copy.useCount = source.useCount;
      MerkleLeaf head = ((MerkleNode)this.primary).head;
      if (head != null) {
         copy.head = head.bind((HashContext)((ContextHolder)this.secondary).context);
      }

      MerkleLeaf[] sourceLeaves = ((MerkleNode)this.primary).leaves;
      int count = sourceLeaves.length;
      MerkleLeaf[] boundLeaves = new MerkleLeaf[count];

      for(int i = 0; i < sourceLeaves.length; ++i) {
         ContextHolder holder = (ContextHolder)this.secondary;
         boundLeaves[i] = sourceLeaves[i].bind((HashContext)holder.context);
      }

      copy.leaves = boundLeaves;
      copy.depth = depth;
      MerkleLeaf[] derivedLeaves = new MerkleLeaf[count];

      for(int i = 0; i < count; ++i) {
         derivedLeaves[i] = boundLeaves[i].derive();
      }

      copy.derivedLeaves = derivedLeaves;
      return copy;
   }

   public ArrayList getTagsForWorkSpec(String workSpecId) {
      QueryStatement query = QueryStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
      query.bindString(1, workSpecId);
      RoomDatabase db = (WorkDatabase_Impl)this.primary;
      // Checked before the query runs, so a call made inside a suspending transaction fails here.
      db.assertNotSuspendingTransaction();
      Cursor cursor = CursorQuery.query(db, query);

      try {
         // DISTINCT collapses repeated tags. An empty result returns an empty list, and the cursor
         // and query are released even if reading throws.
         ArrayList tags = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            tags.add(cursor.getString(0));
         }

         return tags;
      } finally {
         cursor.close();
         query.release();
      }
   }

   public void startWork(final WorkSpecId workSpecId, final int code) {
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      // Only builds the runnable. Running it is left to the executor held in secondary.
      WorkRunnable runnable = new WorkRunnable((WorkProcessor)this.primary, workSpecId, false, code);
      ((WorkExecutor)this.secondary).execute(runnable);
   }

   @Override
   public BigInteger getOrder() {
      return ((DomainParams)((KeyHolder)this.primary).parameters).order;
   }

   @Override
   public void init(boolean forSigning, KeyParameters parameters) {
      KeyHolder key;
      // When signing with KeyGenParams, its own random source is used, and a bare private key
      // falls back to RandomSource.get(). Verification leaves secondary as it was.
      if (forSigning) {
         if (parameters instanceof KeyGenParams) {
            KeyGenParams withRandom = (KeyGenParams)parameters;
            this.secondary = withRandom.random;
            this.primary = (PrivateKeyParams)withRandom.parameters;
            return;
         }

         this.secondary = RandomSource.get();
         key = (PrivateKeyParams)parameters;
      } else {
         key = (PublicKeyParams)parameters;
      }

      this.primary = key;
   }
}
