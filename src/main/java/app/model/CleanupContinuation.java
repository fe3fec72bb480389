/*
 * Holds the state of one suspended FileCleaner.cleanup call, including a name, and re-enters
 * cleanup when resumed.
 */
package app.model;

/** Continuation that resumes {@link FileCleaner#cleanup}. */
public final class CleanupContinuation extends A2.c_2 {

  public CleanupContinuation(FileCleaner owner, y2.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  public final FileCleaner owner;
  public Object result;
  public int label;
  public String name;

  @Override
  public final Object l(Object result) {
    this.result = result;
    // Sets label's sign bit before calling cleanup, passing null as the first argument and this
    // object as the continuation.
    label |= Integer.MIN_VALUE;
    return owner.cleanup(null, this);
  }
}
