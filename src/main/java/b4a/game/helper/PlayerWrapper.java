/*
 * Wraps a Games Player so B4A code can read its ID, display name and timestamp and load its icon
 * or hi-res image into an ImageView. Every accessor forwards to the held Player, so the wrapper
 * must first get one through the Player constructor, setPlayerWrapper or getCurrentPlayer. equals,
 * hashCode and toString also forward, so two wrappers around equal players compare equal.
 */
package b4a.game.helper;

import android.database.CharArrayBuffer;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Player;

@BA.ShortName("gPlayer")
public class PlayerWrapper {
    public static final int CONTENTS_FILE_DESCRIPTOR = 1;

    public static final int PARCELABLE_WRITE_RETURN_VALUE = 1;
    /**
     * The wrapped player. It is null after the no-argument constructor, and every forwarding
     * method needs it set first.
     */
    private Player me;

    public PlayerWrapper() {
    }

    @BA.Hide
    public PlayerWrapper(Player p) {
        this.me = p;
    }

    /**
     * Returns null for a null client and leaves me untouched. Otherwise it replaces me with the
     * client's current player and returns this same wrapper, not a copy.
     */
    protected PlayerWrapper getCurrentPlayer(GamesClient gameClient) {

        if (gameClient==null){
            return null;
        }else{
            me = gameClient.getCurrentPlayer();
            return this;
        }

    }

    public PlayerWrapper getCurrentPlayer(GameClientWrapper gameClient) {
        return gameClient.getCurrentPlayer();
    }

    protected PlayerWrapper setPlayerWrapper(Player p) {
        this.me = p;
        return this;
    }

    public int describeContents() {
        return this.me.describeContents();
    }

    public boolean equals(Object arg0) {
        // Unwraps a PlayerWrapper argument so the two players are compared. Any other argument
        // goes to the player's equals as it is.
        return this.me.equals(arg0 instanceof PlayerWrapper ? ((PlayerWrapper) arg0).me : arg0);
    }

    /**
     * Leaves this wrapper unchanged and returns a new wrapper around the player's frozen copy.
     */
    public PlayerWrapper freeze() {
        PlayerWrapper pw = new PlayerWrapper();
        pw.me = this.me.freeze();
        return pw;

    }

    public String getDisplayName() {
        return this.me.getDisplayName();
    }

    public void getDisplayName(CharArrayBuffer dataOut) {
        this.me.getDisplayName(dataOut);
    }

    /**
     * Does nothing when the player has no hi-res image, so the ImageView keeps what it showed.
     * loadIconImage follows the same rule for the icon.
     */
    public void loadHiResImageUri(BA ba, ImageViewWrapper imageViewWrapper) {
        if (this.me.hasHiResImage()) {
            loadUriIntoImageview(this.me.getHiResImageUri(),
                    imageViewWrapper.getObject(), ba);
        }

    }

    public void loadIconImage(BA ba, ImageViewWrapper imageViewWrapper) {
        if (this.me.hasIconImage()) {
            loadUriIntoImageview(this.me.getIconImageUri(),
                    imageViewWrapper.getObject(), ba);
        }

    }

    private void loadUriIntoImageview(Uri uri, android.widget.ImageView imageView, BA ba) {
        ImageManager.create(ba.context).loadImage(imageView, uri);

    }

    public String getPlayerId() {
        return this.me.getPlayerId();
    }

    public long getRetrievedTimestamp() {
        return this.me.getRetrievedTimestamp();

    }

    public int hashCode() {
        return this.me.hashCode();

    }

    public boolean hasHiResImage() {
        return this.me.hasHiResImage();

    }

    public boolean hasIconImage() {
        return this.me.hasIconImage();

    }

    public String toString() {
        return this.me.toString();

    }

}
