// Stand-in for Firebase's com.google.firebase.encoders.json.NumberedEnum (firebase-encoders-json is not served).
package com.google.firebase.encoders.json;

public interface NumberedEnum {
    int getNumber();
}
