/*
 * ObjectEncoder whose behavior is chosen by the type number passed to its constructor.
 */
package jsonencoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import protobuf.ProtobufWriter;

import java.io.IOException;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class ValueEncoder implements ObjectEncoder {

  public final int type;

  public ValueEncoder(int i) {
    this.type = i;
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    int i = this.type;
    // Type 1 is the only case that returns. Type 0 and every other number reach the
    // EncodingException below, which names the value's class, so EncoderConfig's defaultEncoder
    // rejects every value it receives.
    switch (i) {
      case 0:
      break;
      case 1:
        // Writes a map entry as its key and value fields
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext realContext = (ObjectEncoderContext) encoderContext;
        realContext.add(ProtobufWriter.keyDescriptor, entry.getKey());
        realContext.add(ProtobufWriter.valueDescriptor, entry.getValue());
      return;
    }
    ObjectEncoderContext realContext = (ObjectEncoderContext) encoderContext;
    throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
