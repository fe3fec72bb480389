package coroutines;

/** kotlinx.coroutines' Dispatchers under a readable name. */
public final class Dispatchers {
    public static final scheduling.DefaultScheduler Default = new scheduling.DefaultScheduler(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
