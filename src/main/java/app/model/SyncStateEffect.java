package app.model;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Effect body that connects a sync-state receiver to the supplied state holders. Each invocation
 * creates a new receiver instead of reusing one.
 */
public final class SyncStateEffect implements H2.c_2 {
   public final Context context;
   public final P.Y_2 errorState$delegate;
   public final d.f_2 callback;
   public final P.Y_2 fileNameState$delegate;
   public final P.Y_2 progressState$delegate;
   public final E1.B_2 repository;
   public final P.Y_2 resultState$delegate;
   public final P.Y_2 runningState$delegate;
   public final AccountStore syncManager;
   public final P.Y_2 testResultsState$delegate;
   public final P.Y_2 activeModelState$delegate;
   public final P.Y_2 transcriptionModelState$delegate;
   public final P.Y_2 transcriptionRunningState$delegate;

   public SyncStateEffect(E1.B_2 var1, P.Y_2 var2, P.Y_2 var3, P.Y_2 var4, P.Y_2 var5, P.Y_2 var6, P.Y_2 var7, P.Y_2 var8, P.Y_2 var9, P.Y_2 var10, Context var11, d.f_2 var12, AccountStore var13) {
      this.context = var11;
      this.repository = var1;
      this.syncManager = var13;
      this.activeModelState$delegate = var2;
      this.transcriptionModelState$delegate = var3;
      this.runningState$delegate = var4;
      this.transcriptionRunningState$delegate = var5;
      this.callback = var12;
      this.progressState$delegate = var6;
      this.fileNameState$delegate = var7;
      this.resultState$delegate = var8;
      this.errorState$delegate = var9;
      this.testResultsState$delegate = var10;
   }

   @Override
   public final Object h(Object var1) {
      I2.k.f("$this$DisposableEffect", (P.F_2)var1);
      var var16 = this.activeModelState$delegate;
      var var18 = this.transcriptionModelState$delegate;
      var var22 = this.runningState$delegate;
      var var24 = this.transcriptionRunningState$delegate;
      var var2 = this.progressState$delegate;
      var var3 = this.fileNameState$delegate;
      var var4 = this.resultState$delegate;
      var var5 = this.errorState$delegate;
      var var6 = this.testResultsState$delegate;
      E1.B_2 var7 = this.repository;
      AccountStore var8 = this.syncManager;
      Context var9 = this.context;
      d.f_2 var10 = this.callback;
      SyncStateReceiver var14 = new SyncStateReceiver(var7, var16, var18, var22, var24, var2, var3, var4, var5, var6, var9, var10, var8);
      s0.c_2.X(var9, var14, new IntentFilter("com.fenvalio.ai.mobiledevice.broadcast.SYNC_STATE"));
      // The returned object holds the same context and receiver instance that were passed to X, so
      // both refer to one registration.
      return new ReceiverDisposal(7, var9, var14);
   }
}
