/*
 * Mixes unrelated helpers: merging one wire-format field into an unknown-field set, getting and
 * setting a message's unknownFields, building keyword and feature tag sets, formatting
 * MicrosInstant times and durations, and a shifted integer mapping. readField drives the parsing.
 * The write helpers add entries keyed by a tag built from the field number and the wire type.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ProtoHelper {
	/**
	 * Returns false only on an end-group tag (wire type 4), which tells the caller to stop. Wire
	 * type 3 recurses into a fresh group until readField stops. The reader's tag must then equal
	 * this field's number with type 4, otherwise it throws. Wire types other than 0 to 5 also
	 * throw.
	 */
	public boolean readField(Object builder, WireReader reader) throws IOException {
		int tag = reader.getTag();
		int field = WireTags.getFieldNumber(tag);
		switch (WireTags.getWireType(tag)) {
			case 0:
				writeVarintField(builder, field, reader.readInt64());
				return true;
			case 1:
				((fgs) builder).a(WireTags.makeTag(field, 1), Long.valueOf(reader.readFixed64()));
				return true;
			case 2:
				writeBytesField(builder, field, reader.readBytes());
				return true;
			case 3:
				int endGroupTag = WireTags.makeTag(field, 4);
				fgs group = fgs.a();
				while (true) {
					int fieldTag = reader.getFieldNumber();
					if (fieldTag == Integer.MAX_VALUE || !readField(group, reader)) {
						break;
					}
				}
				if (endGroupTag == reader.getTag()) {
					group.b();
					((fgs) builder).a(WireTags.makeTag(field, 3), group);
					return true;
				}
				throw ParseErrors.invalidEndTag();
			case 4:
				return false;
			case 5:
				((fgs) builder).a(WireTags.makeTag(field, 5), Integer.valueOf(reader.readFixed32()));
				return true;
			default:
				throw ParseErrors.invalidWireType();
		}
	}

	public static void writeBytesField(Object fields, int fieldNumber, fdd value) {
		((fgs) fields).a(WireTags.makeTag(fieldNumber, 2), value);
	}

	public static void writeVarintField(Object fields, int fieldNumber, long value) {
		((fgs) fields).a(WireTags.makeTag(fieldNumber, 0), Long.valueOf(value));
	}

	/**
	 * When the message holds the fgs.a instance itself, a new set from fgs.a() is attached in its
	 * place before being returned, so callers never receive fgs.a.
	 */
	public static Object getOrCreateUnknownFields(Object message) {
		fgs unknownFields = getUnknownFields(message);
		if (unknownFields == fgs.a) {
			unknownFields = fgs.a();
			setUnknownFields(message, unknownFields);
		}
		return unknownFields;
	}

	public static fgs getUnknownFields(Object message) {
		return ((ProtoBase) message).unknownFields;
	}

	public static void clearUnknownFields(Object message) {
		getUnknownFields(message).b();
	}

	public static void setUnknownFieldsUnchecked(Object message, Object unknownFields) {
		setUnknownFields(message, (fgs) unknownFields);
	}

	public static void setUnknownFields(Object message, fgs unknownFieldSet) {
		ProtoBase protoBase = (ProtoBase) message;
		protoBase.unknownFields = unknownFieldSet;
	}

	public static edh buildKeywordSet(Iterable tags) {
		return TagType.KEYWORD.filterByPrefix(tags, true);
	}

	public static edh buildFeatureSet(Iterable tags) {
		return TagType.FEATURE.filterByPrefix(tags, false);
	}

	public static String formatTimestampWithPattern(String pattern, MicrosInstant instant) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(TimeUnit.MILLISECONDS.convert(instant.micros, TimeUnit.MICROSECONDS));
		return simpleDateFormat.format(calendar.getTime());
	}

	/**
	 * Multiplies micros by 1000 before converting so that three decimals survive truncation.
	 * Example: 2500 micros in MILLISECONDS converts 2500000 to 2500, and dividing by 1000.0 gives
	 * "2.500 MILLISECONDS".
	 */
	public static String formatDuration(TimeUnit unit, long micros) {
		return String
				.format("%.3f %s", new Object[] {
						Double.valueOf(unit.convert(1000L * micros, TimeUnit.MICROSECONDS) / 1000.0D),
						unit.name() });
	}

	/**
	 * The thresholds are 1.5 ms, 1.5 s, one minute, one hour and one day. Example: 90000000 micros
	 * is past one minute but under one hour, so MINUTES is chosen.
	 */
	public static TimeUnit chooseTimeUnit(long micros) {
		if (1500L > micros) {
			return TimeUnit.MICROSECONDS;
		}
		if (1500000L > micros) {
			return TimeUnit.MILLISECONDS;
		}
		if (60000000L > micros) {
			return TimeUnit.SECONDS;
		}
		if (3600000000L > micros) {
			return TimeUnit.MINUTES;
		}
		if (86400000000L > micros) {
			return TimeUnit.HOURS;
		}
		return TimeUnit.DAYS;
	}

	public static String formatDefaultTimestamp(MicrosInstant instant) {
		return formatTimestampWithPattern("MM/dd/yyyy HH:mm:ss.SSS", instant);
	}

	/**
	 * Shifts 0 through 12 up by one. Every other input, negatives included, maps to 0.
	 */
	public static int mapEnumValue(int value) {
		switch (value) {
			default:
				return 0;
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			case 5:
				return 6;
			case 6:
				return 7;
			case 7:
				return 8;
			case 8:
				return 9;
			case 9:
				return 10;
			case 10:
				return 11;
			case 11:
				return 12;
			case 12:
				return 13;
		}
	}
}
