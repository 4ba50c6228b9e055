/*
 * Builds and checks signatures: an object is flattened into name=value& pairs, the pairs are
 * sorted ignoring case and concatenated, key=<key> is appended, and the result is hashed with MD5
 * and uppercased. getSign produces the signature; checkSignValid takes the sign entry out of a
 * response map, recomputes the signature over the rest and compares the two.
 */
package com.milevia.api.utils;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Signature{

	private static String sign(String signstr, String key){
		// Pairs already end in &, so {a=1,b=2} with key K becomes a=1&b=2&key=K before hashing.
		signstr  += "key=" + key;
		signstr = MD5.encodeMD5(signstr).toUpperCase();
		return signstr;
	}
	public static String getSign(Object object,  String key){
		return sign(createLinkString(object),  key);
	}
	/**
	 * Maps give one pair per entry, skipping null or empty keys, the sign and sign_type keys, and
	 * null or empty values; non-scalar values are flattened recursively, so nested pairs keep only
	 * their own names.
	 */
	private static List<String> createNVP(Object object){

		List<String> nvpList = new ArrayList<String>();

		if(object instanceof Map){
			Map map = (Map)object;
			for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
				Map.Entry<String, ? extends Object> entry = (Map.Entry<String, ? extends Object>)iterator.next();
				String k = entry.getKey();
				Object v = entry.getValue();
				if(k == null || k.equals("") || k.equals("sign") || k.equalsIgnoreCase("sign_type") || v == null || v.toString().equals(""))
					continue;
				if(v instanceof Number || v instanceof Character || v instanceof String || v instanceof Boolean)
					nvpList.add(k+"="+v.toString()+"&");
				else {
					nvpList.addAll(createNVP(v));
				}
			}//end of for
		}else if(object instanceof List){
			List list = (List)object;
			// The list is sorted in place, so the caller's list order changes; scalar elements
			// then become value=x& pairs.
			if(list.size() > 1){
				Collections.sort(list, new Comparator() {
					public int compare(Object o1, Object o2) {
						// Maps are compared by joining their values in the first map's key order,
						// scalars by their text.
						if((o1 instanceof Map) && (o2 instanceof Map)){
							StringBuilder sb1 = new StringBuilder("");
							StringBuilder sb2 = new StringBuilder("");
							Map m1 = (Map) o1 ;
							Map m2 = (Map) o2 ;

							for (Iterator iterator = m1.keySet().iterator(); iterator.hasNext();) {
								Object k_v1 = iterator.next();
								sb1.append(m1.get(k_v1));
								sb2.append(m2.get(k_v1));
							}
							return sb1.toString().compareTo(sb2.toString());
						}else if((o1 instanceof Number || o1 instanceof Character || o1 instanceof String)
								&& (o2 instanceof Number || o2 instanceof Character || o2 instanceof String)){
							return o1.toString().compareTo(o2.toString());
						}else{
							return o1.equals(o2) ? 1 : -1;
						}
					}
				});
			}
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Object element = iterator.next();
				if(element instanceof Number || element instanceof Character || element instanceof String)
					nvpList.add("value="+element.toString()+"&");
				else {
					nvpList.addAll(createNVP(element));
				}
			}
		}else if(object instanceof Number || object instanceof Character || object instanceof String){
			nvpList.add("value="+object.toString()+"&");
		}else{
			// Any other object contributes one pair per declared field, skipping fields named key
			// or sign_type and null or empty values; on a reflection error the pairs gathered so
			// far are returned.
			Class clazz = object.getClass();
			Field[] fields = clazz.getDeclaredFields();
			try {
				for (Field f : fields) {
					f.setAccessible(true);
					if(f.getName() == null || f.getName().equals("") || f.getName().equals("key") || f.getName().equalsIgnoreCase("sign_type") || f.get(object) == null || "".equals(f.get(object)))
						continue;
					nvpList.add(f.getName()+"="+f.get(object)+"&");
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e){
				e.printStackTrace();
			}catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return nvpList;
	}

	private static String createLinkString(Object object){
		List<String> lsList = createNVP(object);
		String[] arrPost = lsList.toArray(new String[lsList.size()]);
		// Sorting makes the string independent of map order; for example b=2& and A=1& give
		// A=1&b=2&.
		Arrays.sort(arrPost, String.CASE_INSENSITIVE_ORDER);
		StringBuilder sbSign = new StringBuilder();
		for (int i = 0; i < arrPost.length; i++) {
			sbSign.append(arrPost[i]);
		}

		return sbSign.toString();
	}
	/**
	 * 将json字符串转为java类对象后，判断签名是否有效
	 */
	public static boolean checkIsSignValidFromResponseString(String responseString,String key){
		Map<String,? extends Object> apiResponseMap = JSON.parseObject(responseString);
		return checkSignValid(apiResponseMap,  key);
	}
	/**
	 * 判断签名是否有效
	 * @return 有效或无效
	 */
	public static boolean checkSignValid(Map<String,? extends Object> apiResponseMap,String key){
		//取出API服务器返回的签名数据
		Object signObject = apiResponseMap.get("sign");
		String signFromAPIResponse = signObject == null ? null : signObject.toString();
		if(signFromAPIResponse == null || signFromAPIResponse.isEmpty()){
			System.out.println("API返回的数据签名数据不存在，有可能被第三方篡改!!!");
			return false;
		}
		//根据API返回的数据除去sign以后再计算一次签名
		apiResponseMap.remove("sign");
		String signForAPIResponse = getSign(apiResponseMap, key);
		//判断API返回的签名和本地计算的签名是否一致，相同则说明数据未被更改
		if(!MessageDigest.isEqual(signForAPIResponse.getBytes(StandardCharsets.UTF_8), signFromAPIResponse.getBytes(StandardCharsets.UTF_8))){
			System.out.println("签名验证失败，有可能被第三方篡改!!!");
			return false;
		}else{
			return true;
		}
	}
}
