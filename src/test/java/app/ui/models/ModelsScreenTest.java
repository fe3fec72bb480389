package app.ui.models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
    private final List<ServiceController<ModelRuntimeService>> started = new ArrayList<>();
    private hub.ModelHub hub;
    private Activity activity;
    private File models;

    @Before
    public void open() throws Exception {
        hub = new hub.ModelHub(hubFolder.getRoot());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        models = new File(activity.getFilesDir(), "models");
        models.mkdirs();
        Files.write(new File(models, "broken.gguf").toPath(), "not a model".getBytes(StandardCharsets.UTF_8));
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new ComposableLambda(1, true, (H2.e_2) (composer, changed) -> {
            ModelScreens.ModelsScreen(() -> u2.m_2.a, (P.p_2) composer, 0);
            return u2.m_2.a;
        }));
    }

    @After
    public void close() {
        started.forEach(ServiceController::destroy);
        hub.close();
    }

    @Test
    public void catalogueDownloadActivateTestAndDelete() throws Exception {
        gguf(new File(hubFolder.newFolder("nomic-ai", "nomic-embed-text-v1.5-GGUF"), NOMIC), 768, 400_000);
        until(() -> shows("broken.gguf") && shows("nomic-embed-text v1.5"));
        tap("Baixar", "all-MiniLM-L6-v2");
        until(() -> shows("Falha no download: HTTP 404"));
        tap("Baixar", "nomic-embed-text v1.5");
        assertNotNull(near(text("0%"), "nomic-embed-text v1.5"));
        assertFalse(clickable(near(text("Baixar"), "Whisper tiny")).isEnabled());
        until(() -> shows(NOMIC) && find(root(), described("Baixado")) != null);

        tap("Ativar", NOMIC);
        until(() -> find(root(), described("Modelo ativo")) != null && shows("Testar API"));
        tap("Testar", NOMIC);
        until(() -> shows("OK: 768 dimensões em"));
        tap("Testar", "broken.gguf");
        until(() -> shows("Falha: ") && shows("not a GGUF file"));

        clickable(near(described("Excluir"), NOMIC)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, text(NOMIC + " é o modelo ativo. Excluir mesmo assim?")));
        clickable(find(dialog, text("Excluir"))).performClick();
        until(() -> !shows(NOMIC) && !new File(models, NOMIC).exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchExpandsAResultAndDownloadsItsFile() throws Exception {
        File acme = hubFolder.newFolder("acme", "llama-7b");
        gguf(new File(acme, "llama-7b.Q4_K_M.gguf"), 384, 0);
        Files.write(new File(acme, "README.md").toPath(), new byte[1]);
        File tiny = hubFolder.newFolder("bert", "tiny-llama");
        gguf(new File(tiny, "tiny.gguf"), 384, 0);
        Files.write(new File(tiny, ".downloads").toPath(), "9".getBytes(StandardCharsets.UTF_8));
        until(() -> shows("Buscar"));
        type("llama");
        tap("Buscar", "Pesquisar");
        until(() -> shows("bert/tiny-llama") && shows("9 downloads") && shows("acme/llama-7b"));

        // A result taken down since the search lists no files.
        new File(tiny, "tiny.gguf").delete();
        tap("Ver arquivos", "bert/tiny-llama");
        until(() -> shows("Nenhum arquivo GGUF encontrado"));
        tap("Ver arquivos", "acme/llama-7b");
        until(() -> shows("llama-7b.Q4_K_M.gguf") && !shows("Nenhum arquivo"));
        assertFalse(shows("README.md"));
        tap("Baixar", "llama-7b.Q4_K_M.gguf");
        until(() -> new File(models, "llama-7b.Q4_K_M.gguf").exists() && near(text("Ativar"), "llama-7b.Q4_K_M.gguf") != null);

        type("nothing");
        tap("Buscar", "Pesquisar");
        until(() -> !shows("acme/llama-7b"));
    }

    private void type(String text) {
        ((EditText) find(root(), v -> v instanceof EditText)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String label, String near) {
        clickable(near(text(label), near)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view matching the test inside the smallest layout around the text {@code near}. */
    private View near(Predicate<View> test, String near) {
        View scope = find(root(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(near));
        View found = null;
        for (; scope != null && (found = find(scope, test)) == null; scope = (View) scope.getParent()) {
        }
        assertNotNull(near, found);
        return found;
    }

    /** Runs the main looper and starts the runtime service for each start the screen asks for, until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent start; (start = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
                started.add(Robolectric.buildService(ModelRuntimeService.class, start).create().startCommand(0, started.size() + 1));
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("screen never reached the expected state: " + dump(root(), new StringBuilder()));
    }

    private static StringBuilder dump(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            shown.append('[').append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            dump(((ViewGroup) view).getChildAt(i), shown);
        }
        return shown;
    }

    private View root() {
        return activity.findViewById(android.R.id.content);
    }

    private boolean shows(String text) {
        return find(root(), v -> v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(text)) != null;
    }

    private static Predicate<View> text(String text) {
        return v -> v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText());
    }

    private static Predicate<View> described(String description) {
        return v -> description.contentEquals(String.valueOf(v.getContentDescription()));
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A GGUF file: header with architecture and embedding length, then padding. */
    private static void gguf(File file, int embeddingLength, int padding) throws Exception {
        byte[] arch = "general.architecture".getBytes(StandardCharsets.UTF_8);
        byte[] length = "test.embedding_length".getBytes(StandardCharsets.UTF_8);
        ByteBuffer header = ByteBuffer.allocate(200 + padding).order(ByteOrder.LITTLE_ENDIAN);
        header.put("GGUF".getBytes(StandardCharsets.US_ASCII)).putInt(3).putLong(1).putLong(2);
        header.putLong(arch.length).put(arch).putInt(8).putLong(4).put("test".getBytes(StandardCharsets.US_ASCII));
        header.putLong(length.length).put(length).putInt(4).putInt(embeddingLength);
        Files.write(file.toPath(), header.array());
    }
}
