/*
 * Inflates the main layout into a bare Robolectric activity and gathers each view that has an id
 * under that id's name. It hands the views, wrapped, to the designer script along with the
 * display's pixel size and density, then runs the looper so Android applies the params the script
 * set. load is shared with the designer-script tests, which read the placed bounds back;
 * printMainScreen only prints them.
 */
package bage.music.pocketmidi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import bage.music.pocketmidi.designerscripts.LS_main;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the B4A layout loader's part for the main screen under Robolectric, and prints where Android
 * placed each view. The screen is chosen with -Dqualifiers=... (Robolectric qualifiers).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenExample {
    @Test
    public void printMainScreen() {
        // This is set before the activity is built, so the activity's resources and display
        // metrics follow these qualifiers. At the default, 540dp at xhdpi (density 2) gives a
        // width of 1080 pixels, and 850dp gives a height of 1700.
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w540dp-h850dp-port-xhdpi"));
        LinkedHashMap<String, View> views = load(Robolectric.buildActivity(Activity.class).setup().get());
        views.forEach((name, view) -> System.out.printf("%-12s left %5d top %5d width %5d height %5d%n",
                name, view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));
    }

    /** Loads the layout "main" into the activity, runs its designer script and lets Android lay it out. */
    public static LinkedHashMap<String, View> load(Activity activity) {
        activity.setContentView(R.layout.main);
        LinkedHashMap<String, View> named = new LinkedHashMap<>();
        // The first child of the content frame is the inflated root, which is collected too if it
        // has an id.
        collect(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), named);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        named.forEach((name, view) -> views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(view)));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        LS_main.LS_general(views, metrics.widthPixels, metrics.heightPixels, metrics.density);
        // setLayoutParams only requests a layout; idling the main looper runs it, and without that
        // getLeft and getWidth would not yet reflect the script.
        shadowOf(Looper.getMainLooper()).idle();
        return named;
    }

    private static void collect(View view, LinkedHashMap<String, View> named) {
        if (view.getId() != View.NO_ID) {
            // Views are keyed by the id's entry name, such as btnplay; a second view with the same
            // name replaces the first but keeps its place in the order.
            named.put(view.getResources().getResourceEntryName(view.getId()), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), named);
            }
        }
    }
}
