/*
 * Formats a Date with one shared formatter set to the pattern and zone held in MileviaConsts.
 */
package com.milevia.api.utils;

import com.milevia.api.consts.MileviaConsts;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * DateTimeFormatter is immutable, so one instance serves every thread.
 */
public class ThreadSafeDateUtil {

	private static final DateTimeFormatter CONCISE = DateTimeFormatter.ofPattern(MileviaConsts.DATE_TIME_FORMAT)
			.withZone(ZoneId.of(MileviaConsts.DATE_TIMEZONE));

	/**
	 * yyyyMMddHHmmss格式，GMT+8时区
	 */
	public static String formatByConcisePattern(Date date) {
		// The formatter's zone gives the Instant its local date and time fields; without a zone,
		// formatting an Instant this way would throw.
		return CONCISE.format(date.toInstant());
	}
}
