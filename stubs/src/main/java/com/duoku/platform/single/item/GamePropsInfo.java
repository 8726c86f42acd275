// Stand-in for the Duoku pay and sign-in SDK: the product handed to its pay center.
package com.duoku.platform.single.item;

public class GamePropsInfo {
	final String propsId;
	final String price;
	final String title;
	final String userData;

	public GamePropsInfo(String propsId, String price, String title, String userData) {
		this.propsId = propsId;
		this.price = price;
		this.title = title;
		this.userData = userData;
	}

	@Override
	public String toString() {
		return propsId + " " + title + " " + price + " (" + userData + ")";
	}
}
