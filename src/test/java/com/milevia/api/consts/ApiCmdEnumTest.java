/*
 * Checks that ApiCmdEnum.find matches command names exactly, case included, and returns null for
 * an unknown name or for null.
 */
package com.milevia.api.consts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ApiCmdEnumTest {

	@Test
	public void findsExactCmdElseNull() {
		assertEquals(ApiCmdEnum.queryPark, ApiCmdEnum.find("queryPark"));
		assertEquals(ApiCmdEnum.updateParkSpaceCount, ApiCmdEnum.find("updateParkSpaceCount"));
		assertNull(ApiCmdEnum.find("QUERYPARK"));
		assertNull(ApiCmdEnum.find(null));
	}
}
