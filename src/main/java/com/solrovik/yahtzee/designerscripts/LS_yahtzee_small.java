/*
 * Places and sizes every named view of a dice-and-scoreboard screen from the available width and
 * height, with fixed margins multiplied by scale. The single method first scales all views, then
 * sets coordinates one view after another. Many views are sized from views placed earlier, so the
 * order of statements matters: the dice row, then the left and right panels, the total strip, the
 * roll button, and finally the overlay panels (multi, about, options, mode, stats). Every name is
 * looked up with views.get, so a name missing from the map makes the chained .vw access throw a
 * NullPointerException.
 */
package com.solrovik.yahtzee.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_yahtzee_small{

/**
 * width and height are used as given in pixels, while constant gaps such as 5d are multiplied by
 * scale. Each (int) cast truncates toward zero, so a fractional result loses its remainder. Views
 * not touched below keep whatever scaleAll gave them.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// The scale rate in force here is the one set just before, 1.
LayoutBuilder.scaleAll(views);
		// A 0d offset times scale is always 0, so pnlgame covers the whole area, and its size is
		// width and height exactly.
		views.get("pnlgame").vw.setTop((int)((0d) * scale));
		views.get("pnlgame").vw.setHeight((int)((height - 0d)));
		views.get("pnlgame").vw.setLeft((int)((0d) * scale));
		views.get("pnlgame").vw.setWidth((int)((width - 0d)));
views.get("imgone").vw.setTop((int)((5d) * scale));
views.get("imgone").vw.setLeft((int)((5d) * scale));
// Five dice share the row with six 5*scale gaps, one before each die and one after the last. With
// width 1080 and scale 2: (1080 - 60) / 5 = 204 per die.
views.get("imgone").vw.setWidth((int)((views.get("pnlgame").vw.getWidth() - (30d) * scale) / (double)5));
// Height copies the width so each die stays square.
views.get("imgone").vw.setHeight(views.get("imgone").vw.getWidth());
views.get("imgtwo").vw.setTop((int)((5d) * scale));
// Each die starts one gap after the previous die's right edge, so the previous die must already be
// placed. With the numbers above, imgtwo starts at 10 + 204 + 10 = 224, and imgfive ends at 1070,
// leaving a final 10 gap.
views.get("imgtwo").vw.setLeft((int)(views.get("imgone").vw.getLeft() + views.get("imgone").vw.getWidth() + 5d * scale));
views.get("imgtwo").vw.setWidth((int)((views.get("imgone").vw.getWidth())));
views.get("imgtwo").vw.setHeight(views.get("imgtwo").vw.getWidth());
views.get("imgthree").vw.setTop((int)((5d) * scale));
views.get("imgthree").vw.setLeft((int)(views.get("imgtwo").vw.getLeft() + views.get("imgtwo").vw.getWidth() + 5d * scale));
views.get("imgthree").vw.setWidth((int)((views.get("imgtwo").vw.getWidth())));
views.get("imgthree").vw.setHeight(views.get("imgthree").vw.getWidth());
views.get("imgfour").vw.setTop((int)((5d) * scale));
views.get("imgfour").vw.setLeft((int)(views.get("imgthree").vw.getLeft() + views.get("imgthree").vw.getWidth() + 5d * scale));
views.get("imgfour").vw.setWidth((int)((views.get("imgthree").vw.getWidth())));
views.get("imgfour").vw.setHeight(views.get("imgfour").vw.getWidth());
views.get("imgfive").vw.setTop((int)((5d) * scale));
views.get("imgfive").vw.setLeft((int)(views.get("imgfour").vw.getLeft() + views.get("imgfour").vw.getWidth() + 5d * scale));
views.get("imgfive").vw.setWidth((int)((views.get("imgfour").vw.getWidth())));
views.get("imgfive").vw.setHeight(views.get("imgfive").vw.getWidth());
views.get("pnlleft").vw.setLeft((int)((5d) * scale));
// The left panel takes 40.6% of the full width less one gap: 1080 * 0.406 - 10 = 428.48, truncated
// to 428.
views.get("pnlleft").vw.setWidth((int)(width * 0.406 - (5d) * scale));
views.get("pnlleft").vw.setTop((int)(views.get("imgone").vw.getTop() + views.get("imgone").vw.getHeight() + 5d * scale));
// Start and end share the same offset, so the height reduces to height * 0.6. With height 1920
// that is 1152.
views.get("pnlleft").vw.setHeight((int)((views.get("imgone").vw.getTop() + views.get("imgone").vw.getHeight() + 5d * scale + height * 0.6) - (views.get("imgone").vw.getTop() + views.get("imgone").vw.getHeight() + 5d * scale)));
views.get("pnlright").vw.setLeft((int)(views.get("pnlleft").vw.getLeft() + views.get("pnlleft").vw.getWidth() + 5d * scale));
// The right panel fills from one gap past pnlleft's right edge to one gap before pnlgame's right
// edge. In the example that is 1070 - 448 = 622.
views.get("pnlright").vw.setWidth((int)((views.get("pnlgame").vw.getLeft() + views.get("pnlgame").vw.getWidth() - 5d * scale) - (views.get("pnlleft").vw.getLeft() + views.get("pnlleft").vw.getWidth() + 5d * scale)));
views.get("pnlright").vw.setTop((int)((views.get("pnlleft").vw.getTop())));
// Top and bottom match pnlleft's, so both panels have the same height.
views.get("pnlright").vw.setHeight((int)(((views.get("pnlleft").vw.getTop() + views.get("pnlleft").vw.getHeight()) - (views.get("pnlleft").vw.getTop()))));
views.get("pnltotal").vw.setTop((int)(views.get("pnlleft").vw.getTop() + views.get("pnlleft").vw.getHeight() + 5d * scale));
// As with pnlleft, the height reduces to height * 0.083: 1920 * 0.083 = 159.36, truncated to 159.
views.get("pnltotal").vw.setHeight((int)((views.get("pnlleft").vw.getTop() + views.get("pnlleft").vw.getHeight() + 5d * scale + height * 0.083) - (views.get("pnlleft").vw.getTop() + views.get("pnlleft").vw.getHeight() + 5d * scale)));
views.get("pnltotal").vw.setLeft((int)((5d) * scale));
// The strip spans the full width less a gap on each side: 1080 - 20 = 1060.
views.get("pnltotal").vw.setWidth((int)(width - (5d) * scale - (5d) * scale));
// Only pnlleft's width is used, not its left, so this offset is measured inside the panel. The
// score label keeps its scaled width and is right-aligned one gap from the panel's right side.
views.get("lblscore1").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lblscore1").vw.getWidth()));
views.get("lblones").vw.setLeft((int)((5d) * scale));
// The name label fills from the left gap up to the score label. The score label must therefore be
// placed first, or this width would use its old left.
views.get("lblones").vw.setWidth((int)(views.get("lblscore1").vw.getLeft() - (5d) * scale));
views.get("lblscore2").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lblscore2").vw.getWidth()));
views.get("lbltwos").vw.setLeft((int)((5d) * scale));
views.get("lbltwos").vw.setWidth((int)(views.get("lblscore2").vw.getLeft() - (5d) * scale));
views.get("lblscore3").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lblscore3").vw.getWidth()));
views.get("lblthrees").vw.setLeft((int)((5d) * scale));
views.get("lblthrees").vw.setWidth((int)(views.get("lblscore3").vw.getLeft() - (5d) * scale));
views.get("lblscore4").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lblscore4").vw.getWidth()));
views.get("lblfours").vw.setLeft((int)((5d) * scale));
views.get("lblfours").vw.setWidth((int)(views.get("lblscore4").vw.getLeft() - (5d) * scale));
views.get("lblscore5").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lblscore5").vw.getWidth()));
views.get("lblfives").vw.setLeft((int)((5d) * scale));
views.get("lblfives").vw.setWidth((int)(views.get("lblscore5").vw.getLeft() - (5d) * scale));
views.get("lblscore6").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lblscore6").vw.getWidth()));
views.get("lblsixes").vw.setLeft((int)((5d) * scale));
views.get("lblsixes").vw.setWidth((int)(views.get("lblscore6").vw.getLeft() - (5d) * scale));
views.get("lbllefttotalscore").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lbllefttotalscore").vw.getWidth()));
views.get("lbllefttotal").vw.setLeft((int)((5d) * scale));
views.get("lbllefttotal").vw.setWidth((int)(views.get("lbllefttotalscore").vw.getLeft() - (5d) * scale));
// The total row sits on the panel's bottom edge, one gap above it, measured from pnlleft's own
// height.
views.get("lbllefttotalscore").vw.setTop((int)(views.get("pnlleft").vw.getHeight() - (5d) * scale - views.get("lbllefttotalscore").vw.getHeight()));
views.get("lbllefttotal").vw.setTop((int)(views.get("pnlleft").vw.getHeight() - (5d) * scale - views.get("lbllefttotal").vw.getHeight()));
views.get("lblbonusscore").vw.setLeft((int)(views.get("pnlleft").vw.getWidth() - (5d) * scale - views.get("lblbonusscore").vw.getWidth()));
views.get("lblbonus").vw.setLeft((int)((5d) * scale));
views.get("lblbonus").vw.setWidth((int)(views.get("lblbonusscore").vw.getLeft() - (5d) * scale));
// Bonus is stacked directly on top of the total row with no gap. It depends on the totals' tops
// set in the two lines above.
views.get("lblbonusscore").vw.setTop((int)((views.get("lbllefttotalscore").vw.getTop() - views.get("lblbonusscore").vw.getHeight())));
views.get("lblbonus").vw.setTop((int)((views.get("lbllefttotal").vw.getTop() - views.get("lblbonus").vw.getHeight())));
// The right panel repeats the left panel's pattern: the score label is right-aligned inside
// pnlright, and the name label fills the space before it.
views.get("lbl3ofakindscore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lbl3ofakindscore").vw.getWidth()));
views.get("lbl3ofakind").vw.setLeft((int)((5d) * scale));
views.get("lbl3ofakind").vw.setWidth((int)(views.get("lbl3ofakindscore").vw.getLeft() - (5d) * scale));
views.get("lbl4ofakindscore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lbl4ofakindscore").vw.getWidth()));
views.get("lbl4ofakind").vw.setLeft((int)((5d) * scale));
views.get("lbl4ofakind").vw.setWidth((int)(views.get("lbl4ofakindscore").vw.getLeft() - (5d) * scale));
views.get("lblfullhousescore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lblfullhousescore").vw.getWidth()));
views.get("lblfullhouse").vw.setLeft((int)((5d) * scale));
views.get("lblfullhouse").vw.setWidth((int)(views.get("lblfullhousescore").vw.getLeft() - (5d) * scale));
views.get("lblsmallstraightscore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lblsmallstraightscore").vw.getWidth()));
views.get("lblsmallstraight").vw.setLeft((int)((5d) * scale));
views.get("lblsmallstraight").vw.setWidth((int)(views.get("lblsmallstraightscore").vw.getLeft() - (5d) * scale));
views.get("lbllargestraightscore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lbllargestraightscore").vw.getWidth()));
views.get("lbllargestraight").vw.setLeft((int)((5d) * scale));
views.get("lbllargestraight").vw.setWidth((int)(views.get("lbllargestraightscore").vw.getLeft() - (5d) * scale));
views.get("lblyahtzeescore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lblyahtzeescore").vw.getWidth()));
views.get("lblyahtzee").vw.setLeft((int)((5d) * scale));
views.get("lblyahtzee").vw.setWidth((int)(views.get("lblyahtzeescore").vw.getLeft() - (5d) * scale));
views.get("lblchancescore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lblchancescore").vw.getWidth()));
views.get("lblchance").vw.setLeft((int)((5d) * scale));
views.get("lblchance").vw.setWidth((int)(views.get("lblchancescore").vw.getLeft() - (5d) * scale));
views.get("lblrighttotalscore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lblrighttotalscore").vw.getWidth()));
views.get("lblrighttotal").vw.setLeft((int)((5d) * scale));
views.get("lblrighttotal").vw.setWidth((int)(views.get("lblrighttotalscore").vw.getLeft() - (5d) * scale));
// The right total row is pinned one gap above pnlright's bottom, matching the left total row. Both
// panels have equal height, so the two rows line up.
views.get("lblrighttotalscore").vw.setTop((int)(views.get("pnlright").vw.getHeight() - (5d) * scale - views.get("lblrighttotalscore").vw.getHeight()));
views.get("lblrighttotal").vw.setTop((int)(views.get("pnlright").vw.getHeight() - (5d) * scale - views.get("lblrighttotal").vw.getHeight()));
views.get("lblyahtzeebonusscore").vw.setLeft((int)(views.get("pnlright").vw.getWidth() - (5d) * scale - views.get("lblyahtzeebonusscore").vw.getWidth()));
views.get("lblyahtzeebonus").vw.setLeft((int)((5d) * scale));
views.get("lblyahtzeebonus").vw.setWidth((int)(views.get("lblyahtzeebonusscore").vw.getLeft() - (5d) * scale));
// The yahtzee bonus row sits directly above the right total row, as the left bonus does above the
// left total.
views.get("lblyahtzeebonusscore").vw.setTop((int)((views.get("lblrighttotalscore").vw.getTop() - views.get("lblyahtzeebonusscore").vw.getHeight())));
views.get("lblyahtzeebonus").vw.setTop((int)((views.get("lblrighttotal").vw.getTop() - views.get("lblyahtzeebonus").vw.getHeight())));
// The grand total score is right-aligned inside pnltotal, using pnltotal's width set earlier.
views.get("lblgrandtotal").vw.setLeft((int)(views.get("pnltotal").vw.getWidth() - (5d) * scale - views.get("lblgrandtotal").vw.getWidth()));
views.get("lblgrand").vw.setLeft((int)((5d) * scale));
views.get("lblgrand").vw.setWidth((int)(views.get("lblgrandtotal").vw.getLeft() - (5d) * scale));
views.get("pnltotal").vw.setTop((int)(views.get("pnlleft").vw.getTop() + views.get("pnlleft").vw.getHeight() + 5d * scale));
views.get("pnltotal").vw.setHeight((int)((views.get("pnlleft").vw.getTop() + views.get("pnlleft").vw.getHeight() + 5d * scale + height * 0.083) - (views.get("pnlleft").vw.getTop() + views.get("pnlleft").vw.getHeight() + 5d * scale)));
views.get("pnltotal").vw.setLeft((int)((5d) * scale));
views.get("pnltotal").vw.setWidth((int)(width - (5d) * scale - (5d) * scale));
// Vertical centering mixes a double half with an integer half. With a strip of 159 and a label 50
// tall: 79.5 - 25 = 54.5, truncated to 54.
views.get("lblgrand").vw.setTop((int)(views.get("pnltotal").vw.getHeight() / (double)2 - views.get("lblgrand").vw.getHeight() / 2));
views.get("lblgrandtotal").vw.setTop((int)(views.get("pnltotal").vw.getHeight() / (double)2 - views.get("lblgrandtotal").vw.getHeight() / 2));
views.get("btnroll").vw.setLeft((int)((views.get("pnltotal").vw.getLeft())));
// Right edge minus left edge is just pnltotal's width, so the button matches the strip exactly.
views.get("btnroll").vw.setWidth((int)(((views.get("pnltotal").vw.getLeft() + views.get("pnltotal").vw.getWidth()) - views.get("pnltotal").vw.getLeft())));
views.get("btnroll").vw.setTop((int)((views.get("pnltotal").vw.getTop() + views.get("pnltotal").vw.getHeight())));
// The button fills from the strip's bottom to pnlgame's bottom. In the example the strip spans
// 1386 to 1545, so the button is 1920 - 1545 = 375 tall. Its height therefore depends on the dice
// size and both percentage heights above.
views.get("btnroll").vw.setHeight((int)(((views.get("pnlgame").vw.getTop() + views.get("pnlgame").vw.getHeight()) - (views.get("pnltotal").vw.getTop() + views.get("pnltotal").vw.getHeight()))));
// The shield covers the whole area, like pnlgame.
views.get("pnlshield").vw.setTop((int)((0d) * scale));
views.get("pnlshield").vw.setHeight((int)((height - 0d)));
views.get("pnlshield").vw.setLeft((int)((0d) * scale));
views.get("pnlshield").vw.setWidth((int)((width - 0d)));
// pnlmulti keeps its scaled size. It is centered horizontally, with its center at 40% of the
// height. getWidth() / 2 is integer division, so odd widths drop half a pixel.
views.get("pnlmulti").vw.setLeft((int)(width * 0.5 - (views.get("pnlmulti").vw.getWidth() / 2)));
views.get("pnlmulti").vw.setTop((int)(height * 0.4 - (views.get("pnlmulti").vw.getHeight() / 2)));
views.get("lblplayers").vw.setTop((int)((10d) * scale));
views.get("spnnumplayers").vw.setTop((int)((5d) * scale));
views.get("raddevicemulti").vw.setLeft((int)((5d) * scale));
// Each radio button spans the dialog's width less a gap on each side.
views.get("raddevicemulti").vw.setWidth((int)((views.get("pnlmulti").vw.getWidth() - 5d * scale) - (5d) * scale));
views.get("radlocalmulti").vw.setLeft((int)((5d) * scale));
views.get("radlocalmulti").vw.setWidth((int)((views.get("pnlmulti").vw.getWidth() - 5d * scale) - (5d) * scale));
// Cancel is pinned one gap above the dialog's bottom.
views.get("btncancel").vw.setTop((int)(views.get("pnlmulti").vw.getHeight() - (5d) * scale - views.get("btncancel").vw.getHeight()));
// Start's bottom is aligned with Cancel's bottom, so buttons of different heights still share a
// baseline.
views.get("btnstart").vw.setTop((int)((views.get("btncancel").vw.getTop() + views.get("btncancel").vw.getHeight() - views.get("btnstart").vw.getHeight())));
// the about icons share one size, kept as text and parsed back for each use
String _imgsize = BA.NumberToString(views.get("imgone").vw.getWidth()*0.8);
views.get("pnlabout").vw.setLeft((int)((0d) * scale));
views.get("pnlabout").vw.setWidth((int)((width - 0d)));
views.get("pnlabout").vw.setTop((int)((0d) * scale));
views.get("pnlabout").vw.setHeight((int)((height - 0d)));
// The panel already spans the full width, so this centering resolves to a left of 0. For an odd
// width, 0.5 is truncated away.
views.get("pnlabout").vw.setLeft((int)(width * 0.5 - (views.get("pnlabout").vw.getWidth() / 2)));
// The size string holds 80% of a die's width, e.g. 204 * 0.8 = 163.2. Parsing it back gives 163.2,
// which the cast truncates to 163.
views.get("imgabout3").vw.setWidth((int)(Double.parseDouble(_imgsize)));
views.get("imgabout3").vw.setHeight((int)(Double.parseDouble(_imgsize)));
// The middle icon is centered in pnlabout, e.g. 0 + 540 - 81 = 459. The other four icons are
// placed relative to it, so it must be set first.
views.get("imgabout3").vw.setLeft((int)((views.get("pnlabout").vw.getLeft() + views.get("pnlabout").vw.getWidth() / 2 - views.get("imgabout3").vw.getWidth() / 2)));
views.get("imgabout2").vw.setWidth((int)(Double.parseDouble(_imgsize)));
views.get("imgabout2").vw.setHeight((int)(Double.parseDouble(_imgsize)));
// Icons two and one extend leftward, each ending one gap before the icon to its right.
views.get("imgabout2").vw.setLeft((int)((views.get("imgabout3").vw.getLeft() - 5d * scale) - views.get("imgabout2").vw.getWidth()));
views.get("imgabout1").vw.setWidth((int)(Double.parseDouble(_imgsize)));
views.get("imgabout1").vw.setHeight((int)(Double.parseDouble(_imgsize)));
views.get("imgabout1").vw.setLeft((int)((views.get("imgabout2").vw.getLeft() - 5d * scale) - views.get("imgabout1").vw.getWidth()));
views.get("imgabout4").vw.setWidth((int)(Double.parseDouble(_imgsize)));
views.get("imgabout4").vw.setHeight((int)(Double.parseDouble(_imgsize)));
// Icons four and five extend rightward, each starting one gap after the icon to its left. This
// keeps the row of five symmetric around the middle icon.
views.get("imgabout4").vw.setLeft((int)(views.get("imgabout3").vw.getLeft() + views.get("imgabout3").vw.getWidth() + 5d * scale));
views.get("imgabout5").vw.setWidth((int)(Double.parseDouble(_imgsize)));
views.get("imgabout5").vw.setHeight((int)(Double.parseDouble(_imgsize)));
views.get("imgabout5").vw.setLeft((int)(views.get("imgabout4").vw.getLeft() + views.get("imgabout4").vw.getWidth() + 5d * scale));
// label1 keeps its scaled width and is centered on the full width.
views.get("label1").vw.setLeft((int)(width * 0.5 - (views.get("label1").vw.getWidth() / 2)));
// The close button sits one gap above pnlabout's bottom, and its own height is subtracted so it
// stays fully inside.
views.get("btnclose").vw.setTop((int)(views.get("pnlabout").vw.getTop() + views.get("pnlabout").vw.getHeight() - 5d * scale - views.get("btnclose").vw.getHeight()));
views.get("btnclose").vw.setLeft((int)(width * 0.5 - (views.get("btnclose").vw.getWidth() / 2)));
views.get("pnloptions").vw.setLeft((int)((0d) * scale));
views.get("pnloptions").vw.setWidth((int)((width - 0d)));
views.get("pnloptions").vw.setTop((int)((0d) * scale));
views.get("pnloptions").vw.setHeight((int)((height - 0d)));
views.get("pnloptions").vw.setLeft((int)(width * 0.5 - (views.get("pnloptions").vw.getWidth() / 2)));
// The name field starts one gap after label7, which keeps its scaled position. It stretches to
// 10*scale before pnloptions' right edge.
views.get("txtplayername").vw.setLeft((int)(views.get("label7").vw.getLeft() + views.get("label7").vw.getWidth() + 5d * scale));
views.get("txtplayername").vw.setWidth((int)((views.get("pnloptions").vw.getLeft() + views.get("pnloptions").vw.getWidth() - 10d * scale) - (views.get("label7").vw.getLeft() + views.get("label7").vw.getWidth() + 5d * scale)));
// Unlike Cancel and Close, this button is flush with the panel's bottom, with no gap.
views.get("btncloseoptions").vw.setTop((int)((views.get("pnloptions").vw.getTop() + views.get("pnloptions").vw.getHeight() - views.get("btncloseoptions").vw.getHeight())));
views.get("btncloseoptions").vw.setLeft((int)(width * 0.5 - (views.get("btncloseoptions").vw.getWidth() / 2)));
views.get("pnlmodeshield").vw.setLeft((int)((0d) * scale));
views.get("pnlmodeshield").vw.setWidth((int)((width - 0d)));
views.get("pnlmodeshield").vw.setTop((int)((0d) * scale));
views.get("pnlmodeshield").vw.setHeight((int)((height - 0d)));
// pnlmode keeps its size, with its center placed at 30% of the height.
views.get("pnlmode").vw.setTop((int)(height * 0.3 - (views.get("pnlmode").vw.getHeight() / 2)));
// Horizontal centering uses the shield's left and width, not the screen width. The shield spans
// the full width, so the result is the same.
views.get("pnlmode").vw.setLeft((int)((views.get("pnlmodeshield").vw.getLeft() + (views.get("pnlmodeshield").vw.getWidth() / 2) - views.get("pnlmode").vw.getWidth() / 2)));
views.get("pnlstatsshield").vw.setTop((int)((0d) * scale));
views.get("pnlstatsshield").vw.setHeight((int)((height - 0d)));
views.get("pnlstatsshield").vw.setLeft((int)((0d) * scale));
views.get("pnlstatsshield").vw.setWidth((int)((width - 0d)));
// pnlstats keeps its scaled size and is centered on both axes of the full area.
views.get("pnlstats").vw.setLeft((int)(width * 0.5 - (views.get("pnlstats").vw.getWidth() / 2)));
views.get("pnlstats").vw.setTop((int)(height * 0.5 - (views.get("pnlstats").vw.getHeight() / 2)));
}
}
