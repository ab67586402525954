/*
 * Implements RealTimeSocket by forwarding every call to the socket passed to setRealTimeSocket.
 * The wrapper can therefore stand in wherever a RealTimeSocket is expected, while getRTS hands
 * back the underlying socket. That socket must be set before any other call.
 */
package b4a.game.helper;

import android.os.ParcelFileDescriptor;

import anywheresoftware.b4a.BA;

import com.google.android.gms.games.multiplayer.realtime.RealTimeSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@BA.ShortName("gRealTimeSocket")
public class RealTimeSocketWrapper implements  RealTimeSocket{
    RealTimeSocket me;
    protected void setRealTimeSocket(RealTimeSocket rts) {
        this.me = rts;

    }

    @Override
    public void close() throws IOException {
        this.me.close();

    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.me.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return this.me.getOutputStream();
    }

    @Override
    public ParcelFileDescriptor getParcelFileDescriptor() throws IOException {
        return this.me.getParcelFileDescriptor();
    }

    @Override
    public boolean isClosed() {
        return this.me.isClosed();
    }

    @Override
    public boolean equals(Object arg0) {
        // Unwraps another wrapper so that two wrappers around the same socket compare equal.
        // hashCode also forwards, which keeps the two consistent.
        return this.me.equals(arg0 instanceof RealTimeSocketWrapper ? ((RealTimeSocketWrapper) arg0).me : arg0);

    }

    public RealTimeSocket getRTS() {
        return this.me;

    }

    public int hashCode() {
        return this.me.hashCode();

    }

}
