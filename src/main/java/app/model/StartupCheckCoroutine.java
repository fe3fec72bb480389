/*
 * A coroutine body that asks PairingFlow to refresh status with the stored context and callback
 * when the account store reports itself enabled. Otherwise it does nothing.
 */
package app.model;

import android.content.Context;

import app.sync.PairingFlow;

public final class StartupCheckCoroutine extends A2.j_2 implements H2.e_2 {
   public final AccountStore repository;
   public final Context context;
   public final d.f_2 callback;

   public StartupCheckCoroutine(AccountStore var1, Context var2, d.f_2 var3, y2.c_2 var4) {
      super(2, var4);
      this.repository = var1;
      this.context = var2;
      this.callback = var3;
   }

   @Override
   public final Object g(Object var1, Object var2) {
      // g builds a fresh instance through j with the given continuation and runs l on it at once.
      // The receiving instance only supplies the constructor arguments.
      StartupCheckCoroutine var3 = (StartupCheckCoroutine)this.j((R2.v_2)var1, (y2.c_2)var2);
      u2.m_2 var4 = u2.m_2.a;
      var3.l(var4);
      return var4;
   }

   @Override
   public final y2.c_2 j(Object var1, y2.c_2 var2) {
      Context var3 = this.context;
      d.f_2 var4 = this.callback;
      return new StartupCheckCoroutine(this.repository, var3, var4, var2);
   }

   @Override
   public final Object l(Object var1) {
      n3.y_2.w(var1);
      if (this.repository.isEnabled()) {
         PairingFlow.refreshStatus(this.context, this.callback);
      }

      return u2.m_2.a;
   }
}
