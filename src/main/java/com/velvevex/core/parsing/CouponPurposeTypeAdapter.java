package com.velvevex.core.parsing;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velvevex.core.model.Coupon;

import java.io.IOException;

/**
 * Adapter for converting a Coupon purpose to and from the API and model
 */

public class CouponPurposeTypeAdapter extends TypeAdapter<Coupon.Purpose> {

	@Override
	public void write(JsonWriter out, Coupon.Purpose value) throws IOException {
		// Writes the enum constant name, so MEMBER_PRICE goes out with an underscore even though
		// read also accepts the spaced form.
		out.value(value == null ? null : value.name());
	}

	@Override
	public Coupon.Purpose read(JsonReader in) throws IOException {
		// A JSON null is consumed and mapped to UNKNOWN, so callers never get a null purpose from
		// a null value.
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return Coupon.Purpose.UNKNOWN;
		}

		String purpose = in.nextString();

		// Kept so a null string also maps to UNKNOWN rather than reaching toUpperCase.
		if (purpose == null) return Coupon.Purpose.UNKNOWN;

		// purposes that match no known value fall back to UNKNOWN
		if (purpose.equalsIgnoreCase("MEMBER PRICE"))
			return Coupon.Purpose.MEMBER_PRICE;

		try {
			// Matching is case-insensitive because the input is uppercased, e.g. "member_price"
			// becomes MEMBER_PRICE; any name valueOf rejects is caught and mapped to UNKNOWN.
			return Coupon.Purpose.valueOf(purpose.toUpperCase());
		} catch (Exception ex) {
			return Coupon.Purpose.UNKNOWN;
		}
	}
}
