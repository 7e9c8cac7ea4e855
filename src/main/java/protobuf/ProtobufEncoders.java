/*
 * Holds one shared jsonencoding.ValueEncoder, built with argument 2, as a static constant for
 * encoder configurations.
 */
package protobuf;

import com.google.firebase.encoders.config.EncoderConfig;

import jsonencoding.ValueEncoder;

public abstract class ProtobufEncoders implements EncoderConfig {
    public static final ValueEncoder skipEncoder = new ValueEncoder(2);
}
