package f;

import android.content.Intent;

/** Stand-in for androidx.activity's ActivityResult under its short name: {@code d} result code, {@code e} data. */
public class a_2 {
    public final int d;
    public final Intent e;

    public a_2(int resultCode, Intent data) {
        this.d = resultCode;
        this.e = data;
    }
}
