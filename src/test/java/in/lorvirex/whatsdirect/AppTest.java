package in.lorvirex.whatsdirect;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the app's tests: external storage on a fixed folder (AppUtils keeps the
 * status folders it finds when first loaded), WhatsApp apps installed on demand, MainActivity
 * run past its 4-second startup.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The folder is wiped and recreated before each test, so no status files carry over between
     * tests.
     */
    static final File STORAGE = new File("target/test-storage").getAbsoluteFile();

    @Before
    public void setUpHost() throws IOException {
        FileUtils.deleteDirectory(STORAGE);
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.addExternalDir(STORAGE.getPath());
        // The status scans run inline, so a test sees their result once the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // updateInProgress is static, so a value left by one test would carry into the next.
        AppUtils.updateInProgress = false;
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A bare PackageInfo is enough for a lookup by package name to find the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static File file(File folder, String name) throws IOException {
        File file = new File(folder, name);
        // Each file's content is its own name, so every file is non-empty and different from the
        // others.
        FileUtils.writeStringToFile(file, name, "UTF-8");
        return file;
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 5000 ms covers the 4-second startup with one second to spare.
        idle(5000);
        return activity;
    }

    static void idle(long millis) {
        // This advances the paused main looper's clock and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 500 rounds of 10 ms looper time plus 10 ms real sleep, about 5 s of
        // each, before failing.
        for (int i = 0; i < 500; i++) {
            idle(10);
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives threads outside the looper time to progress.
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    /**
     * Returns the first fragment of the type. If there is none, it throws AssertionError rather
     * than returning null.
     */
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static Menu menu(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Picks a menu item as a tap on it would. */
    static void select(MainActivity activity, int itemId) {
        menu(activity).performIdentifierAction(itemId, 0);
    }

    /** The message of the latest dialog, or null when none is showing. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The dialog must use the platform message view, or findViewById gives null.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
