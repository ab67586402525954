package b4a.game.helper;

import android.database.CharArrayBuffer;
import android.net.Uri;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;

import java.util.ArrayList;

@ShortName("gLeaderboard")
public class LeaderboardWrapper extends AbsObjectWrapper<Leaderboard>{
	
	/** \@Hide */
	@Hide
	public void innerInitialize(final BA ba, final String eventName, boolean keepAlive) {
		// With keepAlive true the Leaderboard already set is kept as it is.
		if (!keepAlive){
			// The new Leaderboard forwards to the one it replaces.
			final Leaderboard original = getObjectOrNull();
			this.setObject(new Leaderboard() {
				
				@Override
				public int getScoreOrder() {
					return original.getScoreOrder();
				}
				
				@Override
				public String getLeaderboardId() {
					return original.getLeaderboardId();
				}
				
				@Override
				public Uri getIconImageUri() {
					return original.getIconImageUri();
				}
				
				@Override @Hide
				public void getDisplayName(CharArrayBuffer buffer) {
					original.getDisplayName(buffer);
				}
				
				@Override
				public String getDisplayName() {
					return original.getDisplayName();
				}

				@Override
				public ArrayList<LeaderboardVariant> getVariants() {
					return original.getVariants();
				}
			});
		}
	}
	
	/** Constant: Scores are sorted in the way, that larger is better. */
	public int SCORE_ORDER_LARGER_IS_BETTER() {
		// Reads the Leaderboard constant through the held object.
		return getObject().SCORE_ORDER_LARGER_IS_BETTER;
	}
	
	 /** Constant: Scores are sorted in the way, that smaller is better. */
	public int SCORE_ORDER_SMALLER_IS_BETTER() {
		return getObject().SCORE_ORDER_SMALLER_IS_BETTER;
	}
	
	/** Gets the Variants of this Leaderboard as List of gLeaderboardVariant. */
	public List getVariants() {
		// Builds a new, initialized B4A List on every call; no variants gives an empty list, not
		// an uninitialized one.
		List list = new List();
		list.Initialize();
		// Each variant is wrapped in the order the held Leaderboard returns them.
		for (LeaderboardVariant lv: getObject().getVariants()){
			list.Add(new LeaderboardVariantWrapper(lv));
		}
		return list;
	}
	
	/** Gets the score order, which is either SCORE_ORDER_LARGER_IS_BETTER or SCORE_ORDER_SMALLER_IS_BETTER.*/
	public int getScoreOrder() {
		return getObject().getScoreOrder();
	}
	
	/** Gets the leaderboard ID.*/
	public String getLeaderboardId() {
		return getObject().getLeaderboardId();
	}
	
	/** Internal Use.*/
	@Hide
	public Uri getIconImageUri() {
		return getObject().getIconImageUri();
	}
	
	/** Loads the icon of this leaderbaord into an iamgeView. */
	public void loadIconImage(BA ba, ImageViewWrapper iv){
		// A null icon Uri loads nothing and leaves the ImageView as it is.
		loadUriIntoImageview(getObject().getIconImageUri(), iv.getObject(), ba);
	}
	
    private void loadUriIntoImageview(Uri uri, ImageView iv, BA ba){
    	if (uri != null){
    		// A new ImageManager is created on each load.
    		ImageManager im = ImageManager.create(ba.context);
    		im.loadImage(iv, uri);
    	}
    }
	
	/** Internal Use.*/
	@Hide
	public void getDisplayName(CharArrayBuffer arg0) {
		// Fills the caller's buffer rather than returning a string.
		getObject().getDisplayName(arg0);
	}
	
	/** gets the localized name of this object. */
	public String getDisplayName() {
		return getObject().getDisplayName();
	}
	
	

}
