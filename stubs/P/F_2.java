package P;

/** Stand-in for Compose's DisposableEffectScope (the receiver of a DisposableEffect block). */
public class F_2 {
}
