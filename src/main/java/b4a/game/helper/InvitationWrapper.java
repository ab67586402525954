/*
 * Presents a multiplayer invitation to the scripting side by forwarding most Invitation calls to
 * the instance held in me. The game and inviter come back as new GameWrapper and
 * ParticipantWrapper objects, while several interface methods return fixed values without
 * forwarding.
 */
package b4a.game.helper;

import android.os.Parcel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

@ShortName("gInvitation")
public class InvitationWrapper implements Invitation{
	
	/** \@Hide */
	@Hide
	public InvitationWrapper(){
		
	}

	/**
	 * Starts null and neither constructor sets it, so every forwarding method throws
	 * NullPointerException until code in this package assigns it.
	 */
	protected Invitation me = null;
	
	/** \@Hide */
	@Hide
	public InvitationWrapper(BA ba){
		
	}
	
	public int describeContents() {
		return me.describeContents();
	}
	/** \@Hide */
	@Hide
	public void writeToParcel(Parcel arg0, int arg1) {
		
	}
	/** \@Hide */
	@Hide
	public Invitation freeze() {
		return null;
	}
	public ArrayList<Participant> getParticipants() {
		return me.getParticipants();
	}
	public long getCreationTimestamp() {
		return me.getCreationTimestamp();
	}
	
	/** gets the Game object, associated with this invitation.*/
	public GameWrapper getgGame() {
		// Each call builds a new wrapper and uses setObject directly, so
		// GameWrapper.innerInitialize never runs on it.
		GameWrapper gw = new GameWrapper();
		gw.setObject(this.me.getGame());
		
		return gw;
	}
	/** \@Hide */
	@Hide
	public Game getGame() {
		// Returns null; scripts get the game through getgGame instead.
		return null;
	}
	public String getInvitationId() {
		return me.getInvitationId();
	}
	public ParticipantWrapper getInviter() {
		// The inviter is stored straight into the wrapper's package-visible field, with no copy.
		ParticipantWrapper pw = new ParticipantWrapper();
		pw.me = me.getInviter();
		return pw;
	}
	public int getVariant() {
		return 0;
	}
	public boolean isDataValid() {
		return false;
	}
	public int aJ() {
		return 0;
	}
	public int ch() {
		return 0;
	}

}
