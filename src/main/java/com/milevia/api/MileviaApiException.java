/*
 * Exception that carries a string error code beside its message. The constructors given a code or
 * an ErrorMsgEnum store that code and build the message as code, colon, text. Every other
 * constructor uses the SYSTEM_ERROR code, so getErrno always has a value.
 */
package com.milevia.api;

import com.milevia.api.consts.ErrorMsgEnum;

public class MileviaApiException extends Exception {

	private static final long serialVersionUID = 4625548568618722993L;
	
	private final String errno;

	public MileviaApiException() {
        super();
        errno= ErrorMsgEnum.SYSTEM_ERROR.getErrno();
    }

    public MileviaApiException(String message, Throwable cause) {
        super(message, cause);
        errno= ErrorMsgEnum.SYSTEM_ERROR.getErrno();
    }

    /**
     * For example, errno 109 with errmsg x gives the message 109:x, and getErrno returns 109.
     */
    public MileviaApiException(String errno,String errmsg) {
        super(errno+":"+errmsg);
        this.errno=errno;
    }
    
    public MileviaApiException(ErrorMsgEnum errorMsg) {
        super(errorMsg.getErrno()+":"+errorMsg.getErrmsg());
        this.errno=errorMsg.getErrno();
    }
    
    public MileviaApiException(String message) {
        super(message);
        this.errno=ErrorMsgEnum.SYSTEM_ERROR.getErrno();
    }

    public MileviaApiException(Throwable cause) {
        super(cause);
        this.errno=ErrorMsgEnum.SYSTEM_ERROR.getErrno();
    }
    
    
    public String getErrno() {
		return errno;
	}
}
