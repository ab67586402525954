/*
 * Drives real-time multiplayer for B4A. It builds a RoomConfig, registers itself as the room,
 * status, message and invitation listener, and turns each callback into a B4A event named after
 * the lowercased event prefix, such as prefix_onroomcreated. initialize must run first, since it
 * creates the builder and stores the BA that raises events. Setters then adjust the builder, and
 * createRoom or joinRoom build it and hand it to the games client. Results from the player picker,
 * waiting room and invitation inbox come back as events, as do reports for reliable message sends.
 */
package b4a.game.helper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.OnInvitationsLoadedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeReliableMessageSentListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("gRoomConfig")
@BA.ActivityObject
public class RoomConfigWrapper implements OnInvitationReceivedListener, RealTimeMessageReceivedListener, RoomStatusUpdateListener, RoomUpdateListener, OnInvitationsLoadedListener, OnPlayersLoadedListener, RealTimeReliableMessageSentListener {
    /**
     * RESULT_OK and RESULT_CANCELED match Android's Activity result codes. They are compared
     * against the resultCode that each launched activity returns.
     */
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_LEFT_ROOM = 10005;
    public static final int RESULT_OK = -1;
    private String TAG = "RoomConfigWrapper";
    private boolean mLog = false;
    private String eventName;
    public RealTimeMessage RTMessage;
    private BA mBA = null;
    /**
     * Callback for the activity launched last. Each UI launch overwrites it with that launch's
     * callback.
     */
    private IOnActivityResult ion = null;
    /**
     * Created by initialize. setVariant, setSocketCommunicationEnabled, createRoom and joinRoom
     * skip their work while it is null, but addPlayerToInvite and addPlayersToInvite use it
     * directly.
     */
    private RoomConfig.Builder myBuilder = null;
    /**
     * Auto-match bundle from setMatchCriteria. It stays null until that call and is applied only
     * in createRoom.
     */
    private Bundle myMatchCriteria;

    public RoomConfigWrapper() {
    }

    @BA.Hide
    public RoomConfigWrapper(BA ba) {
        this.mBA = ba;

    }

    /**
     * Passes this object to RoomConfig.builder as the RoomUpdateListener, then also as the message
     * and status listener, so every room callback below lands here. The invitation listener is
     * registered only when the client wrapper holds a client. Lowercasing with BA.cul makes every
     * event name built later lowercase; for example, MyRoom becomes myroom_onroomcreated.
     */
    public void initialize(BA ba, String eventname, GameClientWrapper gameClient) {
        debugLog("entering RCW initialize: " + this.mBA + " : " + eventname + " : " + gameClient);
        this.mBA = ba;
        myBuilder = RoomConfig.builder(this);
        myBuilder.setMessageReceivedListener(this);
        myBuilder.setRoomStatusUpdateListener(this);
        if (gameClient.me != null) {
            debugLog("inviteListenerRegistered");
            gameClient.me.registerInvitationListener(this);
        }
        debugLog("initialized");

        eventName = eventname.toLowerCase(BA.cul);
        debugLog(eventName + " is eventName");
    }

    public String getInvitationId(GameService gs) {
        return gs.mHelper.getInvitationId();
    }

    public void setVariant(int variant) {
        if (myBuilder != null)
            myBuilder.setVariant(variant);
    }

    public void setEnableDebugLogging(boolean b) {
        mLog = b;
    }

    public boolean getEnableDebugLogging() {
        return mLog;
    }

