package f3;

/** Stand-in for OkHttp's RealInterceptorChain under its short name: {@code e} the request, {@code b} proceed. */
public class f_2 {
    public final okhttp3.Interceptor.Chain chain;
    public final a3.y_2 e;

    public f_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new a3.y_2(chain.request());
    }

    public a3.C_2 b(a3.y_2 request) {
        try {
            return new a3.C_2(chain.proceed(request.request));
        } catch (java.io.IOException ex) {
            throw sneaky(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
