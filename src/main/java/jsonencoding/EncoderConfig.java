/*
 * Registry of Firebase object encoders and value encoders for the JSON writer, starting with value
 * encoders for String, Boolean and Date.
 */
package jsonencoding;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderConfig implements com.google.firebase.encoders.config.EncoderConfig {
  public static final ValueEncoder defaultEncoder = new ValueEncoder(0);
  public static final PrimitiveValueEncoder stringEncoder = new PrimitiveValueEncoder(0);
  public static final PrimitiveValueEncoder booleanEncoder = new PrimitiveValueEncoder(1);
  public static final DateValueEncoder dateEncoder = new DateValueEncoder();

  public final HashMap objectEncoders = new HashMap();
  public final HashMap valueEncoders = new HashMap();
  public final ValueEncoder fallbackEncoder = defaultEncoder;
  public boolean ignoreNullValues = false;

  /**
   * Each registration removes the class from the other map, so the methods here keep every class
   * in at most one of the two maps.
   */
  public EncoderConfig() {
    valueEncoders.put(String.class, stringEncoder);
    objectEncoders.remove(String.class);
    valueEncoders.put(Boolean.class, booleanEncoder);
    objectEncoders.remove(Boolean.class);
    valueEncoders.put(Date.class, dateEncoder);
    objectEncoders.remove(Date.class);
  }

  /**
   * Example: registerEncoder(Date.class, e) moves Date from valueEncoders to objectEncoders, and
   * JsonValueWriter then wraps its output in a JSON object. Returns this so calls can be chained.
   */
  public final EncoderConfig registerEncoder(Class clazz, ObjectEncoder objectEncoder) {
    objectEncoders.put(clazz, objectEncoder);
    valueEncoders.remove(clazz);
    return this;
  }

}
