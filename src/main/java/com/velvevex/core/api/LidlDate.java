/*
 * Defines the date and time formats used on the wire and Gson adapters for the ThreeTenBP types
 * LocalDate, OffsetDateTime, Instant and OffsetTime. The factory picks an adapter by raw type and
 * wraps it in nullSafe, so JSON null maps to Java null in both directions without reaching the
 * adapters. For any other type the factory returns null, which makes Gson try its next factory.
 * The private constructor keeps the class from being instantiated.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;

public final class LidlDate {
    private LidlDate() {
    }

    /**
     * The XXX pattern writes offsets with a colon, for example 2020-03-05T14:30:00+01:00, and Z
     * for UTC; LENIENT lets out-of-range fields roll over instead of failing.
     */
    public static final DateTimeFormatter MOMENT_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).withResolverStyle(ResolverStyle.LENIENT);
    /**
     * Fallback parser for offsets without a colon, for example 2020-03-05T14:30:00.123+0100 or a
     * trailing Z; ISO_LOCAL_DATE_TIME accepts optional fractional seconds, and case-insensitive
     * parsing also takes a lowercase t or z.
     */
    public static final DateTimeFormatter OFFSET_DATE_TIME_FORMAT = new DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .appendOffset("+HHMM", "Z")
            .toFormatter()
            .withResolverStyle(ResolverStyle.LENIENT)
            .withChronology(IsoChronology.INSTANCE);
    /**
     * Reads and writes plain dates such as 2020-03-05, with lenient resolving.
     */
    public static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ISO_LOCAL_DATE.withResolverStyle(ResolverStyle.LENIENT);
    /**
     * Unlike the other formats, this one keeps the ISO formatter's own strict resolver.
     */
    public static final DateTimeFormatter OFFSET_TIME_FORMAT = DateTimeFormatter.ISO_OFFSET_TIME;

    private static class OffsetTimeTypeAdapter extends TypeAdapter<OffsetTime> {
        @Override
        public void write(JsonWriter out, OffsetTime value) throws IOException {
            out.value(value == null ? null : OFFSET_TIME_FORMAT.format(value));
        }

        @Override
        public OffsetTime read(JsonReader in) throws IOException {
            String value = in.nextString();
            return value != null ? OFFSET_TIME_FORMAT.parse(value, OffsetTime::from) : null;
        }
    }

    private static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            out.value(value == null ? null : MOMENT_FORMAT.format(value));
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            String value = in.nextString();
            if (value == null) {
                return null;
            }
            try {
                // The colon form is tried first; if it throws, the colon-less form is tried, and
                // its exception, if any, goes up to Gson.
                return MOMENT_FORMAT.parse(value, OffsetDateTime::from);
            } catch (Exception e) {
                return OFFSET_DATE_TIME_FORMAT.parse(value, OffsetDateTime::from);
            }
        }
    }

    private static class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
        @Override
        public void write(JsonWriter out, LocalDate value) throws IOException {
            out.value(value == null ? null : DAY_FORMAT.format(value));
        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            String value = in.nextString();
            return value != null ? DAY_FORMAT.parse(value, LocalDate::from) : null;
        }
    }

    private static class InstantTypeAdapter extends TypeAdapter<Instant> {
        @Override
        public void write(JsonWriter out, Instant value) throws IOException {
            // ISO_INSTANT writes UTC with a Z suffix, for example 2020-03-05T13:30:00Z.
            out.value(value == null ? null : DateTimeFormatter.ISO_INSTANT.format(value));
        }

        @Override
        public Instant read(JsonReader in) throws IOException {
            String value = in.nextString();
            return value != null ? DateTimeFormatter.ISO_INSTANT.parse(value, Instant::from) : null;
        }
    }

    public static class LidlDateTypeAdapterFactory implements TypeAdapterFactory {
        /**
         * These four types are final, so isAssignableFrom here is an exact type match, and the
         * chain order does not affect which adapter is chosen.
         */
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            //noinspection unchecked
            return LocalDate.class.isAssignableFrom(type.getRawType()) ? (TypeAdapter<T>) new LocalDateTypeAdapter().nullSafe()
                    : OffsetDateTime.class.isAssignableFrom(type.getRawType()) ? (TypeAdapter<T>) new OffsetDateTimeTypeAdapter().nullSafe()
                    : Instant.class.isAssignableFrom(type.getRawType()) ? (TypeAdapter<T>) new InstantTypeAdapter().nullSafe()
                    : OffsetTime.class.isAssignableFrom(type.getRawType()) ? (TypeAdapter<T>) new OffsetTimeTypeAdapter().nullSafe()
                    : null;
        }
    }
}
