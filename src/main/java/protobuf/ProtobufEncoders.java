package protobuf;

import config.EncoderBuilder;

import jsonencoding.BuiltinEncoder;

public abstract class ProtobufEncoders implements EncoderBuilder {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final BuiltinEncoder skipEncoder = new BuiltinEncoder(2);
}
