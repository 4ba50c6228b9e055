/*
 * Builds random strings of letters and digits at a requested length.
 */
package com.milevia.api.utils;

import java.util.concurrent.ThreadLocalRandom;

public class GenerateUtil {

	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * 指定长度的随机字符串（字母和数字）
	 */
	public static String getRandomStringByLength(int length) {
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			// Each character is drawn uniformly from the 62 in CHARS; a length of 0 gives an empty
			// string.
			sb.append(CHARS.charAt(ThreadLocalRandom.current().nextInt(CHARS.length())));
		}
		return sb.toString();
	}
}
