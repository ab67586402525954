package b4a.game.helper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.BA.Version;
import anywheresoftware.b4a.IOnActivityResult;

import b4a.game.helper.GameHelper.GameHelperListener;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.ArrayList;

/** This is the basic Helper used for all available services (Games, Plus, AppState and All together)
 * */
@ShortName("gGoogleGameService")
@Version(0.85f)
@ActivityObject
public class GameService implements GameHelperListener {
	
	protected Activity mActivity;
	protected GameHelper mHelper;
	
	/**
	 * Client flags are bits meant to be OR-ed; CLIENT_ALL is 1 | 2 | 4 = 7.
	 */
	public static final int CLIENT_GAMES = 1;
	public static final int CLIENT_PLUS = 2;
	public static final int CLIENT_APPSTATE = 4;
	public static final int CLIENT_ALL = 7;
	
	final int RC_RESOLVE = 5000, RC_UNUSED = 5001;
	
	/**
	 * Only the games client is requested unless setRequestedClients runs before initialize,
	 * because setup reads this value there.
	 */
	protected int mRequestedClients = CLIENT_GAMES;

	private BA mBA;
	private String eventName;

	/** @exclude */
	@Hide
	public void BaseGameServiceWithClients(int ClientsBitFlag){
		// This has effect only when called before initialize; setup has already read the flags
		// afterwards.
		setRequestedClients(ClientsBitFlag);
	}
	
	/** @exclude */
	protected void setRequestedClients(int requestedClients) {
		mRequestedClients = requestedClients;
	}
	
	/** @exclude */
	@Hide
	@Override
	public void onSignInFailed() {
		mBA.raiseEvent(this, eventName +"_onsigninfailed");
	}
	
	/** @exclude */
	@Hide
	@Override
	public void onSignInSucceeded() {
		mBA.raiseEvent(this, eventName +"_onsigninsucceeded");
	}
	
	/** @exclude */
	@Hide
	@Override
	public void onSignOutComplete() {
		mBA.raiseEvent(this, eventName +"_onsignoutcomplete");
	}

	/** Initializes the GameService<br>
	 * Events called: _onSignInFailed, _onSignInSucceeded, _onSignOutComplete, _onDisconnected<br>*/
	public void initialize(BA ba, String eventName) {
		mActivity = ba.activity;
		mHelper = new GameHelper(ba, mActivity);
		this.mBA = ba;
		// Lowercased with BA.cul so the prefix matches the lowercase suffixes used when raising
		// events.
		this.eventName = eventName.toLowerCase(BA.cul);
		
		// setup runs last, after mBA and eventName are set, because the listener callbacks raise
		// events through both.
		mHelper.setup(this, mRequestedClients);
	}
	
	/** call mHelper.beginUserInitiatedSignIn(); */
	public void beginUserInitiatedSignIn(){
		mHelper.beginUserInitiatedSignIn();
	}
	
	/** call mHelper.signOut(); */
	public void signOut() {
		mHelper.signOut();
	}
	
	/** call mHelper.isSignedIn(); */
	public boolean isSignedIn() {
		return mHelper.isSignedIn();
	}
	
	/** calls mHelper.onStart if the GamesClient is neither connected nor connecting. */
	public void onStart(BA ba, boolean KeepAlive) {
		// Does nothing while the games client is connected or still connecting, so repeated calls
		// start no new attempt.
		if(!(mHelper.getGamesClient().isConnected()) && (!(mHelper.getGamesClient().isConnecting()))){
			mHelper.onStart(ba, ba.activity, KeepAlive);
		}
	}
	
	/** Shows the achievements in a seperate activity 
	 * @param BA ba
	 * */
	public void showAchievements(BA ba){
		// When not signed in, nothing is shown and no error is raised.
		if (mHelper.isSignedIn()){
			Intent intent = new Intent(mHelper.getGamesClient().getAchievementsIntent());
			// The handler is kept in the shared field ion; each show call replaces the one stored
			// before.
			ion = new IOnActivityResult() {
				
				@Override
				public void ResultArrived(int resultCode, Intent data) {
					
				}
			};
			ba.startActivityForResult(ion, intent);
		}
	}
	
