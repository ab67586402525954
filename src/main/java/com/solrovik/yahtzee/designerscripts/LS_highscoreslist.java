/*
 * Scales the high-scores list layout, then stretches its scores panel across the full screen
 * width.
 */
package com.solrovik.yahtzee.designerscripts;

import java.util.LinkedHashMap;

public class LS_highscoreslist{
public static void LS_general (LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//Auto Generated
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlscores").vw.setLeft(0);
views.get("pnlscores").vw.setWidth((int)((1D)*(width)-0));
// The panel is already full width, so centring keeps its left at 0: on a 480-wide screen, 240 -
// 480/2 = 0.
views.get("pnlscores").vw.setLeft((int)((0.5D)*(width)-(views.get("pnlscores").vw.getWidth()/2)));

//End of Generated Code

}
}
