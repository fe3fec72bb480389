package dispatch;

/** kotlinx.coroutines' main dispatcher under a readable name: {@code dispatcher.immediate} is the library's Main.immediate. */
public final class MainDispatcherLoader {
    public static final MainDispatcherLoader dispatcher = new MainDispatcherLoader();

    public final kotlinx.coroutines.MainCoroutineDispatcher immediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();

    private MainDispatcherLoader() {
    }
}
