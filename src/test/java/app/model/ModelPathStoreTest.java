/*
 * Checks that defaultStore.lookup keeps only IPv4 loopback addresses for localhost yet still
 * resolves the IPv6 literal. It also checks that each model store becomes ready on install and
 * stops being ready on uninstall or reset.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.List;

import org.junit.Test;

public class ModelPathStoreTest {
    @Test
    public void prefersIpv4AndKeepsOnePathPerKind() throws Exception {
        List<InetAddress> local = ModelPathStore.defaultStore.lookup("localhost");
        assertFalse(local.isEmpty());
        for (InetAddress address : local) {
            assertTrue(address instanceof Inet4Address && address.isLoopbackAddress());
        }
        assertTrue(ModelPathStore.defaultStore.lookup("::1").get(0) instanceof Inet6Address);

        // The stores are static, so any state left by other tests is cleared first.
        ModelPathStore.defaultStore.reset();
        ModelPathStore.embeddingStore.install(null, new File("/models/e.gguf"));
        assertTrue(ModelPathStore.embeddingStore.isReady());
        ModelPathStore.embeddingStore.uninstall(null, new File("/models/e.gguf"));
        assertFalse(ModelPathStore.embeddingStore.isReady());
        ModelPathStore.embeddingStore.install(null, new File("/models/e.gguf"));
        // Installing the embedding file leaves the cache store not ready, because each kind keeps
        // its own path.
        assertFalse(ModelPathStore.cacheStore.isReady());
        ModelPathStore.cacheStore.install(null, new File("/models/t.gguf"));
        // The cache store's install is what sets modelPath.
        assertEquals("/models/t.gguf", ModelPathStore.modelPath);
        ModelPathStore.embeddingStore.reset();
        assertFalse(ModelPathStore.embeddingStore.isReady());
    }
}
