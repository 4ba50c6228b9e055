/*
 * Response to the park query that exposes the responseBody entry of the data map with every
 * backslash removed.
 */
package com.milevia.api.response;

public class QueyParkResponse extends MileviaResponse {

	private static final long serialVersionUID = 8526548909124288768L;

	/**
	 * 返回responseBody的信息
	 * 去掉转义字符
	 */
	public String getResponseBody() {
		if (getData() == null) {
			return null;
		}
		String responseBody = (String) getData().get("responseBody");
		if (responseBody == null) {
			return null;
		}
		return responseBody.replace("\\", "");
	}
}
