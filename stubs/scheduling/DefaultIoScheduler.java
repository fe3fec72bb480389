package scheduling;

/** kotlinx.coroutines' IO dispatcher under a readable name. */
public class DefaultIoScheduler extends DefaultScheduler {
    public static final DefaultIoScheduler INSTANCE = new DefaultIoScheduler();

    private DefaultIoScheduler() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
