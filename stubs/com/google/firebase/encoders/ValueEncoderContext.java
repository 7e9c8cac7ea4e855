// Stand-in for Firebase's com.google.firebase.encoders.ValueEncoderContext (firebase-encoders is not served).
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
