/*
 * Runs StreamTaskAction's reader on an OkHttp Http2Connection whose loopback peer sends fixed
 * bytes and then closes its side. It then reads the peer's input until it finds the GOAWAY frame.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2Connection;

import org.junit.Test;

public class StreamTaskActionTest {
    @Test
    public void readsFramesToTheEndThenClosesTheConnection() throws Exception {
        // A SETTINGS frame then the end: closed with NO_ERROR; nothing at all: PROTOCOL_ERROR.
        assertEquals(0, goAwayCodeAfter(new byte[] {0, 0, 0, 4, 0, 0, 0, 0, 0}));
        assertEquals(1, goAwayCodeAfter(new byte[0]));
    }

    /** Runs the reader against a peer that sends {@code frames}, then gives the error code of the GOAWAY it gets. */
    private static int goAwayCodeAfter(byte[] frames) throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket peer = server.accept()) {
            peer.getOutputStream().write(frames);
            // Closing the peer's output makes the reader hit end of stream right after the frames.
            peer.shutdownOutput();
            h3.n_2 connection = new h3.n_2(new Http2Connection.Builder(true, TaskRunner.INSTANCE).socket(client).build());
            new StreamTaskAction(connection, new h3.r_2(connection)).a();
            DataInputStream in = new DataInputStream(peer.getInputStream());
            while (true) {
                // Each frame header is 9 bytes: a 24-bit length built here from a short and a
                // byte, a type byte, then the flags and stream id, which are skipped as 5 bytes.
                int length = in.readUnsignedShort() << 8 | in.readUnsignedByte();
                int type = in.readUnsignedByte();
                in.skipBytes(5);
                byte[] payload = new byte[length];
                in.readFully(payload);
                if (type == 7) {
                    // A GOAWAY payload is a 4-byte last stream id followed by a 4-byte error code,
                    // so byte 7 is the low byte of the code.
                    return payload[7];
                }
            }
        }
    }
}
