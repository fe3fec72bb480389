/*
 * Robolectric test helper that acts as the user and as the Android system around one activity. A
 * test builds it over an activity and calls pump() after each action, directly or through tap()
 * and until(). pump idles the main looper, turns queued service start and stop requests into
 * service controllers kept in services, and answers a queued sign-in page as signIn says. The
 * screen queries (find, text, button, near, screen) walk the view tree depth-first and search a
 * showing dialog before the activity content. StandIns, browser(), await() and gguf() prepare test
 * servers, a browser, suspend calls and model files.
 */
package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.model.OAuthClient;

import br.com.fenvalio.vpn.FenvalioVpnService;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import oidc.SignInProvider;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import syncapi.PairingApi;

/**
 * Drives the app's screens as a user would (find, tap, type, print) and plays the system's part: each
 * service the app starts is created once and handed each start request, a stopped one (by the app or by
 * itself) is destroyed, and the sign-in page the app opens is answered (signed in at the provider stand-in,
 * or cancelled).
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    public final Activity activity;
    /**
     * Running services by class name. Each class gets one controller, created on its first start
     * request and dropped when stopped, so later starts reach the same instance.
     */
    public final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Every service start and stop request the app made, in order. */
    public final List<Intent> starts = new ArrayList<>(), stops = new ArrayList<>();
    /** What the user does on the sign-in page: sign in (true), cancel (false), or nothing yet (null). */
    public Boolean signIn;
    /**
     * Start ids passed to onStartCommand, counted across all services: the first delivered start
     * gets 1 and the next gets 2, whichever service each goes to.
     */
    private int startId;

    public AppDriver(Activity activity) {
        this.activity = activity;
    }

    /** The stand-in servers and the companion app; a browser for the sign-in page. */
    public static final class StandIns implements Closeable {
        public final hub.ModelHub hub;
        public final SignInProvider provider;
        public final PairingApi api;

        /**
         * Builds the hub over the given folder and a provider that signs in user "u-1" with the
         * given name and email for the app's client id and redirect URI. The last two steps make
         * the VPN service bindable and register a browser.
         */
        public StandIns(File hubFolder, String name, String email) throws IOException {
            hub = new hub.ModelHub(hubFolder);
            provider = new SignInProvider(OAuthClient.CLIENT_ID, OAuthClient.REDIRECT_URI.toString(), "u-1", name, email, null);
            // The API takes an account token that the provider knows (its userinfo answers it).
            api = new PairingApi(token -> {
                try {
                    // Asks the provider's userinfo endpoint with the token as a Bearer header. A
                    // 200 accepts the token; any other status or a connection failure rejects it.
                    HttpURLConnection userinfo = (HttpURLConnection) new URL(SignInProvider.ISSUER + "/userinfo").openConnection();
                    userinfo.setRequestProperty("Authorization", "Bearer " + token);
                    return userinfo.getResponseCode() == 200;
                } catch (IOException e) {
                    return false;
                }
            });
            // Robolectric hands this binder to a bindService call for that component name, so the
            // app talks to a VPN service created and bound here.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("br.com.fenvalio.vpn",
                    FenvalioVpnService.class.getName()), Robolectric.buildService(FenvalioVpnService.class).create().get().onBind(null));
            // Registers a browser so the sign-in page the app opens finds a handler.
            browser();
        }

        @Override
        public void close() {
            hub.close();
            provider.close();
            api.close();
        }
    }

    /** A browser for AppAuth to pick for the sign-in page (without Custom Tabs); the driver plays its part. */
    public static void browser() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = browser.getPackageName();
        browserPackage.signatures = new Signature[] {new Signature("01")};
        shadowOf(app.getPackageManager()).installPackage(browserPackage);
        // The filter matches VIEW intents in the BROWSABLE category for http and https URIs.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        // The IfNotPresent form leaves an activity that is already registered in place when
        // browser() runs again.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /** Runs a suspend call on the main dispatcher to its end; a failure is returned as its exception. */
    public static Object await(Function<y2.c_2, Object> call) throws InterruptedException {
        // A one-slot array, so the callback's resumeWith can store the outcome that the loop below
        // reads.
        Object[] outcome = {null};
        // The call either ends at once and returns its value, or returns the suspended marker and
        // later reports through resumeWith.
        Object result = call.apply(new y2.c_2() {
            @Override
            public CoroutineContext getContext() {
                // Resumed work is dispatched to the main dispatcher, which runs on the main looper
                // that the loop below idles.
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object value) {
                // A failed result is unwrapped to its exception, so callers check for it with
                // instanceof Throwable.
                outcome[0] = value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : value;
            }
        });
        // The loop runs only while the call is suspended and not yet resumed. Each round runs
        // pending main-looper work and sleeps 10 ms, for at most 500 rounds, about 5 s.
        for (int i = 0; result == IntrinsicsKt.getCOROUTINE_SUSPENDED() && outcome[0] == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A call that never resumes within those rounds yields null.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome[0] : result;
    }

    /** Plays the system's part once: services started and stopped, broadcasts, the sign-in page. */
    public void pump() throws IOException {
        // Runs queued main-thread work first, so the requests it makes are already queued when
        // they are read below.
        shadowOf(Looper.getMainLooper()).idle();
        // A service that called stopSelf() is stopped as if the app had stopped it.
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            // Self-stopped services are dropped before new start requests are read, so a start
            // queued after stopSelf() builds a fresh service.
            if (shadowOf(service.get()).isStoppedBySelf()) {
                it.remove();
                service.destroy();
            }
        }
        // Drains every queued start request. Each one is recorded in starts, even when it can't be
        // delivered.
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            starts.add(start);
            // An implicit intent names no class to build, so it is only recorded.
            if (start.getComponent() == null) {
                continue;
            }
            String name = start.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    // The controller is created with the first start intent and then gets
                    // onStartCommand like every later start. A class that can't be loaded is
                    // skipped.
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create();
                } catch (ClassNotFoundException e) {
                    continue;
                }
                services.put(name, service);
            }
            // Flags are always 0, and the id rises by one for each delivered start.
            service.get().onStartCommand(start, 0, ++startId);
        }
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            stops.add(stop);
            // A stop for an implicit intent, or for a service not running here, is recorded and
            // otherwise ignored.
            ServiceController<? extends Service> service = stop.getComponent() == null ? null : services.remove(stop.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        // With signIn null the page stays queued and untouched, so a test can decide later and a
        // later pump answers it.
        ShadowActivity.IntentForResult page = signIn == null ? null : shadowOf(activity).peekNextStartedActivityForResult();
        // Only a launch carrying the authRequest extra counts as the sign-in page. Other launches,
        // and any page queued behind one, are left alone.
        if (page != null && page.intent.hasExtra("authRequest")) {
            // Takes the launch off the queue, so the page is answered only once.
            shadowOf(activity).getNextStartedActivityForResult();
            Intent result = null;
            if (signIn) {
                AuthorizationRequest request;
                try {
                    // Rebuilds the request from the JSON in the extra, so its URI and its
                    // parameters can be used.
                    request = AuthorizationRequest.jsonDeserialize(page.intent.getStringExtra("authRequest"));
                } catch (org.json.JSONException e) {
                    throw new IOException(e);
                }
                // Acts as the browser: loads the authorization URI directly from the provider and
                // takes the redirect it answers with from the Location header.
                HttpURLConnection browser = DefaultConnectionBuilder.INSTANCE.openConnection(request.toUri());
                // The response is built against the request from the redirect URI's parameters,
                // then packed as the result intent the app reads.
                result = new AuthorizationResponse.Builder(request).fromUri(Uri.parse(browser.getHeaderField("Location"))).build().toIntent();
            }
            // A cancel returns RESULT_CANCELED with no data; a sign-in returns RESULT_OK with the
            // response intent.
            shadowOf(activity).receiveResult(page.intent, signIn ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        }
        // Idles again, so the activity handles the result and the work it posts before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the system until the condition holds (fails after 5 s). */
    public void until(BooleanSupplier condition) throws Exception {
        // Each round pumps, checks the condition, then sleeps 10 ms. 500 rounds give about 5 s,
        // plus the time the pumps take.
        for (int i = 0; i < 500; i++) {
            pump();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // The failure message carries the whole screen as screen() prints it, so the test output
        // shows what was there instead.
        Assert.fail("screen never reached the expected state:\n" + screen());
    }

    public boolean shows(String text) {
        return text(text) != null;
    }

    /** The first text on screen that contains the given one, or null. */
    public String text(String part) {
        // Typed field contents are excluded, so text a test typed never counts as shown. The match
        // is a substring, so "Falha: " finds a longer message.
        View view = find(v -> v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(part));
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** A view showing the text, or an icon it describes. */
    public static Predicate<View> label(String text) {
        // Matches the whole text exactly, or the content description for views that aren't text
        // views. A view with no description compares as the string "null".
        return v -> text.equals(String.valueOf(v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription()));
    }

    /** The clickable view around the text or icon description (a button, or what holds the label). */
    public View button(String text) {
        // Fails with the text as its message when no tappable label exists.
        return clickable(find(tappable(text)), text);
    }

    /** The button labelled so in the row of the text {@code near} (the smallest layout around it holding one). */
    public View button(String text, String near) {
        return clickable(near(near, tappable(text)), text);
    }

    /** The label inside something that can be tapped (not a title or icon that only reads the same). */
    private static Predicate<View> tappable(String text) {
        // clickable is called without a text here, so the search doesn't assert on every view it
        // tests.
        return v -> label(text).test(v) && clickable(v, null) != null;
    }

    private static View clickable(View view, String text) {
        // Walks up from the view until one has a click listener, and reaches null past the root.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (text != null) {
            // When a text is given, a missing clickable view fails the test with that text as the
            // message.
            Assert.assertNotNull(text, view);
        }
        return view;
    }

    /** The view matching the test inside the smallest layout around the text {@code near}. */
    public View near(String near, Predicate<View> test) {
        // Unlike text(), this anchor may be a field. The first view whose text contains near is
        // used.
        View scope = find(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(near));
        View found = null;
        // Widens the scope one parent at a time until the test matches inside it, so the closest
        // layout holding both wins. For example, a "Baixar" button in the same row is found before
        // one in another row.
        for (; scope != null && (found = find(scope, test)) == null; scope = scope.getParent() instanceof View ? (View) scope.getParent() : null) {
        }
        // Fails with near as the message if the anchor is missing or no layout up to the root
        // holds a match.
        Assert.assertNotNull(near, found);
        return found;
    }

    public void tap(String text) throws IOException {
        // Clicks, then pumps once, so the requests and results caused by the click are handled
        // before the test continues.
        button(text).performClick();
        pump();
    }

    public void tap(String text, String near) throws IOException {
        button(text, near).performClick();
        pump();
    }

    /** Types into the first field on screen. */
    public void type(String text) {
        ((EditText) find(v -> v instanceof EditText)).setText(text);
        // Idles so the field's change reaches the screen. Unlike tap(), no pump runs here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as text: texts, [buttons] (off when disabled), <fields>, (progress), and an open dialog. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        // Prints the activity content first, then a showing dialog below a separator line.
        print(activity.findViewById(android.R.id.content), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView(), out.append("-- dialog --\n"));
        }
        return out.toString();
    }

    private static void print(View view, StringBuilder out) {
        // Views that are gone or invisible are skipped along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            // A field prints as <hint: text>, or as <text> when it has no hint. Its children
            // aren't walked.
            out.append("<").append(((EditText) view).getHint() == null ? "" : ((EditText) view).getHint() + ": ")
                    .append(((EditText) view).getText()).append(">\n");
            return;
        }
        // Anything clickable prints as one bracketed line holding all the labels inside it, such
        // as [Baixar], or [off: Baixar] when disabled. Its children get no lines of their own.
        if (view.hasOnClickListeners()) {
            out.append(view.isEnabled() ? "[" : "[off: ");
            printLabels(view, out);
            out.append("]\n");
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ProgressBar) {
            // An indeterminate bar prints (...). Any other bar prints its progress value with a
            // percent sign, such as (40%).
            out.append(((ProgressBar) view).isIndeterminate() ? "(...)" : "(" + ((ProgressBar) view).getProgress() + "%)").append('\n');
        } else if (view.getContentDescription() != null) {
            out.append("(").append(view.getContentDescription()).append(")\n");
        }
        // A group's children are printed after the group's own line, so nesting shows only as
        // order, without indentation.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void printLabels(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        } else if (view.getContentDescription() != null && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            out.append(view.getContentDescription());
        }
        // Labels are joined without separators, so a button holding the texts "Ver" and "arquivos"
        // prints as "Verarquivos".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printLabels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public View find(Predicate<View> test) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first and its match wins. The activity content is searched
        // only when the dialog holds no match, so tapping "Excluir" while a confirmation dialog is
        // open picks the dialog's button.
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), test) : null;
        return found != null ? found : find(activity.findViewById(android.R.id.content), test);
    }

    private static View find(View view, Predicate<View> test) {
        // Preorder, depth-first: a view is tested before its children, so an outer match hides any
        // inner ones.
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
    public static File gguf(File file, int embeddingLength, int padding) throws IOException {
        byte[] arch = "general.architecture".getBytes(StandardCharsets.UTF_8);
        byte[] length = "test.embedding_length".getBytes(StandardCharsets.UTF_8);
        // The 200 bytes cover the 105-byte header written below and the rest stays zero, so the
        // file is 200 + padding bytes. For padding 400,000 that is 400,200 bytes.
        ByteBuffer header = ByteBuffer.allocate(200 + padding).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian fields: the four magic bytes, then an int and two longs.
        header.put("GGUF".getBytes(StandardCharsets.US_ASCII)).putInt(3).putLong(1).putLong(2);
        // Each key is written as its 64-bit length and its bytes, then an int tag, then the value.
        // Here the value is the four bytes "test" preceded by their own length.
        header.putLong(arch.length).put(arch).putInt(8).putLong(4).put("test".getBytes(StandardCharsets.US_ASCII));
        // The length key begins with "test", the architecture just written, and its value is the
        // int embeddingLength.
        header.putLong(length.length).put(length).putInt(4).putInt(embeddingLength);
        // Creates any missing folders, since hub paths nest the file under owner and repository
        // folders.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), header.array());
        return file;
    }
}
