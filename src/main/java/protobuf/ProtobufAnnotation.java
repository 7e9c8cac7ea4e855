/*
 * Implements the Protobuf annotation interface as a plain object so a FieldDescriptor can carry a
 * field tag, with the encoding fixed at IntEncoding.DEFAULT.
 */
package protobuf;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufAnnotation implements Protobuf {

  public final int tag;

  public ProtobufAnnotation(int tag) {
    this.tag = tag;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public IntEncoding intEncoding() {
    return IntEncoding.DEFAULT;
  }

  @Override
  public Class annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Protobuf)) {
      return false;
    }
    Protobuf o = (Protobuf) other;
    // Any Protobuf with the same tag and the DEFAULT encoding counts as equal, including a real
    // annotation instance.
    return this.tag == o.tag() && IntEncoding.DEFAULT.equals(o.intEncoding());
  }

  @Override
  public int hashCode() {
    // The hash mixes the tag with the fixed encoding's hash, so two instances with equal tags hash
    // alike.
    return (0xde0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + IntEncoding.DEFAULT
        + ")";
  }
}
