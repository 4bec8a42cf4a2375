/*
 * Positions the views of one designer layout in pixels from the screen width, height and scale.
 * LS_general first scales every view by a fixed rate. It then picks a button size and an ad strip
 * height from screen size and orientation. Next it places two top bars of that height, paneltitle
 * and panelrec, and buttons that chain off views placed earlier, so the steps must run in this
 * order. It ends with full-size and bottom-anchored panels. Every key it reads must be present in
 * the map.
 */
package bage.music.pocketmidi.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main { 

public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that the scaling of all views uses 0.3.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// Both sizes are kept as number strings and parsed back with Double.parseDouble at each use, so
// every branch below must assign both.
String buttonSize = "";
String adHeight = "";
// Large screens take this branch whatever the orientation. For example, portrait with scale 2
// gives buttonSize 128 and adHeight 180.
if (LayoutBuilder.getScreenSize()>6.5d) { // big screens
buttonSize = BA.NumberToString(64d * scale);
adHeight = BA.NumberToString(90d * scale);
}
else if (BA.ObjectToString(LayoutBuilder.isPortrait()).equals(BA.ObjectToString("true"))) { // phone portrait
buttonSize = BA.NumberToString(56d * scale);
adHeight = BA.NumberToString(50d * scale);
}
else { // phone landscape
buttonSize = BA.NumberToString(48d * scale);
adHeight = BA.NumberToString(32d * scale);
}
views.get("paneltitle").vw.setTop((int)(0));
views.get("paneltitle").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("paneltitle").vw.setLeft((int)(0));
views.get("paneltitle").vw.setWidth((int)(width - (0)));
views.get("paneltext").vw.setTop((int)(6));
// paneltext is inset 6 px at top and bottom, so with buttonSize 112 its height is 100.
views.get("paneltext").vw.setHeight((int)((Double.parseDouble(buttonSize))-(6)-(6)));
views.get("paneltext").vw.setLeft((int)(8));
// Subtracting the 8 px left margin puts the right edge at 350*scale. Each (int) cast truncates, so
// scale 1.5 gives width 517.
views.get("paneltext").vw.setWidth((int)((350d * scale)-(8)));
views.get("imgpanel").vw.setLeft((int)(0));
views.get("imgpanel").vw.setTop((int)(0));
// imgpanel and labelin take paneltext's size, so they must be set after it.
views.get("imgpanel").vw.setWidth((int)views.get("paneltext").vw.getWidth());
views.get("imgpanel").vw.setHeight((int)views.get("paneltext").vw.getHeight());
views.get("labelin").vw.setLeft((int)(0));
views.get("labelin").vw.setTop((int)(0));
views.get("labelin").vw.setWidth((int)views.get("paneltext").vw.getWidth());
views.get("labelin").vw.setHeight((int)views.get("paneltext").vw.getHeight());
// Reads paneltext's left and width, leaving a gap of 6*scale after its right edge.
views.get("btnrecorder").vw.setLeft((int)(views.get("paneltext").vw.getLeft()+views.get("paneltext").vw.getWidth()+6d * scale));
views.get("btnrecorder").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("btnrecorder").vw.setTop((int)(-0d));
views.get("btnrecorder").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
// Right-aligned with width equal to buttonSize. With width 1080 and size 112 the left edge is 968.
views.get("btnlabel").vw.setLeft((int)(width-Double.parseDouble(buttonSize)));
views.get("btnlabel").vw.setWidth((int)(width - (width-Double.parseDouble(buttonSize))));
views.get("btnlabel").vw.setTop((int)(0));
views.get("btnlabel").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
// Each next button sits one buttonSize to the left of the previous one, giving btnblackkey 856 and
// btnlayout 744 in the example above.
views.get("btnblackkey").vw.setLeft((int)(views.get("btnlabel").vw.getLeft()-Double.parseDouble(buttonSize)));
views.get("btnblackkey").vw.setWidth((int)(views.get("btnlabel").vw.getLeft() - (views.get("btnlabel").vw.getLeft()-Double.parseDouble(buttonSize))));
views.get("btnblackkey").vw.setTop((int)(0));
views.get("btnblackkey").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("btnlayout").vw.setLeft((int)(views.get("btnblackkey").vw.getLeft()-Double.parseDouble(buttonSize)));
views.get("btnlayout").vw.setWidth((int)(views.get("btnblackkey").vw.getLeft() - (views.get("btnblackkey").vw.getLeft()-Double.parseDouble(buttonSize))));
views.get("btnlayout").vw.setTop((int)(0));
views.get("btnlayout").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("panelrec").vw.setTop((int)(0));
views.get("panelrec").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("panelrec").vw.setLeft((int)(0));
views.get("panelrec").vw.setWidth((int)(width - (0)));
views.get("btnbackrec").vw.setLeft((int)(-0d));
views.get("btnbackrec").vw.setWidth((int)((Double.parseDouble(buttonSize))-(0)));
views.get("btnbackrec").vw.setTop((int)(0));
views.get("btnbackrec").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
// With width 1080, size 112 and scale 2 the left edge is 540-112-60=368, and btnrecord goes one
// button further left at 256. btnstop shares btnplay's position.
views.get("btnplay").vw.setLeft((int)((width/2d-Double.parseDouble(buttonSize)-30d * scale)));
views.get("btnplay").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("btnplay").vw.setTop((int)(0));
views.get("btnplay").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("btnrecord").vw.setLeft((int)(views.get("btnplay").vw.getLeft()-Double.parseDouble(buttonSize)));
views.get("btnrecord").vw.setWidth((int)(views.get("btnplay").vw.getLeft() - (views.get("btnplay").vw.getLeft()-Double.parseDouble(buttonSize))));
views.get("btnrecord").vw.setTop((int)(0));
views.get("btnrecord").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("btnstop").vw.setLeft((int)(views.get("btnplay").vw.getLeft()));
views.get("btnstop").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("btnstop").vw.setTop((int)(0));
views.get("btnstop").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
// Starts 30*scale right of centre (600 in the example), so btnplay and btnsaverec are 60*scale
// apart. btnloadrec follows at 712.
views.get("btnsaverec").vw.setLeft((int)((width/2d+30d * scale)));
views.get("btnsaverec").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("btnsaverec").vw.setTop((int)(0));
views.get("btnsaverec").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("btnloadrec").vw.setLeft((int)(views.get("btnsaverec").vw.getLeft()+Double.parseDouble(buttonSize)));
views.get("btnloadrec").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("btnloadrec").vw.setTop((int)(0));
views.get("btnloadrec").vw.setHeight((int)((Double.parseDouble(buttonSize))-(0)));
views.get("menubody").vw.setTop((int)(0));
views.get("menubody").vw.setHeight((int)((height)-(0)));
views.get("menubody").vw.setLeft((int)(0));
views.get("menubody").vw.setWidth((int)(width - (0)));
views.get("panellibgdx").vw.setLeft((int)(0));
views.get("panellibgdx").vw.setWidth((int)(width - (0)));
// Starts under paneltitle by reading its height and fills the rest. With height 1920 that gives
// top 112 and height 1808.
views.get("panellibgdx").vw.setTop((int)(views.get("paneltitle").vw.getHeight()));
views.get("panellibgdx").vw.setHeight((int)((height)-(views.get("paneltitle").vw.getHeight())));
views.get("panelad").vw.setLeft((int)(0));
views.get("panelad").vw.setWidth((int)(width - (0)));
// Pinned to the bottom, so the height works out to adHeight. Portrait at scale 2 gives top 1820
// and height 100.
views.get("panelad").vw.setTop((int)((height)-(Double.parseDouble(adHeight))));
views.get("panelad").vw.setHeight((int)((height) - ((height)-(Double.parseDouble(adHeight)))));
}
}
