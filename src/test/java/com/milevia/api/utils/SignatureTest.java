/*
 * Checks Signature against one known digest: a map and an object's fields must both sign to
 * EXPECTED, and a sign must verify only under its own key and with unaltered data.
 */
package com.milevia.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SignatureTest {

	/** MD5 of the UTF-8 text "a=停车&B=2&key=k", worked out with md5sum. */
	private static final String EXPECTED = "74AE6EDE3A04ACBD988AF9BC0AA9CDC5";

	/**
	 * Fields named key and blank, like the map's null and empty entries, must add nothing to the
	 * signed text, or the sign would differ from EXPECTED.
	 */
	static class Fields {
		String B = "2";
		String a = "停车";
		String key = "skipped";
		String blank = new String("");
	}

	private static Map<String, Object> signedMap() {
		Map<String, Object> map = new HashMap<>();
		map.put("B", "2");
		map.put("a", "停车");
		map.put("empty", null);
		map.put("blank", new String(""));
		// The sign is worked out before it is put in the map, so it is not part of its own input.
		map.put("sign", Signature.getSign(map, "k"));
		return map;
	}

	@Test
	public void signsSortedFieldsOfMapOrObjectWithKey() {
		assertEquals(EXPECTED, signedMap().get("sign"));
		assertEquals(EXPECTED, Signature.getSign(new Fields(), "k"));
	}

	@Test
	public void checkSignValidRejectsMissingOrAlteredSign() {
		assertTrue(Signature.checkSignValid(signedMap(), "k"));
		assertFalse(Signature.checkSignValid(signedMap(), "other"));

		Map<String, Object> altered = signedMap();
		altered.put("B", "3");
		assertFalse(Signature.checkSignValid(altered, "k"));

		Map<String, Object> unsigned = signedMap();
		unsigned.remove("sign");
		assertFalse(Signature.checkSignValid(unsigned, "k"));
	}

	@Test
	public void checksSignOfJsonText() {
		// B is a JSON number here rather than text, yet the same sign must still hold.
		assertTrue(Signature.checkIsSignValidFromResponseString("{\"a\":\"停车\",\"B\":2,\"sign\":\"" + EXPECTED + "\"}", "k"));
		assertFalse(Signature.checkIsSignValidFromResponseString("{\"a\":\"停车\",\"B\":2,\"sign\":\"0\"}", "k"));
	}
}