    /**
     * Only stores the bundle; it reaches the builder when createRoom runs. For example, 1, 3, 0
     * asks for one to three auto-matched players with no exclusive bit mask.
     */
    public void setMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
        myMatchCriteria = RoomConfig.createAutoMatchCriteria(minAutoMatchPlayers, maxAutoMatchPlayers, exclusiveBitMask);
    }

    public void setSocketCommunicationEnabled(boolean b) {
        if (myBuilder != null)
            myBuilder.setSocketCommunicationEnabled(b);
    }

    /**
     * Does nothing, and raises no event, when the client is not connected. Otherwise it opens the
     * player picker. On RESULT_OK, handleResult raises oninviteplayerscomplete with the chosen
     * player IDs; on any other code, the same event carries null.
     */
    public void invitePlayers(final BA ba, final GameClientWrapper gameClient, int minAutomatchPlayers, int maxAutomatchPlayers) {

        if (gameClient.me.isConnected()) {
            Intent intent = new Intent(gameClient.me.getSelectPlayersIntent(minAutomatchPlayers, maxAutomatchPlayers));
            ion = new IOnActivityResult() {

                @Override
                public void ResultArrived(int resultCode, Intent intent) {
                    if (resultCode == RESULT_OK) {
                        handleResult(resultCode, intent, ba, gameClient);
                    } else {
                        ba.raiseEvent(this, eventName + "_oninviteplayerscomplete", new Object[]{null});
                    }

                }

            };

            ba.startActivityForResult(ion, intent);
        }
    }

    /**
     * Reads the chosen invitee IDs from EXTRA_PLAYERS. The auto-match bounds default to 0 when
     * absent and are only logged. Logging is skipped when both are 0, for example min 0 and max 0.
     */
    private void handleResult(int resultCode, Intent intent, BA ba, GameClientWrapper gameClient) {
        debugLog("Select players UI succeeded.");

        ArrayList p = intent.getStringArrayListExtra(GamesClient.EXTRA_PLAYERS);
        debugLog("Invitee count: " + p.size());

        final int minAutoMatchPlayers = intent.getIntExtra(GamesClient.EXTRA_MIN_AUTOMATCH_PLAYERS, 0);
        final int maxAutoMatchPlayers = intent.getIntExtra(GamesClient.EXTRA_MAX_AUTOMATCH_PLAYERS, 0);
        if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
            debugLog("Automatch criteria: " +
                    RoomConfig.createAutoMatchCriteria(
                            minAutoMatchPlayers, maxAutoMatchPlayers, 0));
        }
        ba.raiseEvent(this, eventName + "_oninviteplayerscomplete", p);

    }

    /**
     * Needs initialize to have run first, because the builder is used here without a null check.
     */
    public void addPlayerToInvite(String stri) {
        myBuilder.addPlayersToInvite(stri);
    }

    /**
     * Applies any stored auto-match criteria, builds the config and asks the client to create the
     * room; the outcome arrives later in onRoomCreated. Any exception is caught and only logged,
     * so the caller sees no error. With no builder, nothing happens.
     */
    public void createRoom(final GameClientWrapper gameClient) {
        try {
            debugLog("Create Room");
            if (myBuilder != null) {
                if (myMatchCriteria != null) {
                    debugLog("used Auto match criteria");
                    myBuilder.setAutoMatchCriteria(myMatchCriteria);
                    debugLog("Set Auto Match Criteria");
                }
                debugLog("Creating Room");
                gameClient.me.createRoom(myBuilder.build());
                debugLog("Room Created");
                debugLog("Exiting createRoom");
            }
        } catch (Exception gse) {
            debugLog(gse.toString());
        }
    }

    public void addPlayersToInvite(ArrayList<java.lang.String> strings) {
        debugLog("added player String");
        myBuilder.addPlayersToInvite(strings);
    }

    /**
     * Uses mBA rather than a passed BA, so the wrapper needs a BA from initialize or from the BA
     * constructor. The resultCode and raw Intent go straight to onwaitingroomresponse without any
     * check of the code.
     */
    public void showWaitingRoom(RoomWrapper room, final GameClientWrapper gameClient, int waitingRoomSize) {
        Intent intent = gameClient.me.getRealTimeWaitingRoomIntent(room.getRoom(), waitingRoomSize);
        ion = new IOnActivityResult() {

            @Override
            public void ResultArrived(int resultCode, Intent intent) {
                debugLog("Waiting Room Done");
                mBA.raiseEvent(this, eventName + "_onwaitingroomresponse", resultCode, intent);

            }
        };
        mBA.startActivityForResult(ion, intent);
    }

    /**
     * On RESULT_OK the event carries a wrapper around the invitation taken from EXTRA_INVITATION;
     * on any other code it carries null. The resultCode is always passed, so handlers can tell the
     * cases apart.
     */
    public void seeInvitations(final GameClientWrapper gameClient) {
        Intent intent = gameClient.me.getInvitationInboxIntent();
        ion = new IOnActivityResult() {

            @Override
            public void ResultArrived(int resultCode, Intent intent) {
                InvitationWrapper invite = new InvitationWrapper();
                if (resultCode == RESULT_OK) {
                    debugLog("Invitation inbox UI succeeded.");
                    Bundle extras = intent.getExtras();
                    Invitation oInvite = (Invitation) extras.getParcelable(GamesClient.EXTRA_INVITATION);
                    invite.me = oInvite;
                } else {
                    invite = null;
                }

                debugLog("Invitation done");
                mBA.raiseEvent(this, eventName + "_oninvitationscomplete",
                        resultCode, invite);

            }
        };
        mBA.startActivityForResult(ion, intent);
    }

    /**
     * Reuses the same builder, so the listeners and any invitees, variant or socket setting
     * applied earlier go into this config too. joinRoom itself does not apply the stored
     * auto-match bundle. The whole call is skipped while the builder is null.
     */
    public void joinRoom(String otherInviteId, final GameClientWrapper gameClient) {
        if (myBuilder != null) {
            myBuilder.setInvitationIdToAccept(otherInviteId);
            gameClient.me.joinRoom(myBuilder.build());
        }
    }

    /**
     * Passes this as the sent listener, so delivery is reported later through
     * onRealTimeMessageSent. The return value is the client's value for the send, or 7001 when the
     * call throws, for example when room.getRoom() is null.
     */
    public int sendReliableRealTimeMessage(RoomWrapper room, GameClientWrapper gameClient, String partID, byte[] message) {
        int temp;
        try {
            debugLog("Message: " + message);
            temp = gameClient.me.sendReliableRealTimeMessage(this, message, room.getRoom().getRoomId(), partID);
        } catch (Exception e) {
            debugLog(e.toString());
            temp = 7001;
        }
        return temp;
    }


    /**
     * Works like the reliable send but has no delivery callback. A thrown exception again yields
     * 7001.
     */
    public int sendUnreliableRealTimeMessage(RoomWrapper room, GameClientWrapper gameClient, String partID, byte[] message) {
        int temp;
        try {
            temp = gameClient.me.sendUnreliableRealTimeMessage(message, room.getRoom().getRoomId(), partID);
        } catch (Exception e) {
            debugLog(e.toString());
            temp = 7001;
        }
        return temp;


    }

    @BA.Hide
    @Override
    public void onRealTimeMessageSent(int statusCode, int tokenID, String partID) {

        // Reports the outcome of each reliable send with its statusCode, tokenID and recipient
        // participant ID.
        mBA.raiseEvent(this, eventName + "_onrealtimemessagesent", statusCode, tokenID, partID);

    }

    @BA.Hide
    @Override
    public void onInvitationReceived(Invitation invite) {
        debugLog("invite received");
        // Shows a short toast for every received invitation before raising the event, so the user
        // sees it even when no handler exists.
        Toast.makeText(mBA.context, "Got an invite", Toast.LENGTH_SHORT).show();
        InvitationWrapper gi = new InvitationWrapper(mBA);
        gi.me = invite;
        mBA.raiseEvent(this, eventName + "_oninvitationreceived", gi);
    }

    /**
     * Logs and does nothing when the wrapper holds no room. Otherwise it leaves the room with this
     * as listener, so the result arrives in onLeftRoom.
     */
    public void leaveRoom(GameClientWrapper gameClient, RoomWrapper room) {

        if (room.getRoom() == null) {
            debugLog("No Room ID");
        } else {
            debugLog("Room ID = " + room.getRoom().getRoomId());
            gameClient.me.leaveRoom(this, room.getRoom().getRoomId());
        }
    }

    @Override
    public void onConnectedToRoom(Room room) {
        debugLog("Lib: onConnectedToRoom and # participants is " + Integer.toString(room.getParticipants().size()));
        RoomWrapper gmr = new RoomWrapper(mBA, room);

        // Raised with raiseEventFromDifferentThread, as is onpeersconnected, while the other
        // callbacks use raiseEvent.
        mBA.raiseEventFromDifferentThread(this, null, 0, eventName + "_onconnectedtoroom", false, new Object[]{gmr});

        debugLog("Lib: " + eventName + "_onconnectedtoroom");
    }

    @Override
    public void onDisconnectedFromRoom(Room room) {

        // Only shows a toast and logs; no B4A event is raised for a disconnect.
        android.widget.Toast.makeText(mBA.context, "onDisconnectedFromRoom", android.widget.Toast.LENGTH_SHORT).show();
        debugLog("onDisconnectedFromRoom");

    }

    @Override
    public void onPeerDeclined(Room room, List<String> list) {
        // Each peer callback copies the platform's participant ID list into a B4A List, so
        // handlers get a list type that B4A code uses directly. The list is paired with a
        // RoomWrapper around the room.
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        anywheresoftware.b4a.objects.collections.List returnList;
        returnList = new anywheresoftware.b4a.objects.collections.List();
        returnList.Initialize();
        returnList.getObject().addAll(list);

        mBA.raiseEvent(this, eventName + "_onpeerdeclined", gmr, returnList);
        debugLog("onPeerDeclined");
    }

    @Override
    public void onPeerInvitedToRoom(Room room, List<String> list) {
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        anywheresoftware.b4a.objects.collections.List returnList;
        returnList = new anywheresoftware.b4a.objects.collections.List();
        returnList.Initialize();
        returnList.getObject().addAll(list);

        mBA.raiseEvent(this, eventName + "_onpeerinvitedtoroom", gmr, returnList);
        debugLog("onPeerInvitedToRoom");

    }

    @Override
    public void onPeerJoined(Room room, List<String> list) {
        debugLog("onPeerJoined");
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        anywheresoftware.b4a.objects.collections.List returnList;
        returnList = new anywheresoftware.b4a.objects.collections.List();
        returnList.Initialize();
        returnList.getObject().addAll(list);

        mBA.raiseEvent(this, eventName + "_onpeerjoined", gmr, returnList);

    }

    @Override
    public void onPeerLeft(Room room, List<String> list) {

        RoomWrapper gmr = new RoomWrapper(mBA, room);
        anywheresoftware.b4a.objects.collections.List returnList;
        returnList = new anywheresoftware.b4a.objects.collections.List();
        returnList.Initialize();
        returnList.getObject().addAll(list);

        mBA.raiseEvent(this, eventName + "_onpeerleft", gmr, returnList);
        debugLog("onPeerLeft");
    }

    @Override
    public void onPeersConnected(Room room, List<String> list) {
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        anywheresoftware.b4a.objects.collections.List returnList;
        returnList = new anywheresoftware.b4a.objects.collections.List();
        returnList.Initialize();
        returnList.getObject().addAll(list);

        mBA.raiseEventFromDifferentThread(this, null, 0, eventName + "_onpeersconnected", false, new Object[]{gmr, returnList});
        debugLog("onPeersConnected");
    }

    @Override
    public void onPeersDisconnected(Room room, List<String> list) {
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        anywheresoftware.b4a.objects.collections.List returnList;
        returnList = new anywheresoftware.b4a.objects.collections.List();
        returnList.Initialize();
        returnList.getObject().addAll(list);

        mBA.raiseEvent(this, eventName + "_onpeersdisconnected", gmr, returnList);
        debugLog("onPeersDisconnected");
    }

    @Override
    public void onRoomAutoMatching(Room room) {
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        mBA.raiseEvent(this, eventName + "_onroomautomatching", gmr);
        debugLog("onRoomAutoMatching");
    }

    @Override
    public void onRoomConnecting(Room room) {
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        mBA.raiseEvent(this, eventName + "_onroomconnecting", gmr);
        debugLog("onRoomConnecting");
    }

    @Override
    public void onJoinedRoom(int statusCode, Room room) {
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        mBA.raiseEvent(this, eventName + "_onjoinedroom", statusCode, gmr);
        debugLog("onJoinedRoom");
    }

    @Override
    public void onLeftRoom(int statusCode, String roomID) {
        mBA.raiseEvent(this, eventName + "_onleftroom", statusCode, roomID);
        debugLog("onLeftRoom");
    }

    @Override
    public void onRoomConnected(int statusCode, Room room) {
        RoomWrapper gmr = new RoomWrapper(mBA, room);
        mBA.raiseEvent(this, eventName + "_onroomconnected", statusCode, gmr);
        debugLog("onRoomConnected");
    }

    @Override
    public void onRoomCreated(int statusCode, Room room) {
        debugLog("Entered onRoomCreated");
        // Passes the platform Room object as it is, unlike the other room callbacks, which wrap it
        // in a RoomWrapper.
        mBA.raiseEvent(this, eventName + "_onroomcreated", statusCode, room);
    }

    @Override
    public void onRealTimeMessageReceived(RealTimeMessage msg) {
        debugLog("Message Received: " + msg);
        // Unpacks the message so the event carries the raw bytes, the reliability flag and the
        // sender's participant ID rather than a wrapper.
        byte[] message = msg.getMessageData();
        boolean isreliable = msg.isReliable();
        String senderParticipantId = msg.getSenderParticipantId();
        mBA.raiseEvent(this, eventName + "_onrealtimemessagereceived", message, isreliable, senderParticipantId);
    }

    /**
     * Results arrive in onInvitationsLoaded, because this object is passed as the listener.
     */
    public void loadInvitations(GameClientWrapper gameClient) {
        gameClient.me.loadInvitations(this);
    }

    @BA.Hide
    @Override
    public void onInvitationsLoaded(int statusCode, InvitationBuffer iv) {
        anywheresoftware.b4a.objects.collections.List returnList;
        // A count of 0 yields null rather than an empty list, so oninvitationsloaded handlers must
        // test for null.
        if (iv.getCount() > 0) {
            returnList = new anywheresoftware.b4a.objects.collections.List();
            returnList.Initialize();
            for (int i = 0; i < iv.getCount(); i++) {
                Invitation iTemp = iv.get(i);
                InvitationWrapper iw = new InvitationWrapper();
                iw.me = iTemp.freeze();
                returnList.Add(iw);
            }
        } else {
            returnList = null;
        }
        mBA.raiseEvent(this, eventName + "_oninvitationsloaded", returnList);
        debugLog("invitations are in.  There are " + Integer.toString(iv.getCount()));
        // The wrappers hold frozen copies, so the buffer's data is released here.
        iv.close();


    }

    /**
     * maxResult and forceReload go straight to the client. Results arrive in onPlayersLoaded.
     */
    public void loadInvitablePlayers(GameClientWrapper gameClient, int maxResult, boolean forceReload) {
        gameClient.me.loadInvitablePlayers(this, maxResult, forceReload);
    }

    @BA.Hide
    @Override
    public void onPlayersLoaded(int statusCode, PlayerBuffer pl) {
        anywheresoftware.b4a.objects.collections.List returnList;
        // As with invitations, no players yields a null list. Each player is frozen before
        // wrapping, because the buffer is closed right after the event.
        if (pl.getCount() > 0) {
            returnList = new anywheresoftware.b4a.objects.collections.List();
            returnList.Initialize();
            for (int i = 0; i < pl.getCount(); i++) {
                Player pTemp = pl.get(i);
                PlayerWrapper pw = new PlayerWrapper(pTemp.freeze());
                returnList.Add(pw);
            }
        } else {
            returnList = null;
        }
        mBA.raiseEvent(this, eventName + "_onplayersloaded", returnList);
        debugLog("Players are in.  There are " + Integer.toString(pl.getCount()));
        pl.close();
    }


    /**
     * Writes only after setEnableDebugLogging(true) and prefixes the tag. Logging is off by
     * default.
     */
    private void debugLog(String msg) {
        if (mLog) {
            BA.Log(TAG + ": " + msg);
        }
    }

    @Override
    public void onP2PConnected(String participantId) {
        // Raised with the participant whose peer-to-peer link opened; onP2PDisconnected does the
        // same for a closed link.
        mBA.raiseEvent(this, eventName + "_onp2pconnected", participantId);
        debugLog("onP2PConnected and ParticipantID: " + participantId);
    }

    @Override
    public void onP2PDisconnected(String participantId) {
        mBA.raiseEvent(this, eventName + "_onp2pdisconnected", participantId);
        debugLog("onP2PDisconnected and ParticipantID: " + participantId);
    }
}
