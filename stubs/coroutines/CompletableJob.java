package coroutines;

/**
 * kotlinx.coroutines' supervisor job under a readable name: the library's job whose children's
 * failures don't cancel it.
 */
public class CompletableJob extends kotlinx.coroutines.JobImpl {
    public CompletableJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
