package Z2;

/** Stand-in for kotlinx.coroutines' Mutex under its short name: the library's own interface. */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
