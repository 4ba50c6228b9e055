package com.milevia.api.response;

import java.io.Serializable;
import java.util.Map;

/**
 * A reply: errno and errtext, and the signed data that a successful reply carries.
 */
public abstract class MileviaResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errno;

	private String errtext;

	private Map<String, Object> data;

	public String getErrno() {
		return errno;
	}

	public void setErrno(String errno) {
		this.errno = errno;
	}

	public String getErrtext() {
		return errtext;
	}

	public void setErrtext(String errtext) {
		this.errtext = errtext;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}
}
