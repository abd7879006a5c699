/*
 * Drives MainActivity the same way in every run and writes what each tab shows, with no assertions
 * to pass or fail. For each tab the code selects it, idles the main looper, and walks the
 * fragment's view tree with describe() to print visible text and grid sizes, including any dialog
 * still showing. It then draws the window twice into one bitmap, clearing view animations and
 * idling in between, and saves the second drawing as a PNG. The real sleeps let background loading
 * finish, and the looper idling delivers its results to the views.
 */
package in.lorvirex.whatsdirect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (mvn -B test -Pstart): the host's part only. It sets up external storage, creates
 * MainActivity as Android would, runs it past its 4-second startup, prints what each tab shows
 * and writes target/tab-chat.png and target/tab-status.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
public class Start {

    @Test
    public void start() throws Exception {
        // The absolute path is registered with ShadowEnvironment both as the external storage
        // directory and as an external dir, so the app's storage lookups land under
        // target/storage. mkdirs makes sure the folder exists on a first run.
        File storage = new File("target/storage").getAbsoluteFile();
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir(storage.getPath());

        // setup() runs the activity through create, start, resume and becoming visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five seconds of looper time clears the four-second startup with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int position = 0; position < tabs.getTabCount(); position++) {
            tabs.getTabAt(position).select();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            String title = tabs.getTabAt(position).getText().toString();
            // This takes the fragment manager's list to hold one fragment per tab in tab order.
            // With fewer fragments than tabs, get(position) throws IndexOutOfBoundsException.
            Fragment page = activity.getSupportFragmentManager().getFragments().get(position);
            StringBuilder shown = new StringBuilder("== Tab \"" + title + "\"\n");
            describe(page.getView(), shown);
            // The latest dialog may come from an earlier tab. The isShowing check skips one that
            // was dismissed, but a dialog still open is printed again under each later tab.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shown.append("  dialog: ");
                describe(dialog.getWindow().getDecorView(), shown);
            }
            System.out.print(shown);

            View decor = activity.getWindow().getDecorView();
            // The bitmap matches the decor's laid-out size, which the w400dp-h780dp qualifiers
            // fix. A zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // The first drawing starts the grid's entry animation. No window draws here, so its
            // clock stays at 0: the picture is taken with the animation ended and the thumbnails
            // loaded.
            decor.draw(new Canvas(bitmap));
            endAnimations(decor);
            // Ten rounds give about one second of real time for background threads and two seconds
            // of looper time for the results they post.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            decor.draw(new Canvas(bitmap));
            // The file is named after the lowercased tab title, for example "Chat" gives
            // target/tab-chat.png.
            File png = new File("target/tab-" + title.toLowerCase() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument does not affect PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png);
        }
    }

    /**
     * Clears view animations on the view and then on each descendant, depth first.
     */
    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * An invisible or gone view returns before the recursion, so its whole subtree is left out.
     * Text views, which include buttons and edit fields, are printed under their simple class
     * name, for example "  TextView: Chat". A RecyclerView is reported by its adapter's item count
     * rather than by its on-screen children.
     */
    private static void describe(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint. The hint can be null, so both null and empty
            // are skipped.
            CharSequence words = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (words != null && words.length() > 0) {
                shown.append("  ").append(view.getClass().getSimpleName()).append(": ").append(words).append('\n');
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            shown.append("  grid: ").append(adapter == null ? 0 : adapter.getItemCount()).append(" statuses\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
