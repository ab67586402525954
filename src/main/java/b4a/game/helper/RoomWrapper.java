/*
 * Adapts a Google Play Games real-time Room for B4A code by forwarding each getter to the held
 * room. The room comes from the two-argument constructor or from setRoom, and the B4A-facing
 * constructors leave it unset. getParticipantIds and getParticipants copy the room's lists into
 * new B4A Lists on every call. createRoom passes a RoomConfig to the client held by a
 * GameClientWrapper.
 */
package b4a.game.helper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

@BA.ShortName("gRoom")
@BA.ActivityObject
public class RoomWrapper  {
	private Room me;

	public static final int VARIANT_ANY = -1;
	public static final int RC_INVITATION_INBOX = 10001;
    public static final int RC_WAITING_ROOM = 10002;
    public static final int RC_SELECT_PLAYERS = 10000;
    
	/**
	 * Leaves the room null until setRoom is called.
	 */
	public RoomWrapper(BA ba) {
	}
	public RoomWrapper(BA ba, Room room) {
		me = room;
	}
	public RoomWrapper() {
		me = null;
	}
	

	
    public static final int STATUS_INVITING = 0;
    public static final int STATUS_AUTO_MATCHING = 1;
    public static final int STATUS_CONNECTING = 2;
    public static final int STATUS_ACTIVE = 3;
    public static final int STATUS_NULL = 111;
	
	    
	public void initialize(BA ba, String EventName) {
		EventName = EventName.toLowerCase(BA.cul);
	}
	
	public long getCreationTimestamp(){
		return me.getCreationTimestamp();
	}
	public String getCreatorId(){
		return me.getCreatorId();
	}
	public String getDescription(){
		return me.getDescription();
	}
	public String getParticipantId(String playerId){
		return me.getParticipantId(playerId);
	}
	public List getParticipantIds() {
		List y = new List();
		// A B4A List must be initialized before Add is used on it.
		y.Initialize();
		java.util.List<String> x = me.getParticipantIds();
		for (String p : x){
			y.Add(p);
		}
		return y;
	}
	public List getParticipants() {
		List y = new List();
		y.Initialize();
		java.util.List<Participant> x = me.getParticipants();
		for (Participant p : x){
			// The participant is stored directly in the wrapper's package-visible field, since the
			// wrapper is built without arguments.
			ParticipantWrapper pw = new ParticipantWrapper();
			pw.me = p;
			y.Add(pw);
		}
		return y;
	}
	public int getParticipantStatus(String playerId){
		return me.getParticipantStatus(playerId);
	}
	public String getRoomId(){
		return me.getRoomId();
	}
	public int getStatus() {
		
		// An unset room reports STATUS_NULL (111) instead of failing. The other getters use the
		// room without this check, so test getStatus first.
		if (me == null) {
			return STATUS_NULL;
		} else {
			return me.getStatus();
		}
		
	}
	


	public void setRoom(Room room) {
		me = room;
	}
	@BA.Hide
	protected Room getRoom() {
		return me;
	}
	void showWaitingRoom(GameClientWrapper game){
	}
	public void createRoom(GameClientWrapper game, RoomConfig roomConfig) {
		// Goes through the client in game.me, not through the room held here, so it works while
		// this wrapper has no room.
		game.me.createRoom(roomConfig);
	}
	


}
