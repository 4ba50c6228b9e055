/*
 * Updates one parking lot with name=value fields from the command line, then queries that lot and
 * prints the update's errno and the query's body; a thrown MileviaApiException skips the rest and
 * prints its message.
 */
package com.milevia.api.example;

import com.milevia.api.MileviaApiException;
import com.milevia.api.client.DefaultMileviaClient;
import com.milevia.api.request.QueryParkRequest;
import com.milevia.api.request.UpdateParkSpaceCountRequest;

/**
 * args: serverUrl mchId apiKey parkinglotno name=value...
 * Updates the lot with the counts, then queries it back.
 */
public class Example {

	public static void main(String[] args) {
		DefaultMileviaClient client = new DefaultMileviaClient(args[0], args[1], args[2]);
		UpdateParkSpaceCountRequest update = new UpdateParkSpaceCountRequest();
		update.putBizParam("parkinglotno", args[3]);
		for (int i = 4; i < args.length; i++) {
			// Limit 2 keeps any later '=' in the value, so "note=a=b" gives name note and value
			// a=b.
			String[] pair = args[i].split("=", 2);
			update.putBizParam(pair[0], pair[1]);
		}
		QueryParkRequest query = new QueryParkRequest();
		query.putBizParam("parkinglotno", args[3]);
		try {
			System.out.println("updateParkSpaceCount errno: " + client.execute(update).getErrno());
			System.out.println("queryPark responseBody: " + client.execute(query).getResponseBody());
		} catch (MileviaApiException e) {
			System.out.println(e.getMessage());
		}
	}
}
