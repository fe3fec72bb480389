package Z2;

/** Stand-in for kotlinx.coroutines' MutexImpl under its short name: the library's own, unlocked at first. */
public class d_2 extends kotlinx.coroutines.sync.MutexImpl implements a_2 {
    public d_2() {
        super(false);
    }
}
