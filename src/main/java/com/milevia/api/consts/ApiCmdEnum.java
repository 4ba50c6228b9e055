/*
 * Names the API commands. find maps a cmd string to its constant by exact, case-sensitive name and
 * returns null for null or unknown input.
 */
package com.milevia.api.consts;

public enum ApiCmdEnum {
	updateParkSpaceCount("更新车场余位"),
	queryPark("查询车场信息"),
	;
	private String desc;
	
	private ApiCmdEnum(String desc) {
		this.desc=desc;
	}

	public String getDesc() {
		return desc;
	}
	
	public static ApiCmdEnum find(String cmd) {
		if(cmd==null) return null;
		for(ApiCmdEnum apiCmd:values()) {
			if(apiCmd.toString().equals(cmd)) return apiCmd;
		}
		return null;
	}
}
