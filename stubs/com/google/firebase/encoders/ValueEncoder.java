// Stand-in for Firebase's com.google.firebase.encoders.ValueEncoder (firebase-encoders is not served).
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
