/*
 * Writes Java values as JSON through Android's JsonWriter, and serves as both the object context
 * and the value context handed to Firebase encoders. encodeValue picks a format by type and
 * recurses for arrays, collections and maps. For other objects it looks up an ObjectEncoder, then
 * a ValueEncoder, by exact class, and that encoder writes back into this same context through the
 * add methods. encodeField writes a field name before its value and applies the ignoreNulls rule.
 */
package jsonencoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.NumberedEnum;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
  public final JsonWriter writer;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  public final boolean ignoreNulls;
  /**
   * Final and set to true in the constructor, so ensureOpen() passes on every call in this class.
   */
  public final boolean open;

  /**
   * The maps are stored as given, not copied, so later changes to them affect this writer.
   */
  public JsonValueWriter(Writer writer, HashMap hashMap, HashMap hashMap2, ValueEncoder objectEncoder, boolean z) {
    this.open = true;
    this.writer = new JsonWriter(writer);
    this.objectEncoders = hashMap;
    this.valueEncoders = hashMap2;
    this.fallbackEncoder = objectEncoder;
    this.ignoreNulls = z;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
    encodeField(fieldDescriptor.getName(), value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
    String str = fieldDescriptor.getName();
    ensureOpen();
    writer.name(str);
    ensureOpen();
    writer.value(i);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
    String str = fieldDescriptor.getName();
    ensureOpen();
    writer.name(str);
    ensureOpen();
    writer.value(j);
    return this;
  }

  @Override
  public final ValueEncoderContext add(String str) throws IOException {
    ensureOpen();
    writer.value(str);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
    String str = fieldDescriptor.getName();
    ensureOpen();
    writer.name(str);
    ensureOpen();
    writer.value(d);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean z) throws IOException {
    ensureOpen();
    writer.value(z);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
    String str = fieldDescriptor.getName();
    ensureOpen();
    writer.name(str);
    ensureOpen();
    writer.value(z);
    return this;
  }

  public final JsonValueWriter encodeValue(Object obj) throws IOException {
    // The order of checks matters: null, numbers, arrays, collections and maps are handled before
    // any encoder lookup, so registering an encoder for Integer or for a List class has no effect
    // here.
    if (obj == null) {
      writer.nullValue();
      return this;
    }
    if (obj instanceof Number) {
      writer.value((Number) obj);
      return this;
    }
    int i = 0;
    double[] dArr;
    long[] jArr;
    int[] iArr;
    if (obj.getClass().isArray()) {
      if (obj instanceof byte[]) {
        byte[] bytes = (byte[]) obj;
        // A byte array becomes one Base64 string with flag 2 (NO_WRAP), so there are no line
        // breaks; for example {1, 2, 3} is written as "AQID".
        final String encoded = Base64.encodeToString(bytes, 2);
        ensureOpen();
        this.writer.value(encoded);
        return this;
      }
      writer.beginArray();
      if (obj instanceof int[]) {
        iArr = (int[]) obj;
        int length = iArr.length;
        while (i < length) {
          writer.value(iArr[i]);
          i++;
        }
      } else if (obj instanceof long[]) {
        jArr = (long[]) obj;
        int length = jArr.length;
        while (i < length) {
          long j = jArr[i];
          ensureOpen();
          this.writer.value(j);
          i++;
        }
      } else if (obj instanceof double[]) {
        dArr = (double[]) obj;
        int length = dArr.length;
        while (i < length) {
          writer.value(dArr[i]);
          i++;
        }
      } else if (obj instanceof boolean[]) {
        boolean[] zArr = (boolean[]) obj;
        int length = zArr.length;
        while (i < length) {
          writer.value(zArr[i]);
          i++;
        }
      } else if (obj instanceof Number[]) {
        for (Object obj2 : (Number[]) obj) {
          encodeValue(obj2);
        }
      } else {
        for (Object element : (Object[]) obj) {
          encodeValue(element);
        }
      }
      writer.endArray();
      return this;
    } else if (obj instanceof Collection) {
      Collection collection = (Collection) obj;
      writer.beginArray();
      Iterator it = collection.iterator();
      while (it.hasNext()) {
        encodeValue(it.next());
      }
      writer.endArray();
      return this;
    } else {
      Map map;
      if (obj instanceof Map) {
        map = (Map) obj;
        writer.beginObject();
        // Entries go through encodeField, so with ignoreNulls an entry with a null value is
        // dropped entirely. A non-String key fails the cast and is reported as EncodingException;
        // for example, the key 1 of type Integer.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          obj = entry.getKey();
          try {
            encodeField((String) obj, entry.getValue());
          } catch (ClassCastException e) {
            throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{obj, obj.getClass()}), e);
          }
        }
        writer.endObject();
        return this;
      }
      Class cls = obj.getClass();
      // The lookup uses the exact runtime class, so a subclass of a registered type does not match
      // and falls through to the later checks. The encoder's fields are written inside a JSON
      // object opened here.
      ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(cls);
      if (objectEncoder != null) {
        writer.beginObject();
        objectEncoder.encode(obj, this);
        writer.endObject();
        return this;
      }
      Class cls2 = obj.getClass();
      com.google.firebase.encoders.ValueEncoder valueEncoder = (com.google.firebase.encoders.ValueEncoder) valueEncoders.get(cls2);
      // A value encoder writes a bare value with no surrounding object.
      if (valueEncoder != null) {
        valueEncoder.encode(obj, this);
        return this;
      } else if (obj instanceof Enum) {
        // Enums implementing NumberedEnum are written as their number, all others as their
        // constant name.
        if (obj instanceof NumberedEnum) {
          int number = ((NumberedEnum) obj).getNumber();
          ensureOpen();
          writer.value(number);
          return this;
        }
        String name = ((Enum) obj).name();
        ensureOpen();
        writer.value(name);
        return this;
      } else {
        // Fallback for unmatched objects, also wrapped in an object; if it is EncoderConfig's
        // defaultEncoder (ValueEncoder type 0), this step throws EncodingException.
        writer.beginObject();
        fallbackEncoder.encode(obj, this);
        writer.endObject();
        return this;
      }
    }
  }

  /**
   * With ignoreNulls, a null value writes neither name nor value; otherwise the name is written
   * followed by JSON null. Example: ("a", null) produces nothing in the first case and "a":null in
   * the second.
   */
  public final JsonValueWriter encodeField(String str, Object obj) throws IOException {
    if (ignoreNulls) {
      if (obj != null) {
        ensureOpen();
        writer.name(str);
        encodeValue(obj);
      }
      return this;
    }
    ensureOpen();
    writer.name(str);
    if (obj == null) {
      writer.nullValue();
    } else {
      encodeValue(obj);
    }
    return this;
  }

  public final void ensureOpen() {
    if (!open) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
