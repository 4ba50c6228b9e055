/*
 * Holds shared string constants: parameter key names, a yyyyMMddHHmmss date pattern with its GMT+8
 * zone, and the UTF-8 charset name.
 */
package com.milevia.api.consts;

public class MileviaConsts {
	
	
	 	/**
	     * 签名
	     */
	    public static final String	SIGN			= "sign";
	    
	    /**
	     * 字符集
	     */
	    public static final String	CHARSET			= "charset";
	    
	    /**
	     * 签名类型序号
	     */
	    public static final String	ENCRYPT_TYPE	= "encrypt_type";
	    
	    /**
	     * 业务参数内容
	     */
	    public static final String	BIZ_CONTENT_KEY	= "biz_content";
	    
	    /**
	     * yyyyMMddHHmmss格式时间
	     */
	    public static final String	DATE_TIME_FORMAT	= "yyyyMMddHHmmss";
	    
	    /**
	     * GMT+8时区
	     */
	    public static final String	DATE_TIMEZONE	= "GMT+8";
	    
	    /**
	     * UTF-8字符集
	     **/
	    public static final String	CHARSET_UTF8	= "UTF-8";
	
	/**
	 * The private constructor blocks instantiation, so the class serves only as a holder for
	 * static constants.
	 */
	private MileviaConsts() {
		
	}
}
