/*
 * Each call to h builds a new SyncStateReceiver and passes it to s0.c_2.X with an IntentFilter for
 * the SYNC_STATE action. It then returns a ReceiverDisposal made from the same context and
 * receiver. navController, every state, consentLauncher and store are handed to the receiver
 * unchanged, and this class keeps no state of its own.
 */
package app.model;

import android.content.Context;
import android.content.IntentFilter;

public final class SyncStateEffect implements H2.c_2 {
   public final Context context;
   public final P.Y_2 syncSuccessState$delegate;
   public final d.f_2 consentLauncher;
   public final P.Y_2 syncingState$delegate;
   public final P.Y_2 signInErrorState$delegate;
   public final E1.B_2 navController;
   public final P.Y_2 syncMessageState$delegate;
   public final P.Y_2 signingInState$delegate;
   public final AccountStore store;
   public final P.Y_2 lastSyncAtMsState$delegate;
   public final P.Y_2 tailnetIpState$delegate;
   public final P.Y_2 awaitingSyncState$delegate;
   public final P.Y_2 userState$delegate;

   /**
    * The parameters come as navController, then the states tailnetIp, awaitingSync, signingIn,
    * user, signInError, syncing, syncMessage, syncSuccess and lastSyncAtMs, then context,
    * consentLauncher and store. This differs from the field order.
    */
   public SyncStateEffect(E1.B_2 var1, P.Y_2 var2, P.Y_2 var3, P.Y_2 var4, P.Y_2 var5, P.Y_2 var6, P.Y_2 var7, P.Y_2 var8, P.Y_2 var9, P.Y_2 var10, Context var11, d.f_2 var12, AccountStore var13) {
      this.context = var11;
      this.navController = var1;
      this.store = var13;
      this.tailnetIpState$delegate = var2;
      this.awaitingSyncState$delegate = var3;
      this.signingInState$delegate = var4;
      this.userState$delegate = var5;
      this.consentLauncher = var12;
      this.signInErrorState$delegate = var6;
      this.syncingState$delegate = var7;
      this.syncMessageState$delegate = var8;
      this.syncSuccessState$delegate = var9;
      this.lastSyncAtMsState$delegate = var10;
   }

   @Override
   public final Object h(Object var1) {
      I2.k.f("$this$DisposableEffect", var1);
      Context context = this.context;
      SyncStateReceiver receiver = new SyncStateReceiver(this.navController, this.tailnetIpState$delegate, this.awaitingSyncState$delegate,
            this.signingInState$delegate, this.userState$delegate, this.signInErrorState$delegate, this.syncingState$delegate,
            this.syncMessageState$delegate, this.syncSuccessState$delegate, this.lastSyncAtMsState$delegate, context, this.consentLauncher, this.store);
      s0.c_2.X(context, receiver, new IntentFilter("com.fenvalio.ai.mobiledevice.broadcast.SYNC_STATE"));
      // ReceiverDisposal receives the same receiver instance created on this call, so each
      // returned disposal refers to its own receiver.
      return new ReceiverDisposal(7, context, receiver);
   }
}
