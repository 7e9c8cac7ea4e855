// Stand-in for Firebase's com.google.firebase.encoders.ObjectEncoder (firebase-encoders is not served).
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
