/*
 * Keeps the state of one suspended LoadSpec.load call, including the spec, a flow and a partial
 * long result, and re-enters load when resumed.
 */
package app.model;

/** Continuation that resumes {@link LoadSpec#load}. */
public final class StateMachineContinuation extends A2.c_2 {
  public StateMachineContinuation(LoadSpec loadSpec, A2.c_2 completion) {
    super(completion);
    this.owner = loadSpec;
  }

  public final LoadSpec owner;
  public Object input;
  public int suspendState;
  public int step;
  public LoadSpec spec;
  public a3.y_2 flow;
  public long result;

  @Override
  public final Object l(Object input) {
    this.input = input;
    // load is re-entered with zero for both leading arguments, after the sign bit of suspendState
    // is set.
    suspendState |= Integer.MIN_VALUE;
    return owner.load(0, 0L, this);
  }
}
