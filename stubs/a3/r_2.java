package a3;

/** Stand-in for OkHttp's Interceptor under its short name: {@code a} is intercept, handed the chain as {@link f3.f_2}. */
public interface r_2 extends okhttp3.Interceptor {
    C_2 a(f3.f_2 chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        return a(new f3.f_2(chain)).response;
    }
}
