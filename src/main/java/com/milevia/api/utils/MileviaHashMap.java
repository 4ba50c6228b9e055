package com.milevia.api.utils;

import java.util.HashMap;

/**
 * A request's data: the biz params, onceStr, timestamp, mchId and sign.
 */
public class MileviaHashMap extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
}
