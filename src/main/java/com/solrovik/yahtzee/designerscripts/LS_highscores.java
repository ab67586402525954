/*
 * Positions the high-scores layout after scaling all views: the title sits at the top, centred,
 * and both buttons sit at the bottom edge, five scaled units in from the left and right sides.
 */
package com.solrovik.yahtzee.designerscripts;

import java.util.LinkedHashMap;

public class LS_highscores{
public static void LS_general (LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//Auto Generated
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop(0);
// Subtracting the button's own height puts its bottom edge on the screen's bottom edge.
views.get("btnclearscores").vw.setTop((int)((1D)*(height)-views.get("btnclearscores").vw.getHeight()));
views.get("btnclearscores").vw.setLeft((int)(5D*scale));
views.get("btnclosescores").vw.setTop((int)((1D)*(height)-views.get("btnclosescores").vw.getHeight()));
views.get("btnclosescores").vw.setLeft((int)((1D)*(width)-5D*scale-views.get("btnclosescores").vw.getWidth()));
// Centres the label, so a 480-wide screen and a 200-wide label give 240 - 100 = 140.
views.get("label1").vw.setLeft((int)((0.5D)*(width)-(views.get("label1").vw.getWidth()/2)));

//End of Generated Code

}
}
