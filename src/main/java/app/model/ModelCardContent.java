/*
 * Composes the body of a card for one model file. First comes a header row with an optional icon,
 * the file name and a delete button. Then comes the caller-supplied header content, then an action
 * row with activate, test and API-test buttons. Every callback and flag comes from the
 * constructor, so the caller controls which buttons appear and which are enabled through loaded,
 * testing and apiTesting. Button labels are delegated to ButtonLabelContent and
 * OutlinedButtonContent.
 */
package app.model;

import java.io.File;

public final class ModelCardContent implements H2.f_2 {
   public final boolean testing;
   public final boolean apiTesting;
   public final File file;
   public final X.a_2 header;
   public final boolean loaded;
   public final H2.a_2 onDelete;
   public final H2.a_2 onTestApi;
   public final H2.a_2 onActivate;
   public final H2.a_2 onTest;
   public final boolean showIcon;

   /**
    * The parameters come in the order header, showIcon, file, onDelete, loaded, onActivate,
    * onTest, testing, apiTesting, onTestApi. This differs from the field order, so callers must
    * follow the parameter list.
    */
   public ModelCardContent(X.a_2 var1, boolean var2, File var3, H2.a_2 var4, boolean var5, H2.a_2 var6, H2.a_2 var7, boolean var8, boolean var9, H2.a_2 var10) {
      this.header = var1;
      this.showIcon = var2;
      this.file = var3;
      this.onDelete = var4;
      this.loaded = var5;
      this.onActivate = var6;
      this.onTest = var7;
      this.testing = var8;
      this.apiTesting = var9;
      this.onTestApi = var10;
   }

   @Override
   public final Object e(Object var1, Object var2, Object var3) {
      z.t_2 var21 = (z.t_2)var1;
      P.p_2 var22 = (P.p_2)var2;
      int var12 = ((Number)var3).intValue();
      I2.k.f("$this$Card", var21);
      if ((var12 & 17) != 16 || !var22.x()) {
         b0.l_2 var14 = b0.l_2.a;
         b0.o_2 var4 = androidx.compose.foundation.layout.a_2.e(var14, 12);
         z.s_2 var24 = z.q_2.a(new z.g_2(6), b0.b_2.o, var22, 6);
         int var7 = var22.P_3;
         P.i0_2 var11 = var22.m();
         b0.o_2 var18 = b0.a_2.d(var22, var4);
         A0.j_2.a.getClass();
         A0.n_2 var23 = A0.i_2.b;
         var22.U();
         if (var22.O) {
            var22.l(var23);
         } else {
            var22.d0();
         }

         P.d_2.Q(A0.i_2.e, var22, var24);
         P.d_2.Q(A0.i_2.d, var22, var11);
         A0.h_2 var19 = A0.i_2.f;
         if (var22.O || !I2.k.a(var22.G(), var7)) {
            A0.E_2.p(var7, var22, var7, var19);
         }

         P.d_2.Q(A0.i_2.c, var22, var18);
         b0.f_2 var26 = b0.b_2.n;
         float var10 = 8;
         z.K var9 = z.J.a(new z.g_2(var10), var26, var22, 54);
         int var16 = var22.P_3;
         P.i0_2 var20 = var22.m();
         b0.o_2 var13 = b0.a_2.d(var22, var14);
         var22.U();
         if (var22.O) {
            var22.l(var23);
         } else {
            var22.d0();
         }

         P.d_2.Q(A0.i_2.e, var22, var9);
         P.d_2.Q(A0.i_2.d, var22, var20);
         if (var22.O || !I2.k.a(var22.G(), var16)) {
            A0.E_2.p(var16, var22, var16, var19);
         }

         P.d_2.Q(A0.i_2.c, var22, var13);
         // The optional icon sits between var22.Q(436157128) and var22.p(false). Keep that pair
         // around it if the condition changes.
         var22.Q(436157128);
         if (this.showIcon) {
            M.K.a(i3.d_2.F(), a.a_2.z0(2131558531, var22), androidx.compose.foundation.layout.b_2.e(var14, 18), ((M.v_2)var22.k(M.x_2.a)).a, var22, 384, 0);
         }

         var22.p(false);
         // Only the last path segment is shown, so files with the same name in different
         // directories look alike.
         String var15 = this.file.getName();
         I2.k.e("getName(...)", var15);
         M.z0_2.b(var15, z.L_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((M.A0_2)var22.k(M.B0_2.a)).k_2, var22, 0, 65532);
         M.l0_2.e(this.onDelete, null, false, null, ComposableSingletons.cardHeaderIcon, var22, 196608, 30);
         var22.p(true);
         // The header content is composed between the two rows and receives 0 as its second
         // argument.
         this.header.g(var22, 0);
         z.K var8 = z.J.a(new z.g_2(var10), b0.b_2.m, var22, 6);
         int var6 = var22.P_3;
         P.i0_2 var25 = var22.m();
         b0.o_2 var5 = b0.a_2.d(var22, var14);
         var22.U();
         if (var22.O) {
            var22.l(var23);
         } else {
            var22.d0();
         }

         P.d_2.Q(A0.i_2.e, var22, var8);
         P.d_2.Q(A0.i_2.d, var22, var25);
         if (var22.O || !I2.k.a(var22.G(), var6)) {
            A0.E_2.p(var6, var22, var6, var19);
         }

         P.d_2.Q(A0.i_2.c, var22, var5);
         var22.Q(436177475);
         // For a loaded file the activate button is left out entirely rather than shown disabled.
         if (!this.loaded) {
            M.l0_2.f(this.onActivate, null, false, null, null, null, null, ComposableSingletons.cardButtonLabel, var22, 805306368, 510);
         }

         var22.p(false);
         boolean var28;
         // The test buttons are enabled only when neither test runs. The flag is
         // recomputed before each button and gives the same result both times.
         if (!this.testing && !this.apiTesting) {
            var28 = true;
         } else {
            var28 = false;
         }

         // Only testing reaches this label, with kind 2. apiTesting affects this button only
         // through the enabled flag.
         X.a_2 var27 = X.f_2.b(-1373554797, new ButtonLabelContent(2, this.testing), var22);
         M.l0_2.f(this.onTest, null, var28, null, null, null, null, var27, var22, 805306368, 506);
         if (!this.testing && !this.apiTesting) {
            var28 = true;
         } else {
            var28 = false;
         }

         // OutlinedButtonContent takes apiTesting as its showIcon and loaded as its
         // useEmbeddingLabel. So loaded=true selects one label resource and loaded=false the
         // other, even though loaded does not disable this button.
         X.a_2 var30 = X.f_2.b(444403196, new OutlinedButtonContent(this.apiTesting, this.loaded), var22);
         // onTestApi is enabled whether or not the file is loaded. Only a running test, local or
         // API, disables it.
         M.l0_2.f(this.onTestApi, null, var28, null, null, null, null, var30, var22, 805306368, 506);
         // These two var22.p(true) calls pair with the var22.U() of the action row and of the
         // outer container. The header row's pair is the var22.p(true) after the delete button.
         var22.p(true);
         var22.p(true);
      } else {
         var22.L();
      }

      return u2.m_2.a;
   }
}
