/*
 * Applies only uniform scaling to the stats layout and positions no view on its own.
 */
package com.solrovik.yahtzee.designerscripts;

import java.util.LinkedHashMap;

public class LS_stats{
public static void LS_general (LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//Auto Generated
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

// This rate of 1 is the one in force when scaleAll runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//End of Generated Code

}
}
