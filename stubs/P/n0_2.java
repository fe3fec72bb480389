package P;

/** Stand-in for Compose's recompose scope under its short name; {@code d} is the rerun block. */
public class n0_2 extends runtime.RestartScope {
    public kotlin.jvm.functions.Function2 d;
}
