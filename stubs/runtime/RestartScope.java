package runtime;

/**
 * Stand-in for Compose's recompose scope: the block that would rerun a composable. Compositions here always
 * rerun from the root, so the block is kept but not needed.
 */
public class RestartScope {
    public Object block;
}
