/*
 * Adapts a Google Play Games Achievement for B4A under the short name gAchievement by holding one
 * wrapped instance and forwarding each exposed getter to it. Members marked BA.Hide stay out of
 * B4A code but still satisfy the Achievement interface.
 */
package b4a.game.helper;

import android.database.CharArrayBuffer;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.achievement.Achievement;

@BA.ShortName("gAchievement")
public class AchievementWrapper implements Achievement{
	/**
	 * Mirrors the library's state and type codes so B4A code can compare them with the results of
	 * getState and getType.
	 */
	public static final int STATE_HIDDEN = Achievement.STATE_HIDDEN;
	public static final int STATE_REVEALED = Achievement.STATE_REVEALED;
	public static final int STATE_UNLOCKED = Achievement.STATE_UNLOCKED;
	public static final int TYPE_STANDARD = Achievement.TYPE_STANDARD;
	public static final int TYPE_INCREMENTAL = Achievement.TYPE_INCREMENTAL;
	/**
	 * The wrapped achievement that every forwarding getter reads; it stays null after the
	 * no-argument constructor.
	 */
	Achievement me;
	public AchievementWrapper(){
		me = null;
	}
	@BA.Hide
	public AchievementWrapper(Achievement me){
		this.me = me;
	}
	public String getAchievementId(){
		return me.getAchievementId();
	}
	public int getCurrentSteps(){
		return me.getCurrentSteps();
	}
	public String getDescription() {
		return me.getDescription();
	}
	@BA.Hide
	public void getDescription(CharArrayBuffer buffer) {
		
	}
	public String getFormattedCurrentSteps(){
		return me.getFormattedCurrentSteps();
	}
	@BA.Hide
	public void getFormattedCurrentSteps(CharArrayBuffer whichBuffer){
		
	}
	public String getFormattedTotalSteps() {
		return me.getFormattedTotalSteps();
	}
	@BA.Hide
	public void getFormattedTotalSteps(CharArrayBuffer whichBuffer) {
		
	}
	public long getLastUpdatedTimestamp() {
		return me.getLastUpdatedTimestamp();
	}
	public String getName() {
		return me.getName();
	}
	@BA.Hide
	public void getName(CharArrayBuffer buffer) {
		
	}
	@BA.Hide
	public Player getPlayer(){
		return me.getPlayer();
	}
	/**
	 * Gives B4A a wrapped player instead of the raw Player, returning what setPlayerWrapper yields
	 * for this achievement's player.
	 */
	public PlayerWrapper getPlayerObject(){
		PlayerWrapper p =  new PlayerWrapper();
		return p.setPlayerWrapper(me.getPlayer());
	}
	@BA.Hide
	public Uri getRevealedImageUri() {
		return null;
	}
	public int getState() {
		return me.getState();
	}
	public int getTotalSteps() {
		return me.getTotalSteps();
	}
	public int getType() {
		return me.getType();
	}
	@BA.Hide
	public Uri getUnlockedImageUri() {
		return null;
	}
	
}
