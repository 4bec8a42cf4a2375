/*
 * Checks, for three screen configurations, the pixel bounds that the main layout's designer script
 * gives its views once Android has laid them out. It also checks that the script's scaling
 * multiplies text size by the expected factor. Each test loads the layout through
 * MainScreenExample.load and compares left, top, width and height in pixels.
 */
package bage.music.pocketmidi.designerscripts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import bage.music.pocketmidi.MainScreenExample;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LS_mainTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, built under
     * that test's qualifiers.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Left, top, width and height of the named view, as Android placed it. */
    private static int[] place(Map<String, View> views, String name) {
        View view = views.get(name);
        // The values come in the same order as the expected arrays below; a name with no view
        // makes views.get return null, and the test fails.
        return new int[] {view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()};
    }

    @Test
    @Config(qualifiers = "w540dp-h850dp-port-xhdpi")
    public void laysOutThePortraitPhone() {
        Map<String, View> views = MainScreenExample.load(activity);
        // The map holds only views with an id; 1080 by 1700 is the screen at 540dp by 850dp and
        // density 2.
        assertEquals(18, views.size());
        assertArrayEquals(new int[] {0, 0, 1080, 112}, place(views, "paneltitle"));
        assertArrayEquals(new int[] {8, 6, 692, 100}, place(views, "paneltext"));
        assertArrayEquals(new int[] {712, 0, 112, 112}, place(views, "btnrecorder"));
        assertArrayEquals(new int[] {368, 0, 112, 112}, place(views, "btnplay"));
        assertArrayEquals(new int[] {256, 0, 112, 112}, place(views, "btnrecord"));
        // btnstop has exactly the same bounds as btnplay.
        assertArrayEquals(new int[] {368, 0, 112, 112}, place(views, "btnstop"));
        assertArrayEquals(new int[] {600, 0, 112, 112}, place(views, "btnsaverec"));
        assertArrayEquals(new int[] {712, 0, 112, 112}, place(views, "btnloadrec"));
        // menubody fills the screen's height, and panelad ends on its bottom edge: 1600 + 100 =
        // 1700.
        assertArrayEquals(new int[] {0, 0, 1080, 1700}, place(views, "menubody"));
        assertArrayEquals(new int[] {0, 1600, 1080, 100}, place(views, "panelad"));
    }

    @Test
    @Config(qualifiers = "w850dp-h540dp-land-xhdpi")
    public void landscapePhoneTakesSmallerSizesThatOtherViewsReadBack() {
        Map<String, View> views = MainScreenExample.load(activity);
        assertArrayEquals(new int[] {0, 0, 1700, 96}, place(views, "paneltitle"));
        // 850dp by 540dp at density 2 gives 1700 by 1080 pixels, and 1080 - 64 = 1016 puts panelad
        // on the bottom edge.
        assertArrayEquals(new int[] {0, 1016, 1700, 64}, place(views, "panelad"));
        // imgpanel and labelin copy paneltext; the right-hand buttons chain leftwards from btnlabel.
        assertArrayEquals(new int[] {8, 6, 692, 84}, place(views, "paneltext"));
        // Width and height match paneltext, 692 by 84, but left and top are 0 rather than 8 and 6.
        assertArrayEquals(new int[] {0, 0, 692, 84}, place(views, "imgpanel"));
        assertArrayEquals(new int[] {0, 0, 692, 84}, place(views, "labelin"));
        // 1700 - 96 = 1604, then each next button sits 96 further left: 1508, then 1412.
        assertArrayEquals(new int[] {1604, 0, 96, 96}, place(views, "btnlabel"));
        assertArrayEquals(new int[] {1508, 0, 96, 96}, place(views, "btnblackkey"));
        assertArrayEquals(new int[] {1412, 0, 96, 96}, place(views, "btnlayout"));
        // The panel starts under the 96-high title and fills to the bottom: 1080 - 96 = 984.
        assertArrayEquals(new int[] {0, 96, 1700, 984}, place(views, "panellibgdx"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void bigScreenTakesTheTabletSizesInLandscape() {
        Map<String, View> views = MainScreenExample.load(activity);
        assertArrayEquals(new int[] {0, 0, 64, 64}, place(views, "btnbackrec"));
        // At mdpi the density is 1, so pixels equal dp: 800 - 90 = 710.
        assertArrayEquals(new int[] {0, 710, 1280, 90}, place(views, "panelad"));
    }

    @Test
    @Config(qualifiers = "w540dp-h850dp-port-xhdpi")
    public void scaleAllScalesTextByTheRateSetBeforeIt() {
        float designed = new Button(activity).getTextSize();
        LayoutBuilder.setScaleRate(0); // the script's own rate must be in force when it scales
        // With 1080 + 1700 pixels at density 2, dips is 1390; 1390 / 800 = 1.7375, so the factor
        // is 1 + 0.3 × 0.7375 = 1.22125.
        Map<String, View> views = MainScreenExample.load(activity);
        // 1 + 0.3 x ((540 + 850) / (320 + 480) - 1)
        assertEquals(designed * 1.22125f, ((TextView) views.get("btnplay")).getTextSize(), 0.01f);
    }
}
