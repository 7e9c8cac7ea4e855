// Stand-in for Firebase's com.google.firebase.encoders.Encoder (firebase-encoders is not served).
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue obj, TContext context) throws IOException;
}
