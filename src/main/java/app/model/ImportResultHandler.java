/*
 * Reacts to an activity result. A success code that carries an Intent starts a
 * SignInCompletionTask with every collaborator held here, and any other result clears the pending
 * flag and sets an error string. The task receives the error, pending and progress states, so it
 * updates the same states this handler does.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

public final class ImportResultHandler implements H2.c_2 {
   public final Context context;
   public final P.Y_2 errorState$delegate;
   public final P.Y_2 pendingState$delegate;
   public final P.Y_2 progressState$delegate;
   public final AccountStore repository;
   public final OAuthClient oAuthClient;
   public final E1.B_2 service;
   public final d.f_2 callback;
   public final W2.c_2 scope;

   public ImportResultHandler(Context var1, W2.c_2 var2, P.Y_2 var3, P.Y_2 var4, AccountStore var5, E1.B_2 var6, OAuthClient var7, P.Y_2 var8, d.f_2 var9) {
      this.context = var1;
      this.scope = var2;
      this.pendingState$delegate = var3;
      this.errorState$delegate = var4;
      this.repository = var5;
      this.service = var6;
      this.oAuthClient = var7;
      this.progressState$delegate = var8;
      this.callback = var9;
   }

   @Override
   public final Object h(Object var1) {
      f.a_2 var7 = (f.a_2)var1;
      I2.k.f("result", var7);
      int var2 = var7.d;
      Context var4 = this.context;
      P.Y_2 var5 = this.pendingState$delegate;
      P.Y_2 var6 = this.errorState$delegate;
      Intent var8 = var7.e;
      // -1 is Android's RESULT_OK. A success code with a null Intent still takes the error branch,
      // because the task is built around that Intent.
      if (var2 == -1 && var8 != null) {
         P.Y_2 var3 = this.progressState$delegate;
         d.f_2 var9 = this.callback;
         SignInCompletionTask var10 = new SignInCompletionTask(this.repository, var4, this.service, var6, this.oAuthClient, var8, var5, var3, var9, null);
         R2.x_2.r(this.scope, null, var10, 3);
      } else {
         // Any code other than RESULT_OK, such as a cancel, clears the pending flag before the
         // error text is set.
         app.sync.PairingFlow.setBusy(var5, false);
         var6.setValue(var4.getString(2131558467));
      }

      return u2.m_2.a;
   }
}
