/*
 * Exposes the formatted score, raw score and new-best flag of a submitted score's result as
 * methods, by reading the result's public fields.
 */
package b4a.game.helper;

import anywheresoftware.b4a.BA;

import com.google.android.gms.games.leaderboard.SubmitScoreResult;

@BA.ShortName("gSubmitScoreResult.Result")

public class ResultWrapper {
    private SubmitScoreResult.Result me;

    @BA.Hide
    public ResultWrapper(SubmitScoreResult.Result r) {
        this.me = r;
    }

    public String formattedScore() {
        return me.formattedScore;
    }

    public boolean newBest() {
        return me.newBest;
    }

    public long rawScore() {
        return me.rawScore;
    }


}
