package b4a.game.helper;

import android.database.CharArrayBuffer;
import android.net.Uri;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

@ShortName("gLeaderboardScore")
public class LeaderboardScoreWrapper{
	/**
	 * Set only by the constructor; every getter forwards to it, so a null score fails on first
	 * use.
	 */
	LeaderboardScore me;
	
	/** \@Hide */
	@Hide
	public LeaderboardScoreWrapper(LeaderboardScore scoreObject){
		me = scoreObject;
	}
	
	/** Returns a formatted ranking of the score. */
	public String getDisplayRank(){
		return me.getDisplayRank();
	}
	
	/** Returns a formatted version of the score. */
	 public String getDisplayScore(){
		return me.getDisplayScore();
	}
	 
	 /** Gets the ranking of the score. */
	 public long getRank(){
		 return me.getRank();
	 }
	 
	 /** Returns the raw, unformatted score. */
	 public long getRawScore(){
		return me.getRawScore();
	}
	 
	 /** Returns the score holder of the score. */
	 public PlayerWrapper getScoreHolder(){
		// A new PlayerWrapper on every call.
		return new PlayerWrapper(me.getScoreHolder());
	}
	
	/** Returns the formatted name of the score holder. */
	public String getScoreHolderDisplayName(){
		return me.getScoreHolderDisplayName();
	}
	
	/** \@Hide */
	@Hide
	public void getScoreHolderDisplayName(CharArrayBuffer arg0){
		// Fills the caller's buffer rather than returning a string.
		me.getScoreHolderDisplayName(arg0);
	}
	
	/** Loads the image given by the score holder's icon image Uri into the provided ImageView. */
	public void loadScoreHolderIconImageUri(BA ba, ImageViewWrapper iv){
		// Passes the underlying ImageView, not the B4A wrapper.
		loadUriIntoImageview(me.getScoreHolderIconImageUri(), iv.getObject(), ba);
	}
	
	/** Loads the image given by the score holder's hi-res image Uri into the provided ImageView. */
	public void loadScoreHolderHiResImageUri(BA ba, ImageViewWrapper iv){
		loadUriIntoImageview(me.getScoreHolderHiResImageUri(), iv.getObject(), ba);
	}
	
	 /**
	  * A null Uri loads nothing and leaves the ImageView's current image in place.
	  */
	 private void loadUriIntoImageview(Uri uri, ImageView iv, BA ba){
	    	if (uri != null){
	    		// A new ImageManager is created on each load.
	    		ImageManager im = ImageManager.create(ba.context);
	    		im.loadImage(iv, uri);
	    	}
    }
	 
	 /** Gets the timestamp (in millis) associated with the score. */
	 public long getTimestampMillis(){
		 return me.getTimestampMillis();
	 }

	
}
