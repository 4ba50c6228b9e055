/*
 * Response type for the park space count update, adding no fields.
 */
package com.milevia.api.response;

public class UpdateParkSpaceCountResponse extends MileviaResponse {

	private static final long serialVersionUID = 2374102845465918163L;
}
