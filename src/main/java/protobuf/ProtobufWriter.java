/*
 * Serializes objects to the protocol buffer wire format on an OutputStream. encodeValue picks a
 * wire form from the value's type, writing a key varint of tag << 3 plus the wire type, then the
 * payload. Nested messages go through encodeMessage, which runs the encoder once into a
 * CountingOutputStream to get the length prefix and then again into the real stream. Custom
 * ValueEncoder types write through the shared ValueWriter, which calls back into encodeValue and
 * encodeInt. Tags come from the ProtobufAnnotation on each FieldDescriptor, and most paths drop
 * zero or empty values when skipDefault is set.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8;
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;
    public static final jsonencoding.ValueEncoder mapEntryEncoder;
    /**
     * Used for any object that matches no built-in type, registered encoder or enum.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * Keyed by exact runtime class and read for ValueEncoder instances, checked after
     * valueEncoders, which holds ObjectEncoder instances.
     */
    public final Map objectEncoders;
    /**
     * Not final because encodeMessage swaps in a CountingOutputStream for the sizing pass and
     * restores this stream afterwards.
     */
    public OutputStream output;
    /**
     * One instance is reused for every ValueEncoder call, with its fields reset before each use.
     */
    public final ValueWriter valueContext = new ValueWriter(this);
    public final Map valueEncoders;

    static {
        UTF_8 = Charset.forName("UTF-8");
        // Descriptors for a field named key with tag 1 and one named value with tag 2.
        keyDescriptor = FieldDescriptor.builder("key").withProperty(new ProtobufAnnotation(1)).build();
        valueDescriptor = FieldDescriptor.builder("value").withProperty(new ProtobufAnnotation(2)).build();
        mapEntryEncoder = new jsonencoding.ValueEncoder(1);
    }

    public ProtobufWriter(ByteArrayOutputStream outputStream, Map map, Map map2, ObjectEncoder objectEncoder) {
        this.output = outputStream;
        this.valueEncoders = map;
        this.objectEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Throws EncodingException when the descriptor lacks a Protobuf property; a Protobuf property
     * of any class other than ProtobufAnnotation makes the cast throw ClassCastException.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufAnnotation) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // Zero is never written here, whatever the caller wants; the key has wire type 0 (varint),
        // e.g. tag 4 gives key byte 32.
        if (j != 0) {
            Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
            if (protobuf != null) {
                writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
                writeVarint64(j);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
        return this;
    }
    
    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        // Wire type 1 is a fixed 8-byte little-endian value; tag 2 gives key byte 17.
        if (z && d == 0.0d) {
            return;
        }
        writeVarint32((getTag(fieldDescriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        // Wire type 0; the int goes through writeVarint32, so a negative value takes five bytes.
        if (z && i == 0) {
            return;
        }
        Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
            writeVarint32(i);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // Null writes nothing for every field kind, even when skipDefault is false.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (!z || charSequence.length() != 0) {
                // Wire type 2: key, UTF-8 byte length as a varint, then the bytes; tag 3 with "hi"
                // writes 26, 2, 'h', 'i'. The length counts bytes, not characters.
                writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
            return;
        }
        if (obj instanceof Collection) {
            for (Object obj2 : (Collection) obj) {
                // Each element is written as its own field with skipDefault false, so zeros and
                // empty strings inside a collection are kept.
                encodeValue(fieldDescriptor, obj2, false);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a separate length-delimited message under this field's tag,
                // written even when it encodes to nothing.
                encodeMessage(mapEntryEncoder, fieldDescriptor, entry, false);
            }
            return;
        }
        // Double and Float are matched before the general Number case so they keep their
        // fixed-width forms.
        if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
            return;
        }
        int i = 0;
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                // Wire type 5 is a 4-byte little-endian float.
                writeVarint32((getTag(fieldDescriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        }
        if (obj instanceof Number) {
            // Remaining Number types are widened with longValue() and written as a 64-bit varint.
            long longValue = ((Number) obj).longValue();
            if (!z || longValue != 0) {
                Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
                if (protobuf != null) {
                    writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
                    writeVarint64(longValue);
                } else {
                    throw new EncodingException("Field has no @Protobuf config");
                }
            }
            return;
        }
        if (obj instanceof Boolean) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            if (booleanValue) {
                i = 1;
            }
            encodeInt(fieldDescriptor, i, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (!z || bArr.length != 0) {
                writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                writeVarint32(bArr.length);
                this.output.write(bArr);
                return;
            }
            return;
        }
        // Lookups use the exact getClass(), so a subclass of a registered type falls through to
        // the later checks.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.valueEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            encodeMessage(objectEncoder, fieldDescriptor, obj, z);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.objectEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ValueWriter valueWriter = this.valueContext;
            // The shared ValueWriter is reset so it accepts exactly one value for this field and
            // applies the caller's skipDefault.
            valueWriter.valueWritten = false;
            valueWriter.field = fieldDescriptor;
            valueWriter.skipDefault = z;
            valueEncoder.encode(obj, valueWriter);
            return;
        }
        if (obj instanceof ProtoEnum) {
            // Both enum paths pass true, so number or ordinal 0 is skipped whatever skipDefault
            // the caller gave.
            encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
            return;
        }
        if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            return;
        }
        encodeMessage(this.fallbackEncoder, fieldDescriptor, obj, z);
    }

    // Encodes once into a counting stream to learn the length, then writes the length prefix and the message.
    public final void encodeMessage(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // objectEncoder runs twice, once here for size and once at the end for output, so it must
        // write the same bytes both times.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long write;
        try {
            OutputStream outputStream2 = this.output;
            this.output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps later writes on the real stream even if the sizing
                // pass throws.
                this.output = outputStream2;
            }
            write = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable addSuppressed) {
                th.addSuppressed(addSuppressed);
            }
            throw th;
        }
        countingOutputStream.close();
        // An empty message is dropped only when skipDefault is set; otherwise it is written as key
        // plus length 0.
        if (z && write == 0) {
            return;
        }
        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
        writeVarint64(write);
        objectEncoder.encode(obj, this);
    }

    // Writes the value as a base-128 varint.
    public final void writeVarint32(int i) throws IOException {
        // Seven bits per byte, low bits first, high bit set on every byte but the last; e.g. 300
        // writes 172 then 2. The unsigned shift lets a negative int end after five bytes.
        while (((int) (i & -128)) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        // Same scheme for long, so a negative long takes ten bytes.
        while (((-128) & j) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }
}
