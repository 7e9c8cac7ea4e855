package protobuf;

import com.google.firebase.encoders.config.EncoderConfig;

import jsonencoding.BuiltinObjectEncoder;

public abstract class ProtobufEncoders implements EncoderConfig {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final BuiltinObjectEncoder skipEncoder = new BuiltinObjectEncoder(2);
}
