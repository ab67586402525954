package b4a.game.helper;

import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;

import com.google.android.gms.games.leaderboard.LeaderboardVariant;

/**
 * Every method forwards to me except getPlayerScoreTag.
 */
@ShortName("gLeaderboardVariant")
public class LeaderboardVariantWrapper implements LeaderboardVariant{

	protected LeaderboardVariant me;
	
	/** \@Hide */
	@Hide
	public LeaderboardVariantWrapper(LeaderboardVariant me){
		// Not null-checked; with null, every getter except getPlayerScoreTag throws
		// NullPointerException.
		this.me = me;
	}
	
	/** Indicates that the score is "public" and world-visible*/
	public static final int COLLECTION_PUBLIC = LeaderboardVariant.COLLECTION_PUBLIC;
	
	/** Indicates that the score is visible only to the player's social circle. */
	public static final int COLLECTION_SOCIAL = LeaderboardVariant.COLLECTION_SOCIAL;

	public static final int NUM_TIME_SPANS = LeaderboardVariant.NUM_TIME_SPANS;
	
	/** Time span for a leaderboard: daily. */
	public static final int TIME_SPAN_DAILY = LeaderboardVariant.TIME_SPAN_DAILY;
	
	/** Time span for a leaderboard: weekly. */
	public static final int TIME_SPAN_WEEKLY = LeaderboardVariant.TIME_SPAN_WEEKLY;
	
	/** Time span for a leaderboard: all time- */
	public static final int TIME_SPAN_ALL_TIME = LeaderboardVariant.TIME_SPAN_ALL_TIME;
	
	/** Player rank is unknown or not available. */
	public static final int PLAYER_RANK_UNKNOWN = LeaderboardVariant.PLAYER_RANK_UNKNOWN;
	
	/** Player score is unknown or not available. */
	public static final int PLAYER_SCORE_UNKNOWN = LeaderboardVariant.PLAYER_SCORE_UNKNOWN;
	
	/** Number of scores is unknown or not available. */
	public static final int NUM_SCORES_UNKNOWN = LeaderboardVariant.NUM_SCORES_UNKNOWN;
	
	/** Gets the leaderboard collection that is associated with the score variant: Must be one of COLLECTION_PUBLIC or COLLECTION_SOCIAL */
	public int getCollection() {
		return me.getCollection();
	}
	
	/** Gets a string representation of the player's rank for this leaderboard */
	public String getDisplayPlayerRank() {
		return me.getDisplayPlayerRank();
	}
	
	/** Gets a string representation of the player's score for this leaderboard */
	public String getDisplayPlayerScore() {
		return me.getDisplayPlayerScore();
	}
	
	/** Gets the number of scores available for this leaderboard. */
	public long getNumScores() {
		return me.getNumScores();
	}
	
	/** Gets the player's rank for this leaderboard. */
	public long getPlayerRank() {
		return me.getPlayerRank();
	}
	
	/** Not supported; always returns null. */
	public String getPlayerScoreTag() {
		// Does not read me, so this works even when me is null.
		return null;
	}
	
	/** Gets the player's raw score for this leaderboard. */
	public long getRawPlayerScore() {
		return me.getRawPlayerScore();
	}
	
	/** Gets the time span of the leaderboard variant: returns one of
	 *  TIME_SPAN_ALL_TIME, TIME_SPAN_DAILY or TIME_SPAN_WEEKLY.*/
	public int getTimeSpan() {
		return me.getTimeSpan();
	}
	
	/** Indicates whether the data in this instance references the current player. */
	public boolean hasPlayerInfo() {
		// When false, the player rank and score getters carry no player data.
		return me.hasPlayerInfo();
	}

}
