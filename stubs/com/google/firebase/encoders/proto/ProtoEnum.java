// Stand-in for Firebase's com.google.firebase.encoders.proto.ProtoEnum (firebase-encoders-proto is not served).
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
