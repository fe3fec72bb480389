package O;

/** Stand-in for Material 3's color tokens under a short name: fixed palette colors, packed as Compose colors. */
public class a_2 {
    public static final long a = i0.J.d(0xFFFFB4A1L);
    public static final long b = i0.J.d(0xFF5F1600L);
    public static final long c = i0.J.d(0xFF862200L);
    public static final long d = i0.J.d(0xFFFFDBD1L);
    public static final long e = i0.J.d(0xFFE7BDB4L);
    public static final long f = i0.J.d(0xFF442925L);
    public static final long g = i0.J.d(0xFF5D3F3AL);
    public static final long h = i0.J.d(0xFFFFDBD1L);
    public static final long i = i0.J.d(0xFFDEC48CL);
    public static final long j = i0.J.d(0xFF3E2E04L);
    public static final long k = i0.J.d(0xFF564419L);
    public static final long l = i0.J.d(0xFFFBDFA6L);
    public static final long m = i0.J.d(0xFF1A110FL);
    public static final long n = i0.J.d(0xFFF1DFDBL);
    public static final long o = i0.J.d(0xFF1A110FL);
    public static final long p = i0.J.d(0xFFF1DFDBL);
    public static final long q = i0.J.d(0xFF534340L);
    public static final long r = i0.J.d(0xFFD8C2BDL);
    public static final long s = i0.J.d(0xFFA08C88L);
    public static final long t = i0.J.d(0xFF534340L);
    public static final long u = i0.J.d(0xFFF1DFDBL);
    public static final long v = i0.J.d(0xFF392E2BL);
    public static final long w = i0.J.d(0xFF000000L);
    public static final long x = i0.J.d(0xFF93000AL);
}
