package E1;

import java.util.LinkedHashMap;

/** Stand-in for Navigation's NavGraphBuilder under its short name: the destinations (route -> content) of a NavHost. */
public class z_2 {
    public final LinkedHashMap<String, Object> destinations = new LinkedHashMap<>();
}
