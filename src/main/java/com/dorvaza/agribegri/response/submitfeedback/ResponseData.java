package com.dorvaza.agribegri.response.submitfeedback;

/**
 * The feedback reply's data object. Nothing in it is read: the screen only checks that it is
 * present.
 */
public class ResponseData{

	@Override
 	public String toString(){
		return "ResponseData{}";
	}
}
