/*
 * Contract for sending a request and getting back the response type that request declares.
 */
package com.milevia.api.client;

import com.milevia.api.MileviaApiException;
import com.milevia.api.request.MileviaRequest;
import com.milevia.api.response.MileviaResponse;

public interface MileviaClient {
	  <T extends MileviaResponse> T execute(MileviaRequest<T> request) throws MileviaApiException;
}
