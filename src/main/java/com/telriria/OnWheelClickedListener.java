package com.telriria;

/**
 * Wheel clicked listener interface.
 * <p>
 * The onItemClicked() method is called whenever a wheel item is clicked
 */
public interface OnWheelClickedListener {
	/*
	 * Callback method to be invoked then an item in the wheelview has been
	 * clicked
	 * @param wheel the wheel view @param itemIndex the index of clicked item
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
