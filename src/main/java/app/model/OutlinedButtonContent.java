/*
 * Composes an outlined button's content. When showIcon is set, an M.j0_2.a element and a gap come
 * before the text. useEmbeddingLabel chooses between two string resources. ModelCardContent passes
 * its apiTesting and loaded flags for these two fields.
 */
package app.model;

public final class OutlinedButtonContent implements H2.f_2 {
   public final boolean showIcon;
   public final boolean useEmbeddingLabel;

   public OutlinedButtonContent(boolean var1, boolean var2) {
      this.showIcon = var1;
      this.useEmbeddingLabel = var2;
   }

   @Override
   public final Object e(Object var1, Object var2, Object var3) {
      z.L_2 var8 = (z.L_2)var1;
      P.p_2 var6 = (P.p_2)var2;
      int var4 = ((Number)var3).intValue();
      I2.k.f("$this$OutlinedButton", var8);
      if ((var4 & 17) == 16 && var6.x()) {
         var6.L();
      } else {
         var6.Q(-151273744);
         // The optional element stays between var6.Q(-151273744) and var6.p(false).
         if (this.showIcon) {
            b0.l_2 var5 = b0.l_2.a;
            M.j0_2.a(androidx.compose.foundation.layout.b_2.e(var5, 16), 0L, 2, 0L, 0, var6, 390, 26);
            z.c_2.a(var6, androidx.compose.foundation.layout.b_2.e(var5, 6));
         }

         var6.p(false);
         M.z0_2.b(a.a_2.z0(this.useEmbeddingLabel ? 2131558560 : 2131558561, var6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, var6, 0, 131070);
      }

      return u2.m_2.a;
   }
}
