/*
 * Exposes a real-time message's data, sender and reliability to B4A by forwarding each call to the
 * message held in me.
 */
package b4a.game.helper;

import android.os.Parcel;

import anywheresoftware.b4a.BA;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

@BA.ShortName("gMessage")
public class RealTimeMessageWrapper {
    public static final int RELIABLE = 1;
    public static final int UNRELIABLE = 0;

    /**
     * Package-private, so other classes in this package can set the message. No method in this
     * class assigns it.
     */
    RealTimeMessage me;

    public RealTimeMessageWrapper() {

    }

    public int describeContents() {
        return this.me.describeContents();
    }

    public byte[] getMessageData() {
        return this.me.getMessageData();
    }

    public String getSenderParticipantId() {
        return this.me.getSenderParticipantId();
    }

    public boolean isReliable() {
        return this.me.isReliable();
    }

    public void writeToParcel(Parcel dest, int flags) {
        this.me.writeToParcel(dest, flags);
    }

}
