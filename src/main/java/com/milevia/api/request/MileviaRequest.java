package com.milevia.api.request;

import com.milevia.api.response.MileviaResponse;
import com.milevia.api.utils.MileviaHashMap;

public abstract interface MileviaRequest<T extends MileviaResponse> {

	public abstract String getId();
	public abstract void setId(String id);

	public abstract String getVer();
	public abstract void setVer(String ver);

	public abstract String getCmd();
	public abstract void setCmd(String cmd);

	/**
	 * 返回基础数据，根据实际业务去拼装
	 */
	public abstract MileviaHashMap getData();

	public abstract Class<T> getResponseClass();

	public abstract void setBizParams(MileviaHashMap bizParams);
	public abstract void putBizParam(String key, String value);

}
