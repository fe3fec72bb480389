/*
 * Acts only on the STATUS_CHANGED action, in one of two ways chosen by classId. Every other action
 * is ignored.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenvalio.ai.mobiledevice.SyncForegroundService;

public final class StatusBroadcastReceiver extends BroadcastReceiver {
   // 0: updates the given states directly; otherwise forwards to the sync service.
   public final int classId;
   /**
    * The types of target and state follow classId. For 0 they are two P.Y_2 states, for the active
    * model name and the running flag. Otherwise they are a SyncForegroundService and a
    * ModelRegistry. A wrong pairing fails with ClassCastException only once a matching broadcast
    * arrives.
    */
   public final Object target;
   public final Object state;

   public StatusBroadcastReceiver(int var1, Object var2, Object var3) {
      this.classId = var1;
      this.target = var2;
      this.state = var3;
   }

   @Override
   public final void onReceive(Context var1, Intent var2) {
      P.Y_2 var7;
      boolean var9;
      switch(this.classId) {
      case 0:
         I2.k.f("ctx", var1);
         I2.k.f("intent", var2);
         if (!I2.k.a(var2.getAction(), "com.fenvalio.ai.mobiledevice.broadcast.STATUS_CHANGED")) {
            var9 = false;
         } else {
            var9 = true;
         }

         if (var9) {
            String var10 = var2.getStringExtra("activeModel");
            var7 = (P.Y_2)this.target;
            var7.setValue(var10);
            // Missing extras set the states to null and false.
            Boolean var11 = var2.getBooleanExtra("running", false);
            var7 = (P.Y_2)this.state;
            var7.setValue(var11);
         }
         return;
      default:
         I2.k.f("context", var1);
         I2.k.f("intent", var2);
         if (!I2.k.a(var2.getAction(), "com.fenvalio.ai.mobiledevice.broadcast.STATUS_CHANGED")) {
            var9 = false;
         } else {
            var9 = true;
         }

         if (var9) {
            // The task receives a copy of the received Intent together with the registry, and is
            // started on the service's own scope.
            Intent var8 = new Intent(var2);
            SyncForegroundService var4 = (SyncForegroundService)this.target;
            StartIntentTask var3 = new StartIntentTask(var4, var8, (ModelRegistry)this.state, null);
            R2.x_2.r(var4.scope, null, var3, 3);
         }
         return;
      }
   }
}
