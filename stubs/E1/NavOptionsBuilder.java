package E1;

/**
 * Stand-in for Navigation's NavOptions and its builder (one object): what a navigate call pops first
 * ({@link #popUpTo}) and whether it reuses the top entry ({@link #launchSingleTop}).
 */
public class NavOptionsBuilder {
    public String popUpToRoute;
    public boolean inclusive;
    public boolean launchSingleTop;

    public void popUpTo(String route, boolean inclusive) {
        this.popUpToRoute = route;
        this.inclusive = inclusive;
    }
}
