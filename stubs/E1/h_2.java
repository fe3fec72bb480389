package E1;

/** Stand-in for Navigation's NavBackStackEntry under its short name: one visit of a route on the back stack. */
public class h_2 {
    static int counter;

    public final String route;
    public final int id = ++counter;

    public h_2(String route) {
        this.route = route;
    }
}
