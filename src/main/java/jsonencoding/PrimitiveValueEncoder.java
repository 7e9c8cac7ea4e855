/*
 * Adds one bare value to the encoder context: a String when kind is 0 and a Boolean for any other
 * kind. Each instance must only be given values of its kind's type, or the casts throw; a null
 * Boolean throws on unboxing.
 */
package jsonencoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a bare JSON value: kind 0 a String, any other kind a Boolean.
 */
@SuppressWarnings("rawtypes")
public final class PrimitiveValueEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        if (kind == 0) {
            ((ValueEncoderContext) context).add((String) value);
        } else {
            ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
        }
    }
}
