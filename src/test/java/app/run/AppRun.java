/*
 * Builds the hub folder from ModelCatalog when it is missing, then starts the servers and the
 * activity. It loops over input lines, splitting each into a step and its argument, dispatching it
 * to AppDriver or the system, and calling settle afterwards. The loop ends on quit, at end of
 * input or when the activity finishes, and StandIns is closed on the way out.
 */
package app.run;

import android.content.Intent;
import android.os.Looper;

import app.model.KnownGoodModel;
import app.model.ModelCatalog;
import app.ui.AppDriver;

import com.fenvalio.ai.mobiledevice.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start: launches MainActivity under Robolectric with the stand-in servers, plays the system's part,
 * prints the screen after each step and reads steps from standard input: {@code tap <text>},
 * {@code tap <text> @ <text near it>} (the button so labelled in the smallest layout around that text),
 * {@code type <text>}, {@code back}, {@code wait}, {@code cancel} (the next sign-in page is cancelled),
 * {@code code} (a new pairing code), {@code boot} (the boot broadcast) and {@code quit}.
 * The hub serves the folder {@code -Drun.hub} (default {@code target/run-hub}, filled with a GGUF file for
 * each catalogue model).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        File hubFolder = new File(System.getProperty("run.hub", "target/run-hub"));
        // Only a missing folder is filled; an existing one, even an empty one, is served as it is.
        if (!hubFolder.exists()) {
            for (Object entry : ModelCatalog.all) {
                KnownGoodModel model = (KnownGoodModel) entry;
                // The URL loses its host prefix and its /resolve/main/ part, so a URL ending
                // a/m/resolve/main/m.gguf gives the path a/m/m.gguf, matching the folder-per-id
                // layout.
                String path = model.downloadUrl.substring("https://huggingface.co/".length()).replace("/resolve/main/", "/");
                // Models without dimensions are written with 512.
                AppDriver.gguf(new File(hubFolder, path), model.dimensions == null ? 512 : model.dimensions, 64 * 1024);
            }
        }
        try (AppDriver.StandIns standIns = new AppDriver.StandIns(hubFolder, "Ana Lima", "ana@example.com")) {
            System.out.println("hub folder: " + hubFolder.getAbsolutePath());
            System.out.println("sign-in: Ana Lima <ana@example.com>; pairing code: " + standIns.api.issueCode());
            AppDriver app = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
            // Lets the next sign-in page succeed until a cancel step clears it.
            app.signIn = true;
            settle(app);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                String step = line.trim();
                // The argument is everything after the first space; "back" has no space, so its
                // argument is empty.
                String arg = step.indexOf(' ') < 0 ? "" : step.substring(step.indexOf(' ') + 1);
                System.out.println("> " + step);
                try {
                    // Checked before plain tap, which would otherwise take "A @ B" as one label.
                    if (step.startsWith("tap ") && arg.contains(" @ ")) {
                        // For "tap Parear @ Digite o código" the label is "Parear" and the nearby
                        // text is "Digite o código"; the + 3 skips " @ ".
                        app.tap(arg.substring(0, arg.indexOf(" @ ")), arg.substring(arg.indexOf(" @ ") + 3));
                    } else if (step.startsWith("tap ")) {
                        app.tap(arg);
                    } else if (step.startsWith("type ")) {
                        app.type(arg);
                    } else if (step.equals("back")) {
                        app.activity.onBackPressed();
                    } else if (step.equals("cancel")) {
                        app.signIn = false;
                    } else if (step.equals("code")) {
                        System.out.println("pairing code: " + standIns.api.issueCode());
                    } else if (step.equals("boot")) {
                        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)
                                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
                    } else if (!step.equals("wait")) {
                        System.out.println("steps: tap <text>, tap <text> @ <text near it>, type <text>, back, wait, cancel, code, boot, quit");
                    }
                } catch (AssertionError | RuntimeException e) {
                    System.out.println("! " + e.getMessage());
                }
                settle(app);
                // A back press at the start destination finishes the activity, which ends the run.
                if (app.activity.isFinishing()) {
                    System.out.println("(the app was closed)");
                    break;
                }
            }
        }
    }

    /** Plays the system for a second and a half, then prints the screen and the running services. */
    private static void settle(AppDriver app) throws Exception {
        // 150 rounds of pump with 10 ms sleeps, about one and a half seconds.
        for (int i = 0; i < 150; i++) {
            app.pump();
            Thread.sleep(10);
        }
        // Idling the main looper runs anything still posted before the screen is printed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("---- screen ----\n" + app.screen() + "---- services: " + app.services.keySet() + "\n");
    }
}
