/*
 * Composes one list item whose form is picked by classId. Kinds 0 and 1 show the label as text,
 * using theme values read through var19. Any other kind lays out a row holding an M.l0_2.e button,
 * built from the label and listItemIcon, followed by a fixed string resource. When the incoming
 * flag test allows skipping, every kind calls only var19.L(). Every kind returns u2.m_2.a.
 */
package app.model;

public final class ListItemContent implements H2.f_2 {
   // 0 and 1: text item; otherwise icon button with label.
   public final int classId;
   /**
    * Its type follows classId: a String for kinds 0 and 1, an H2.a_2 otherwise. A mismatch fails
    * with ClassCastException at the cast in e.
    */
   public final Object label;

   public ListItemContent(int var1, Object var2) {
      this.classId = var1;
      this.label = var2;
   }

   @Override
   public final Object e(Object var1, Object var2, Object var3) {
      String var5;
      J0.J var8;
      P.p_2 var19;
      int var28;
      A.c_2 var29;
      long var38;
      // Cases 0 and 1 are identical, so a change to one text kind must be copied to the other.
      switch(this.classId) {
      case 0:
         var29 = (A.c_2)var1;
         var19 = (P.p_2)var2;
         var28 = ((Number)var3).intValue();
         I2.k.f("$this$item", var29);
         // When (var28 & 17) equals 16 and var19.x() returns true, the body is skipped and only
         // var19.L() runs. Any other combination composes the text.
         if ((var28 & 17) != 16 || !var19.x()) {
            var38 = ((M.v_2)var19.k(M.x_2.a)).w;
            var8 = ((M.A0_2)var19.k(M.B0_2.a)).l;
            M.z0_2.b((String)this.label, null, var38, 0L, null, 0L, null, 0L, 0, false, 0, 0, var8, var19, 0, 65530);
         } else {
            var19.L();
         }
         break;
      case 1:
         var29 = (A.c_2)var1;
         var19 = (P.p_2)var2;
         var28 = ((Number)var3).intValue();
         I2.k.f("$this$item", var29);
         if ((var28 & 17) != 16 || !var19.x()) {
            var38 = ((M.v_2)var19.k(M.x_2.a)).w;
            var8 = ((M.A0_2)var19.k(M.B0_2.a)).l;
            M.z0_2.b((String)this.label, null, var38, 0L, null, 0L, null, 0L, 0, false, 0, 0, var8, var19, 0, 65530);
         } else {
            var19.L();
         }
         break;
      default:
         var29 = (A.c_2)var1;
         var19 = (P.p_2)var2;
         var28 = ((Number)var3).intValue();
         I2.k.f("$this$item", var29);
         if ((var28 & 17) != 16 || !var19.x()) {
            b0.f_2 var26 = b0.b_2.n;
            b0.l_2 var11 = b0.l_2.a;
            z.K var16 = z.J.a(z.j_2.a, var26, var19, 48);
            int var4 = var19.P_3;
            P.i0_2 var12 = var19.m();
            b0.o_2 var31 = b0.a_2.d(var19, var11);
            A0.j_2.a.getClass();
            A0.n_2 var33 = A0.i_2.b;
            // Keep var19.U() paired with the var19.p(true) after the caption. The row's children
            // are emitted between the two calls, and any new child belongs there too.
            var19.U();
            if (var19.O) {
               var19.l(var33);
            } else {
               var19.d0();
            }

            P.d_2.Q(A0.i_2.e, var19, var16);
            P.d_2.Q(A0.i_2.d, var19, var12);
            A0.h_2 var35 = A0.i_2.f;
            // A0.E_2.p receives var4 only on the var19.O path, or when var19.G() no longer equals
            // var4.
            if (var19.O || !I2.k.a(var19.G(), var4)) {
               A0.E_2.p(var4, var19, var4, var35);
            }

            P.d_2.Q(A0.i_2.c, var19, var31);
            X.a_2 var22 = ComposableSingletons.listItemIcon;
            M.l0_2.e((H2.a_2)this.label, null, false, null, var22, var19, 196608, 30);
            // The caption is a fixed resource rather than the label, so every item of this kind
            // shows the same text.
            var5 = a.a_2.z0(2131558566, var19);
            M.z0_2.b(var5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((M.A0_2)var19.k(M.B0_2.a)).f, var19, 0, 65534);
            var19.p(true);
         } else {
            var19.L();
         }
      }

      return u2.m_2.a;
   }
}
