/*
 * Runs the search and listing coroutines against a hub.ModelHub serving a temporary folder, then
 * checks what they leave in the loading, error and rows states. Search must drop the blank id and
 * the model without GGUF files, accept an upper-case .GGUF name, and sort by downloads, most
 * first. Listing must keep only GGUF files and give each one a resolve URL.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelHubSearchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private hub.ModelHub hub;
    private final Context context = RuntimeEnvironment.getApplication();
    private final HttpClientHolder client = new HttpClientHolder();
    /**
     * The states start dirty, with loading true and an old error, so each test sees whether the
     * coroutine reset them.
     */
    private final MutableState loading = state(true);
    private final MutableState error = state("earlier error");
    private final MutableState rows = state(List.of());

    @Before
    public void serve() throws IOException {
        model("acme/llama-7b", 5, "llama-7b.Q4_K_M.gguf", "README.md");
        model("bert/tiny-llama", 9, "tiny.GGUF");
        // An id made only of spaces, which search must leave out despite its 50 downloads.
        model("   ", 50, "blank.gguf");
        model("other/weights", 99, "weights.bin");
        // Created after the folders are written, over the same root.
        hub = new hub.ModelHub(folder.getRoot());
    }

    @After
    public void stop() {
        hub.close();
    }

    @Test
    public void searchGivesHubModelsMostDownloadedFirst() throws Exception {
        search();
        assertEquals(List.of(new ModelSummary(9, "bert/tiny-llama"), new ModelSummary(5, "acme/llama-7b")), rows.getValue());
        assertEquals(false, loading.getValue());
        assertNull(error.getValue());
    }

    @Test
    public void searchWithHubDownShowsTheFailure() throws Exception {
        // Closing the hub first makes the request fail, and the error text must then name the hub
        // host.
        hub.close();
        search();
        assertTrue(String.valueOf(error.getValue()), String.valueOf(error.getValue()).contains("huggingface.co"));
        assertEquals(false, loading.getValue());
        assertEquals(List.of(), rows.getValue());
    }

    @Test
    public void listingGivesGgufFilesWithResolveUrls() throws Exception {
        list("acme/llama-7b");
        assertEquals(List.of(new ModelFile("acme/llama-7b", "llama-7b.Q4_K_M.gguf",
                "https://huggingface.co/acme/llama-7b/resolve/main/llama-7b.Q4_K_M.gguf")), rows.getValue());
        assertEquals(false, loading.getValue());
    }

    @Test
    public void listingOfUnknownModelIsEmpty() throws Exception {
        // Stale rows must become an empty list while the earlier error is left alone, so an
        // unknown model is not treated as a failure.
        rows.setValue(List.of("stale"));
        list("acme/missing");
        assertEquals(List.of(), rows.getValue());
        assertEquals("earlier error", error.getValue());
    }

    private void search() throws InterruptedException {
        // runBlocking holds the test thread until the coroutine returns, so the states are final
        // when the asserts read them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FetchModelsCoroutineKt.FetchModelsCoroutine(
                context, loading, error, state(true), client, (P.Y_2) state(""), rows, continuation));
    }

    private void list(String modelId) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RefreshEnginesCoroutineKt.RefreshEnginesCoroutine(
                context, loading, client, modelId, error, rows, continuation));
    }

    private void model(String id, int downloads, String... files) throws IOException {
        // The id becomes the path under the root, so "acme/llama-7b" is a folder acme holding
        // llama-7b; mkdirs makes both levels.
        File dir = new File(folder.getRoot(), id);
        dir.mkdirs();
        Files.writeString(new File(dir, ".downloads").toPath(), String.valueOf(downloads));
        for (String file : files) {
            Files.writeString(new File(dir, file).toPath(), "GGUF " + file);
        }
    }

    private static MutableState state(Object value) {
        return new runtime.StateHolder(value, null);
    }
}
