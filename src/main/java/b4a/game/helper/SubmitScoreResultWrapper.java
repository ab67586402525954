/*
 * Exposes a leaderboard SubmitScoreResult to B4A by forwarding each getter to the result given at
 * construction.
 */
package b4a.game.helper;

import anywheresoftware.b4a.BA;

import com.google.android.gms.games.leaderboard.SubmitScoreResult;

@BA.ShortName("gSubmitScoreResult")
public class SubmitScoreResultWrapper{

	public SubmitScoreResultWrapper(SubmitScoreResult submitscoreresult) {
		me = submitscoreresult;
	}
	private SubmitScoreResult me;
	public String getLeaderboardId() {
		return me.getLeaderboardId();
	}
	public String getPlayerId(){
		return me.getPlayerId();
	}
	/**
	 * A new ResultWrapper is made on each call.
	 */
	public ResultWrapper getScoreResult(int timeSpan) {
		return new ResultWrapper(me.getScoreResult(timeSpan));	
	}
	public int getStatusCode(){
		return me.getStatusCode();
	}
	public String toString(){
		return me.toString();
	}
}
