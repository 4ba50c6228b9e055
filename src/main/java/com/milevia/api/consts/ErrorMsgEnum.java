/*
 * Catalogue of API error codes, each pairing a string errno with a message in Chinese.
 * MileviaApiException reads both through the getters and builds its message as errno, colon,
 * errmsg. DefaultMileviaClient uses MISSING_MCHID, LACK_PARAMS and SIGN_ERROR. The codes are
 * strings, so leading zeros, as in 003, are kept.
 */
package com.milevia.api.consts;

public enum ErrorMsgEnum {
	/**
	 * The errno values are not unique: INVALID_PARAMS and INVALID_CMD share 102, MISSING_ID and
	 * MISSING_SIGN share 104, and MISSING_CMD and MISSING_ONCESTR share 105. A code alone
	 * therefore does not identify one constant, so compare constants, not codes, when the exact
	 * cause matters.
	 */
	LACK_PARAMS("101", "缺少参数"),
	INVALID_PARAMS("102", "无效参数"),
	PARAM_ERROR("103", "参数错误"), 
	MISSING_ID("104", "缺少参数id"),
	MISSING_CMD("105", "缺少参数cmd"),
	INVALID_CMD("102", "无效的cmd"),
	MISSING_DATA("003", "缺少参数data"),
	MISSING_SIGN("104", "缺少参数sign"), 
	MISSING_ONCESTR("105", "缺少参数onceStr"), 
	ONCESTR_LENGTH_EXCEED_LIMIT("106", "onceStr长度在32位之内"),
	MISSING_TIMESTAMP("107", "缺少参数timestamp"),
	TIMESTAMP_FORMAT_ERROR("108", "timestamp格式错误"),
	MISSING_MCHID("109", "缺少参数mchId"),
	MCHID_NOTEXIST("110", "mchId不存在"),
	MISSING_VER("111", "缺少参数ver"),
	MISSING_PARKINGLOTNO("112", "缺少参数parkinglotno"),
	PARKINGLOTNO_NOTEXIST("113", "停车场编号不存在"),
	REQUIRE_POST_METHOD("120", "请使用post方法"),
	POST_DATA_EMPTY("121", "post数据为空"),
	NOT_UTF8("122", "编码格式错误"),
	DATA_FORMAT_ERROR("123", "数据格式错误"),
	TOTALCOUNT_LESS_THAN_FREECOUNT("124", "总车位数小于空闲车位数"),
	INSUFFICIENT_PERMISSIONS("131", "权限不足"),
	PERMISSION_EXPIRED("132", "权限过期"),
	NOAUTH("133", "商户未认证"),
	APIKEY_DISABLED("134", "开发者key被禁用"),
	/**
	 * Default errno for MileviaApiException when no code is supplied.
	 */
	SYSTEM_ERROR("140", "系统错误"),
	
    /**
     * From here the codes run from 200 up, and 200 means success rather than an error.
     */
    SUCCESS("200", "SUCCESS"),
    ILLEGAL_PARAMETER("400", "参数不合法"),
    UNAUTHORIZED("401", "Unauthorized"),
    ILLEGAL_OPERATION("402", "非法操作"),
    SMSCODE("500", "手机验证码输入错误"),
    CODE("501", "验证码输入错误"),
    PHONE_FORMAT("502", "手机号格式错误"),
    PHONE_NOTEXIST("503", "手机号未注册"),
    PHONE_EXIST("504", "手机号已经注册"),
    USERNAME_NOTEXIST("505", "用户名未注册"),
    USERNAME_EXIST("506", "用户名已经注册"),
    PASSWORD_FORMAT("507", "密码格式错误"),   
    PASSWORD("508", "密码错误"),
    USERNAME_OR_PASSWORD("509", "用户名或者密码错误"),
    EMAIL_NOTEXIST("510", "邮箱未注册"),
    EMAIL_EXIST("511", "邮箱已经注册"),
    SMSCODE_EXPIRE("512", "手机验证码失效"),
    CODE_EXPIRE("513", "验证码失效"),
    PLATENO_FORMAT("514", "车牌号格式错误"),
    PLATENO_EXCEEDLIMIT("515", "最多只能绑定3个车牌"),
    PLATENO_EXIST("516", "车牌号已存在"),
    PARKING_EXIST("517", "车位已存在"),
    PARKING_NOTEXIST("518", "车位不存在"),
    NOPARKING_OR_NOTEXIST("519", "车位不存在或当前车位未停车"),
    NOTEXIST_OF_PARKINGORPLATENO("520", "车牌或者车位不存在"),
    SAME_OLDNEW_PASSWORD("521", "新密码不能和旧密码相同"),
    OPERATION_FREQUENCY("522", "操作太频繁"),
    OPERATION_FAILED("523", "操作失败"),
    PARKINGRECORD_NOTEXIST("524", "停车记录不存在"),
    ACCOUNT_NOTEXIST("525", "账户不存在"),
    ACCOUNT_ALREADY_EXIST("526", "账户已存在"),
    SAME_OF_OLD_AND_NEW_PASSWORD("527","新旧密码不能相同"),
    EMAIL_FORMAT_ERROR("528", "邮箱格式错误"),
    ACCOUNT_NOT_ACTIVATED("529", "账号未激活"),
    ACTIVATE_CODE_EXPIRED("530", "激活码失效"),
    EMAIL_CODE_ERROR("531", "邮箱验证码错误"),
    CODE_NOTEXIST_OR_EXPIRED("532", "验证码不存在或已失效"),
    FILE_TYPE_ERROR("533", "文件类型错误"),
    DUPLICATE_DATA("534", "数据重复"),
	/**
	 * SIGN_ERROR 701 is the code the client throws when a response fails its signature check.
	 */
	SERVER_ERROR("600", "服务器内部错误"), 
	SIGN_ERROR("701", "签名错误"), 
	UNAUTH_THIRDPART("702", "第三方未授权"),
	UNAUTH_WECAHT("703", "请先进行微信授权"),
	UNAUTH_ALIPAY("704", "请先进行支付宝授权"),
	/**
	 * The three-minute wait is only part of the message text; nothing in these files enforces it.
	 */
	ORDER_PAYING("705", "订单正在支付，请在3分钟后再次发起付款"),
	UNSUPPORTED_PAYTYPE("706", "暂不支持该付款方式"),
	DUPLICATE_PAYMENT("707", "请勿重复付款"),
	PREORDER_FAILED("708", "预下单失败"),
	DUPLICATE_NOTIFY("709", "重复通知"),
	NOTEXIST_OF_ORDER("710", "订单不存在"),
	PAY_FAILED("711", "支付失败"),
	COMPANY_INFO_NOT_UPLOADED("800", "请上传企业资料"),
	COMPANY_INFO_NOT_AUDITED("801", "企业资料未通过审核"),
	COMPANY_INFO_AUDITING("802", "企业资料正在审核中");
	
	/**
	 * Both fields are set once by the constructor and have no setters.
	 */
	private String errno;
	
	private String errmsg;

	private ErrorMsgEnum(String errno, String errmsg) {
		this.errno = errno;
		this.errmsg = errmsg;
	}

	public String getErrno() {
		return errno;
	}

	public String getErrmsg() {
		return errmsg;
	}
	
}
