package b0;

import android.view.Gravity;

/** Compose's Alignment constants under short names: m Top, n CenterVertically, o Start, q CenterHorizontally. */
public class b_2 {
    public static final f_2 m = new f_2(Gravity.TOP);
    public static final f_2 n = new f_2(Gravity.CENTER_VERTICAL);
    public static final e_2 o = (e_2) ui.Alignments.START;
    public static final e_2 q = new e_2(Gravity.CENTER_HORIZONTAL);
}
