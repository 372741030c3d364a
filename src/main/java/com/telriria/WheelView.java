/*
 * Shows five equal rows centred on the current item and rebuilds them all whenever the item, the
 * adapter or its data changes. Vertical drags become whole-item steps passed to setCurrentItem,
 * which clamps the index and tells change listeners before the rebuild. Scroll listeners hear a
 * start at a drag's first step and a finish on lift, and a lift with no step is a tap on the row
 * under the finger.
 */
package com.telriria;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel that shows its current item with a few items on each side. A vertical drag
 * scrolls it one item for each item height dragged, and a tap clicks the item under it.
 */
public class WheelView extends LinearLayout {
	/** Items shown: the current one and half the rest on each side. */
	private static final int VISIBLE_ITEMS = 5;

	private WheelViewAdapter viewAdapter;
	private int currentItem;
	/**
	 * Y where the last whole step ended, not the last event's Y, so movement under one item height
	 * adds up across MOVE events.
	 */
	private float lastY;
	private boolean scrolling;

	private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();
	private final List<OnWheelClickedListener> clickingListeners = new LinkedList<OnWheelClickedListener>();

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			buildItems();
		}

		@Override
		public void onInvalidated() {
			buildItems();
		}
	};

	public WheelView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		// Unregistering the old adapter stops its later data changes from rebuilding this wheel.
		if (this.viewAdapter != null) {
			this.viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		this.viewAdapter = viewAdapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		buildItems();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Sets the current item, kept within the adapter's items, and tells the changing listeners.
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		// With 10 items, 12 becomes 9 and -3 becomes 0; listeners and the rebuild run only when
		// the clamped index differs.
		index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			buildItems();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	private void buildItems() {
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		for (int i = 0; i < VISIBLE_ITEMS; i++) {
			// Rows run from two before the current item to two after; with item 0 current, indices
			// -2 and -1 get empty items.
			int index = currentItem - VISIBLE_ITEMS / 2 + i;
			View item = index >= 0 && index < viewAdapter.getItemsCount() ? viewAdapter.getItem(index, null, this)
					: viewAdapter.getEmptyItem(null, this);
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
	}

	private int itemHeight() {
		// Before layout the height is 0; the floor of 1 keeps the touch maths from dividing by
		// zero.
		return Math.max(1, getHeight() / VISIBLE_ITEMS);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (viewAdapter == null) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			scrolling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// With 100-pixel items, moving from 100 to 350 gives 2.5, truncated to 2 steps; lastY
			// then becomes 300, so the leftover 50 counts toward the next step.
			int steps = (int) ((event.getY() - lastY) / itemHeight());
			if (steps != 0) {
				if (!scrolling) {
					scrolling = true;
					for (OnWheelScrollListener listener : scrollingListeners) {
						listener.onScrollingStarted(this);
					}
				}
				lastY += steps * itemHeight();
				// Dragging down brings the items above into the middle.
				setCurrentItem(currentItem - steps);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (scrolling) {
				for (OnWheelScrollListener listener : scrollingListeners) {
					listener.onScrollingFinished(this);
				}
			} else {
				// At y 250 with 100-pixel rows the finger is on row 2, the current item; rows
				// holding empty items raise no click.
				int index = currentItem - VISIBLE_ITEMS / 2 + (int) (event.getY() / itemHeight());
				if (index >= 0 && index < viewAdapter.getItemsCount()) {
					for (OnWheelClickedListener listener : clickingListeners) {
						listener.onItemClicked(this, index);
					}
				}
			}
			break;
		}
		// Consuming DOWN is what keeps the rest of the gesture coming to this view.
		return true;
	}
}
