/*
 * Contract for a command request: id, version and command header fields, business parameters
 * merged into the data map, and the response type to parse into.
 */
package com.milevia.api.request;

import com.milevia.api.response.MileviaResponse;
import com.milevia.api.utils.MileviaHashMap;

public interface MileviaRequest<T extends MileviaResponse> {

	String getId();
	void setId(String id);

	String getVer();
	void setVer(String ver);

	String getCmd();
	void setCmd(String cmd);

	/**
	 * 返回基础数据，根据实际业务去拼装
	 */
	MileviaHashMap getData();

	Class<T> getResponseClass();

	void setBizParams(MileviaHashMap bizParams);
	void putBizParam(String key, String value);

}
