package jsonencoding;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class ValueEncoder implements Q4.c_2 {

  public final int type;

  public ValueEncoder(int i) {
    this.type = i;
  }

  @Override
  public final void a(Object value, Object encoderContext) throws IOException {
    // Only type 1 encodes anything; type 0 and every other value fall through to the exception
    // below.
    int i = this.type;
    switch (i) {
      case 0:
      break;
      case 1:
        // Writes a map entry as its key and value fields
        Map.Entry entry = (Map.Entry) value;
        Q4.d_2 realContext = (Q4.d_2) encoderContext;
        realContext.a(T4.f_2.g, entry.getKey());
        realContext.a(T4.f_2.h, entry.getValue());
      return;
    }
    Q4.d_2 realContext = (Q4.d_2) encoderContext;
    // A null value makes getClass() throw NullPointerException before the message is built.
    throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
