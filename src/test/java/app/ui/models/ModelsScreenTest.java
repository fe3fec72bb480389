/*
 * Robolectric tests of the models screen. A hub serves files from a temporary folder, a plain
 * activity hosts the screen through a ComposeView, and an AppDriver taps, waits and reads text
 * while running the services the screen starts. Each test writes model files into the hub folder
 * or the app's models folder before show(), so the screen's first listing sees them. close()
 * destroys any service still held and closes the hub.
 */
package app.ui.models;

import static app.ui.AppDriver.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import app.ui.AppDriver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import composable.ComposableLambda;
import platform.ComposeView;

/** The models screen as a user meets it, with the runtime service started for what it asks and the hub on loopback. */
@RunWith(RobolectricTestRunner.class)
public class ModelsScreenTest {
    private static final String NOMIC = "nomic-embed-text-v1.5.Q4_K_M.gguf";
    @Rule
    public final TemporaryFolder hubFolder = new TemporaryFolder();
    private hub.ModelHub hub;
    private AppDriver app;
    private File models;

    @Before
    public void open() throws Exception {
        hub = new hub.ModelHub(hubFolder.getRoot());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = new AppDriver(activity);
        models = new File(activity.getFilesDir(), "models");
        // The models folder is created here, so tests can drop files into it before the screen
        // lists it.
        models.mkdirs();
    }

    /** Shows the screen, which lists the installed files as it opens. */
    private void show() {
        ComposeView view = new ComposeView(app.activity);
        app.activity.setContentView(view);
        view.setContent(new ComposableLambda(1, true, (H2.e_2) (composer, changed) -> {
            ModelScreens.ModelsScreen(() -> u2.m_2.a, (P.p_2) composer, 0);
            return u2.m_2.a;
        }));
    }

    @After
    public void close() {
        // Destroys the services the driver still holds, so none outlive the test.
        app.services.values().forEach(ServiceController::destroy);
        hub.close();
    }

    @Test
    public void catalogueDownloadActivateTestAndDelete() throws Exception {
        // 768 is the dimension count the later API test reports. The 400,000 bytes of padding make
        // a large file, so progress and the other cards' disabled buttons can be checked while it
        // downloads.
        AppDriver.gguf(new File(hubFolder.getRoot(), "nomic-ai/nomic-embed-text-v1.5-GGUF/" + NOMIC), 768, 400_000);
        // A file that isn't GGUF, placed straight into the models folder, so it is listed and then
        // fails its test.
        Files.write(new File(models, "broken.gguf").toPath(), "not a model".getBytes(StandardCharsets.UTF_8));
        show();
        app.until(() -> app.shows("broken.gguf") && app.shows("nomic-embed-text v1.5"));
        app.tap("Baixar", "all-MiniLM-L6-v2");
        // all-MiniLM-L6-v2 has no file on the hub, so its download fails with 404.
        app.until(() -> app.shows("Falha no download: HTTP 404"));
        app.tap("Baixar", "nomic-embed-text v1.5");
        app.near("nomic-embed-text v1.5", label("0%"));
        // While one download runs, another card's Baixar button stays disabled.
        assertFalse(app.button("Baixar", "Whisper tiny").isEnabled());
        app.until(() -> app.shows(NOMIC) && app.find(label("Baixado")) != null);

        app.tap("Ativar", NOMIC);
        app.until(() -> app.find(label("Modelo ativo")) != null && app.shows("Testar API"));
        app.tap("Testar", NOMIC);
        app.until(() -> app.shows("OK: 768 dimensões em"));
        app.tap("Testar", "broken.gguf");
        app.until(() -> app.shows("Falha: ") && app.shows("not a GGUF file"));

        app.tap("Excluir", NOMIC);
        // Deleting the active model asks first. The dialog's Excluir is the one tapped next,
        // because find searches a showing dialog first.
        assertNotNull(app.find(label(NOMIC + " é o modelo ativo. Excluir mesmo assim?")));
        app.tap("Excluir");
        // Waits until the file is gone from disk as well as from the list.
        app.until(() -> !app.shows(NOMIC) && !new File(models, NOMIC).exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchExpandsAResultAndDownloadsItsFile() throws Exception {
        // One repository holds a GGUF file and a README; getParentFile gives that repository's
        // folder.
        File acme = AppDriver.gguf(new File(hubFolder.getRoot(), "acme/llama-7b/llama-7b.Q4_K_M.gguf"), 384, 0).getParentFile();
        Files.write(new File(acme, "README.md").toPath(), new byte[1]);
        File tiny = AppDriver.gguf(new File(hubFolder.getRoot(), "bert/tiny-llama/tiny.gguf"), 384, 0);
        // The .downloads file sets the download count shown for the repository, here 9.
        Files.write(new File(tiny.getParentFile(), ".downloads").toPath(), "9".getBytes(StandardCharsets.UTF_8));
        show();
        app.until(() -> app.shows("Buscar"));
        app.type("llama");
        // Picks the Buscar button by the row that holds the Pesquisar text.
        app.tap("Buscar", "Pesquisar");
        app.until(() -> app.shows("bert/tiny-llama") && app.shows("9 downloads") && app.shows("acme/llama-7b"));

        // A result taken down since the search lists no files.
        tiny.delete();
        app.tap("Ver arquivos", "bert/tiny-llama");
        app.until(() -> app.shows("Nenhum arquivo GGUF encontrado"));
        app.tap("Ver arquivos", "acme/llama-7b");
        app.until(() -> app.shows("llama-7b.Q4_K_M.gguf") && !app.shows("Nenhum arquivo"));
        // Only GGUF files are offered, not the README.
        assertFalse(app.shows("README.md"));
        app.tap("Baixar", "llama-7b.Q4_K_M.gguf");
        app.until(() -> new File(models, "llama-7b.Q4_K_M.gguf").exists() && app.near("llama-7b.Q4_K_M.gguf", label("Ativar")) != null);
        // The first installed file takes the place of the empty list's card: the search text stays.
        assertEquals("llama", ((EditText) app.find(v -> v instanceof EditText)).getText().toString());

        // A query with no hits must clear the earlier results.
        app.type("nothing");
        app.tap("Buscar", "Pesquisar");
        app.until(() -> !app.shows("acme/llama-7b"));
    }
}
