// Stand-in for the B4A runtime's LayoutBuilder (anywheresoftware.b4a.keywords), which no registry
// serves: only what the designer scripts call, acting on real Android views and on the figures of the
// Android display.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    /** The size, in dip, that the layouts are designed for. */
    private static final double DESIGN_WIDTH = 320, DESIGN_HEIGHT = 480;
    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place, size and text size to the screen, by the rate last set. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics metrics = display();
        double dips = (metrics.widthPixels + metrics.heightPixels) / metrics.density;
        double scale = 1 + scaleRate * (dips / (DESIGN_WIDTH + DESIGN_HEIGHT) - 1);
        for (ViewWrapperAndAnchor anchor : views.values()) {
            ViewGroup.MarginLayoutParams params = anchor.vw.params();
            params.leftMargin *= scale;
            params.topMargin *= scale;
            params.width *= scale;
            params.height *= scale;
            anchor.vw.view.setLayoutParams(params);
            if (anchor.vw.view instanceof TextView) {
                TextView text = (TextView) anchor.vw.view;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
            }
        }
    }

    /** The display's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics metrics = display();
        return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
    }

    public static boolean isPortrait() {
        DisplayMetrics metrics = display();
        return metrics.heightPixels > metrics.widthPixels;
    }

    private static DisplayMetrics display() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** A view of the layout as the designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        public ViewWrapperAndAnchor(View view) {
            vw = new ViewWrapper(view);
        }
    }

    /** Places and sizes one view through its layout params, so that Android lays it out there. */
    public static class ViewWrapper {
        private final View view;

        ViewWrapper(View view) {
            this.view = view;
        }

        private ViewGroup.MarginLayoutParams params() {
            return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        }

        public void setLeft(int left) {
            params().leftMargin = left;
            view.setLayoutParams(params());
        }

        public void setTop(int top) {
            params().topMargin = top;
            view.setLayoutParams(params());
        }

        public void setWidth(int width) {
            params().width = width;
            view.setLayoutParams(params());
        }

        public void setHeight(int height) {
            params().height = height;
            view.setLayoutParams(params());
        }

        public int getLeft() {
            return params().leftMargin;
        }

        public int getWidth() {
            return params().width;
        }

        public int getHeight() {
            return params().height;
        }
    }
}
