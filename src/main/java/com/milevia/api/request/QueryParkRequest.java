/*
 * Request for the queryPark command, answered with QueyParkResponse; id defaults to "1" and
 * version to "1.0", and business parameters, set whole or one by one, are copied into a fresh map
 * on each getData call.
 */
package com.milevia.api.request;

import com.alibaba.fastjson.JSON;
import com.milevia.api.consts.ApiCmdEnum;
import com.milevia.api.response.QueyParkResponse;
import com.milevia.api.utils.MileviaHashMap;

public class QueryParkRequest implements MileviaRequest<QueyParkResponse> {

	private String id = "1";
	private String ver = "1.0";
	private String cmd;								//指令类型
	private MileviaHashMap bizParams;			//业务参数

	@Override
	public String getId() {
		return id;
	}
	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getVer() {
		return ver;
	}

	@Override
	public void setVer(String ver) {
		this.ver = ver;
	}

	@Override
	public String getCmd() {
		// Always returns the queryPark enum name, whatever setCmd stored.
		return ApiCmdEnum.queryPark.toString();
	}

	@Override
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	@Override
	public MileviaHashMap getData() {
		// Copy into a new map so callers that change the result do not alter bizParams; with no
		// parameters the returned map is empty.
		MileviaHashMap data = new MileviaHashMap();
		if (bizParams != null) {
			data.putAll(bizParams);
		}
		return data;
	}

	@Override
	public void setBizParams(MileviaHashMap bizParams) {
		this.bizParams = bizParams;
	}
	@Override
	public void putBizParam(String key, String value) {
		if (bizParams == null) {
			bizParams = new MileviaHashMap();
		}
		bizParams.put(key, value);
	}

	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}

	@Override
	public Class<QueyParkResponse> getResponseClass() {
		return QueyParkResponse.class;
	}

}
