package a3;

import java.net.InetAddress;
import java.util.List;

/** Stand-in for OkHttp's Dns under its short name: {@code d} is lookup. */
public interface m_2 extends okhttp3.Dns {
    List d(String hostname);

    @Override
    @SuppressWarnings("unchecked")
    default List<InetAddress> lookup(String hostname) {
        return d(hostname);
    }
}
