/*
 * Sends a request to one server as a signed JSON POST and turns the reply into the response type
 * that the request declares. execute calls exec, which wraps id, cmd and ver around the request's
 * data map after adding onceStr, timestamp, mchId and sign to it. execute then parses the reply
 * and checks the signature of its data with the same apiKey. The URL, mchId and apiKey are fixed
 * for each instance.
 */
package com.milevia.api.client;

import com.alibaba.fastjson.JSON;
import com.milevia.api.MileviaApiException;
import com.milevia.api.consts.ErrorMsgEnum;
import com.milevia.api.request.MileviaRequest;
import com.milevia.api.response.MileviaResponse;
import com.milevia.api.utils.GenerateUtil;
import com.milevia.api.utils.MileviaHashMap;
import com.milevia.api.utils.Signature;
import com.milevia.api.utils.ThreadSafeDateUtil;
import com.milevia.api.utils.WebUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DefaultMileviaClient implements MileviaClient {
	
	private String serverUrl;
	
	private String mchId;
	
	private String apiKey;
	
	private int connectTimeout = 3000; // 3 秒

    private int readTimeout = 15000; // 15秒

	
	public DefaultMileviaClient(String serverUrl,String mchId,String apiKey) {
		this.serverUrl=serverUrl;
		this.mchId=mchId;
		this.apiKey=apiKey;
	}

	@Override
	public <T extends MileviaResponse> T execute(MileviaRequest<T> request) throws MileviaApiException{
		
		String resp = exec(request);

		// 反序列化
        T response =JSON.parseObject(resp,request.getResponseClass()) ;
        
        // A reply without data is treated as an error, and the reply's own errno and errtext
        // become the exception.
        Map<String, Object> data = response.getData();
        
        if(data==null) {
        	throw new MileviaApiException(response.getErrno(), response.getErrtext());
        }

        // 验签
        if (Signature.checkSignValid(data,apiKey)) {
            return response;
        } else {
        	throw new MileviaApiException(ErrorMsgEnum.SIGN_ERROR.getErrno(), "验签失败！！！");
        }
		
	}
	
	 private String exec(MileviaRequest request) throws MileviaApiException {
		    
		    Map<String, Object> map = new HashMap<>();
	        map.put("id", request.getId());
	        map.put("cmd", request.getCmd());
	        map.put("ver", request.getVer());
	        
	        MileviaHashMap data = request.getData();
	        
	        // These fields go into the map returned by request.getData() before the mchId and
	        // apiKey checks, so they are already set even when exec then throws.
	        data.put("onceStr", GenerateUtil.getRandomStringByLength(32));
	        data.put("timestamp", ThreadSafeDateUtil.formatByConcisePattern(new Date()));
	        
	        //商户号为null时抛出
	        if(mchId==null) throw new MileviaApiException(ErrorMsgEnum.MISSING_MCHID);
	        //apikey为null时抛出
	        if(apiKey==null) throw new MileviaApiException(ErrorMsgEnum.LACK_PARAMS.getErrno(), ErrorMsgEnum.LACK_PARAMS.getErrmsg()+":apiKey");
	        data.put("mchId", mchId);
	        
	        // Sign is added last, so onceStr, timestamp and mchId are already in the map when
	        // getSign reads it.
	        data.put("sign",Signature.getSign(data,apiKey));
	        map.put("data", data);
	        
	        try {
				return WebUtils.doPost(serverUrl, "application/json", JSON.toJSONString(map).getBytes("UTF-8"), connectTimeout, readTimeout) ;
			} catch (IOException e) {
				// Network failures come out with the SYSTEM_ERROR code.
				throw new MileviaApiException(e);
			}
	}
}
