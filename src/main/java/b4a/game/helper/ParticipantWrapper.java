package b4a.game.helper;

import android.database.CharArrayBuffer;
import android.net.Uri;
import android.os.Parcel;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Participant;

/**
 * Wraps me; it is set by setParticipant or assigned directly, as InvitationWrapper.getInviter
 * does.
 */
@ShortName("gParticipant")
public class ParticipantWrapper implements Participant{

	public static final int CONTENTS_FILE_DESCRIPTOR = Participant.CONTENTS_FILE_DESCRIPTOR;
	public static final int PARCELABLE_WRITE_RETURN_VALUE = Participant.PARCELABLE_WRITE_RETURN_VALUE;
	
	/**
	 * Null until set; every forwarding method dereferences it and throws NullPointerException
	 * before that.
	 */
	Participant me = null;
	
	public static final int STATUS_DECLINED = Participant.STATUS_DECLINED;
	public static final int STATUS_INVITED = Participant.STATUS_INVITED;
	public static final int STATUS_JOINED = Participant.STATUS_JOINED;
	public static final int STATUS_LEFT = Participant.STATUS_LEFT;
	
	/** \@Hide */
	@Hide
	public void ParticpantWrapper(Participant p){
		// Sets me like setParticipant but returns nothing.
		me = p;
	}
	
	/** \@Hide */
	@Hide
	public ParticipantWrapper setParticipant(Participant p){
		me = p;
		// Returns this so creation and setting fit in one expression, e.g. new
		// ParticipantWrapper().setParticipant(p).
		return this;
	}
	
	public int describeContents() {
		return me.describeContents();
	}
	
	public void writeToParcel(Parcel dest, int flag) {
		me.writeToParcel(dest, flag);
	}
	
	public Participant freeze() {
		return me.freeze();
	}
	
	/** Not supported; always returns 0. */
	public int getCapabilities() {
		// Always 0, whatever the wrapped participant reports.
		return 0;
	}
	
	/** gets the display name of this user. */
	public String getDisplayName() {
		return me.getDisplayName();
	}
	
	/** \@Hide */
	@Hide
	public Uri getHiResImageUri() {
		return me.getHiResImageUri();
	}
	
	/** \@Hide */
	@Hide
	public Uri getIconImageUri() {
		return me.getIconImageUri();
	}
	
	/** gets the unique identifier of this participant in the context of the current game. */
	public String getParticipantId() {
		return me.getParticipantId();
	}
	
	/** Use getPlayerWrapper to access the player. */
	@Hide
	public Player getPlayer() {
		return me.getPlayer();
	}
	
	/** Gets the Player object of this participant. */
	public PlayerWrapper getPlayerWrapper(){
		// A new PlayerWrapper on every call, given the wrapped participant's Player.
		PlayerWrapper pw = new PlayerWrapper();
		pw.setPlayerWrapper(me.getPlayer());
		return pw;
	}
	
	/** Gets the status of this participant: Possible values are<br>
	 * STATUS_DECLINED, STATUS_INVITED, STATUS_JOINED, STATUS_LEFT. */
	public int getStatus() {
		return me.getStatus();
	}
	
	/** Returns whether or not this Participant is connected to the realtime room. */
	public boolean isConnectedToRoom() {
		return me.isConnectedToRoom();
	}
	
	/** \@Hide */
	@Hide
	public void getDisplayName(CharArrayBuffer buffer) {
		me.getDisplayName(buffer);
	}
	
	/** loads the HighResImageUri into an imageviews. */
	public void loadHiResImageUri(BA ba, ImageViewWrapper iv){
		// Passes the underlying ImageView, not the B4A wrapper.
		loadUriIntoImageview(me.getHiResImageUri(), iv.getObject(), ba);
	}
	
	/** loads the IconImageUri into an imageviews. */
	public void loadIconImage(BA ba, ImageViewWrapper iv){
		loadUriIntoImageview(me.getIconImageUri(), iv.getObject(), ba);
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
	
    /** Always returns false. */
    public boolean isDataValid(){
    	// Does not read me, so it returns false even when no participant is set.
    	return false;
    }
	public String aK() {
		return null;
	}
	public int aL() {
		return 0;
	}
	public String ci() {
		return null;
	}


}
