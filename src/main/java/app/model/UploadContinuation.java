/*
 * Saves the state of one suspended FileCleaner.upload call, including a Mutex and a FileCleaner,
 * and calls upload again when resumed.
 */
package app.model;

/** Continuation that resumes {@link FileCleaner#upload}. */
public final class UploadContinuation extends A2.c_2 {

  public UploadContinuation(FileCleaner owner, A2.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  public final FileCleaner owner;
  public Object result;
  public int label;
  public kotlinx.coroutines.sync.Mutex lock;
  public FileCleaner worker;

  @Override
  public final Object l(Object result) {
    this.result = result;
    label = label | Integer.MIN_VALUE;
    // upload receives only this continuation, so everything it needs to go on comes from these
    // fields.
    return owner.upload(this);
  }
}