	/** Enables the debug log of the underlying GameHelper. 
	 * @param boolean enabled*/
	public void setEnableDebugLogging(boolean enabled){
		mHelper.setEnableDebugLogging(enabled);
	}
	
	/** Returns if the underlying GameHelper is logging*/
	public boolean getEnableDebugLogging(){
		return mHelper.getEnableDebugLogger();
	}
	
	/** Shows the leaderboards of the online game
	 * @param BA ba
	 * @param String leaderboardID
	 * */
	public void showLeaderboards(BA ba, String leaderboardID){
		if(mHelper.isSignedIn()){
			Intent intent = new Intent(mHelper.getGamesClient().getLeaderboardIntent(leaderboardID));
			ion = new IOnActivityResult() {
				@Override
				public void ResultArrived(int resultCode, Intent data) {
					
				}
			};
			ba.startActivityForResult(ion, intent);
		}
	}

	/** needs to be called directly in the onStop event of the Activity
	 * @param boolean KeepAlive defines whether the connection should stay alive after the onStop event occurs */
	public void onStop(boolean KeepAlive) {
		mHelper.onStop(KeepAlive);
	}

	public GameClientWrapper gcw;
	private GameClientWrapper myGCW;
	/** a Wrapper for the GamesClient of the InnerAPI. Returns null if not signed in. */
	public GameClientWrapper getGamesClient(){
		// Signing out also drops the cached wrapper, so a later sign-in builds a fresh one.
		if (!mHelper.isSignedIn()){
			myGCW = null;
			return null;
		}
		if (myGCW == null){
			this.myGCW = new GameClientWrapper(mHelper, mBA, eventName);
			return this.myGCW;
		} else {
			// Reference comparison: the wrapper is reused only while the helper still holds the
			// same games client instance.
			if (myGCW.me == mHelper.getGamesClient()){
				return this.myGCW;
			}
			myGCW = new GameClientWrapper(mHelper, mBA, eventName);
			return this.myGCW;
		}
	}
	
	boolean mWaitRoomDismissedFromCode = false;

	@Hide
	public void showWaitingRoom(BA ba, Room room) {
		// Reset on every call, even when not signed in.
		mWaitRoomDismissedFromCode = false;
		// Being signed in here means getGamesClient() below returns a wrapper, not null.
		if (mHelper.isSignedIn()){
			// minimum number of participants required before the game can start
			Intent i = getGamesClient().getRealTimeWaitingRoomIntent(room, 2);
			ion = new IOnActivityResult() {
				@Override
				public void ResultArrived(int resultCode, Intent data) {
					
				}
			};
			ba.startActivityForResult(ion, i);
		}
	}
	
	/** Sets the message which is displayed in the SignInDialog. 
	 * @param String SigningInMessage: Message which is displayed while the account gets logged in. can be null
	 * @param String SigningOutMessage: Message which is displayed while the account gets signed out. can be null
	 * */
	public void setSignInMessages(String SigningInMessage, String SigningOutMessage){
		mHelper.setSigningInMessage(SigningInMessage);
		mHelper.setSigningOutMessage(SigningOutMessage);
	}
	
	/** \@Hide */
	@Hide
	public boolean onActivityResult(int requestCode, int responseCode, Intent intent){
		Toast.makeText(mBA.context, "onActivityResult", Toast.LENGTH_LONG).show();
		mHelper.onActivityResult(requestCode, responseCode, intent);
		// Always returns false, whatever the request code.
		return false;
	}
	
	private IOnActivityResult ion;
	final static int RC_SELECT_PLAYERS = 10000;
    final static int RC_INVITATION_INBOX = 10001;
    final static int RC_WAITING_ROOM = 10002;
    
    // Room ID where the currently active game is taking place; null if we're
    // not playing.
    String mRoomId = null;

    // Are we playing in multiplayer mode?
    boolean mMultiplayer = false;
    
    // The participants in the currently active game
    ArrayList<Participant> mParticipants = null;

    // My participant ID in the currently active game
    String mMyId = null;

    // If non-null, this is the id of the invitation we received
    String mIncomingInvitationId = null;

    // Message buffer for sending messages
    byte[] mMsgBuf = new byte[2];
	

	/** \@Hide */
	@Hide
	@Override
	public void onDisconnected() {
		mBA.raiseEvent(this, eventName + "_ondisconnected");
	}
}
