/*
 * Runs one of three tasks picked by kind. With the file constructor, kinds 0 and 1 store a
 * PendingDelete for the file into the state holder. The connection constructor fixes kind 2, which
 * drains the reader and then reports the outcome to the connection.
 */
package app.model;

import java.io.File;
import java.io.IOException;

public final class StreamTaskAction implements H2.a_2 {
    public final int kind;
    public final Object state;
    public final Object source;

    /**
     * Only index 0 or 1 suits this constructor, because any other value reaches the default
     * branch, which casts the fields to h3.n_2 and h3.r_2.
     */
    public StreamTaskAction(File file, P.Y_2 state, int index) {
        this.kind = index;
        this.source = file;
        this.state = state;
    }

    public StreamTaskAction(h3.n_2 connection, h3.r_2 reader) {
        this.kind = 2;
        this.state = connection;
        this.source = reader;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Object embeddingTarget = this.state;
                Object embeddingFile = this.source;

                ((P.Y_2) embeddingTarget).setValue(new PendingDelete(DeleteKind.EMBEDDING, (File) embeddingFile));
                return u2.m_2.a;
            case 1:
                Object transcriptionTarget = this.state;
                Object transcriptionFile = this.source;

                ((P.Y_2) transcriptionTarget).setValue(new PendingDelete(DeleteKind.TRANSCRIPTION, (File) transcriptionFile));
                return u2.m_2.a;
            default:
                h3.n_2 connection = (h3.n_2) this.state;
                h3.r_2 reader = (h3.r_2) this.source;

                // Reads frames until the stream ends, then closes the connection with matching codes.
                try {
                    // The first read passes true. If it returns false, the IOException thrown here
                    // is caught just below, so a missing preface ends with connection.a(2, 2, ioe)
                    // and a normal return.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.a(false, this)) {
                    }
                } catch (IOException ioe) {
                    connection.a(2, 2, ioe);
                    b3.b_2.d(reader);
                    return u2.m_2.a;
                } catch (Throwable error) {
                    // Any other throwable reports 3, 3 and calls b3.b_2.d on the reader before it
                    // is rethrown, so every exit path reaches that call.
                    connection.a(3, 3, null);
                    b3.b_2.d(reader);
                    throw error;
                }
                connection.a(1, 9, null);
                b3.b_2.d(reader);
                return u2.m_2.a;
        }
    }

}
