/*
 * Receives the single value a custom ValueEncoder produces for a field and passes it to the owning
 * ProtobufWriter. ProtobufWriter sets field and skipDefault and clears valueWritten before each
 * encode call, and each add method then rejects a second value.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueWriter implements ValueEncoderContext {
    public FieldDescriptor field;
    public boolean valueWritten = false;
    public boolean skipDefault = false;
    public final ProtobufWriter writer;

    public ValueWriter(ProtobufWriter protobufWriter) {
        this.writer = protobufWriter;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        // A second add on the same field fails with EncodingException, whether the first value was
        // a string or a boolean.
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        this.writer.encodeValue(this.field, str, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        // true maps to 1 and false to 0; with skipDefault set, false writes nothing.
        this.writer.encodeInt(this.field, true != z ? 0 : 1, this.skipDefault);
        return this;
    }
}
