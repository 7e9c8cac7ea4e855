/*
 * Adds a Date to the encoder context as a UTC timestamp string with milliseconds and a literal Z.
 * The casts need a Date value and a ValueEncoderContext.
 */
package jsonencoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a Date as an ISO 8601 UTC timestamp string, e.g. 2024-01-31T12:00:00.000Z.
 */
@SuppressWarnings("rawtypes")
public final class DateValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Without UTC, the default zone's local time would be written with the Z suffix.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((ValueEncoderContext) context).add(format.format((Date) value));
    }
}
