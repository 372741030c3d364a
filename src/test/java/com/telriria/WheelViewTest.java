package com.telriria;

import static org.junit.Assert.assertEquals;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
	private final List<String> items = new ArrayList<String>(List.of("a", "b", "c", "d", "e", "f", "g"));
	private final DataSetObservable observers = new DataSetObservable();
	private final List<String> events = new ArrayList<String>();
	private WheelView wheel;

	private final WheelViewAdapter adapter = new WheelViewAdapter() {
		public int getItemsCount() {
			return items.size();
		}

		public View getItem(int index, View convertView, ViewGroup parent) {
			TextView text = new TextView(parent.getContext());
			text.setText(items.get(index));
			return text;
		}

		public View getEmptyItem(View convertView, ViewGroup parent) {
			return new TextView(parent.getContext());
		}

		public void registerDataSetObserver(DataSetObserver observer) {
			observers.registerObserver(observer);
		}

		public void unregisterDataSetObserver(DataSetObserver observer) {
			observers.unregisterObserver(observer);
		}
	};

	@Before
	public void setUp() {
		wheel = new WheelView(RuntimeEnvironment.getApplication());
		wheel.setViewAdapter(adapter);
		wheel.addChangingListener((w, oldValue, newValue) -> events.add("changed " + oldValue + "->" + newValue));
		wheel.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView w) {
				events.add("started");
			}

			public void onScrollingFinished(WheelView w) {
				events.add("finished");
			}
		});
		wheel.addClickingListener((w, itemIndex) -> events.add("clicked " + itemIndex));
		wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
		wheel.layout(0, 0, 200, 500);
	}

	private List<String> shown() {
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < wheel.getChildCount(); i++) {
			shown.add(((TextView) wheel.getChildAt(i)).getText().toString());
		}
		return shown;
	}

	private void touch(int action, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, 100, y, 0);
		wheel.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void settingTheCurrentItemShowsItsNeighboursAndTellsTheListeners() {
		assertEquals(List.of("", "", "a", "b", "c"), shown());
		wheel.setCurrentItem(3);
		assertEquals(3, wheel.getCurrentItem());
		assertEquals(List.of("b", "c", "d", "e", "f"), shown());
		wheel.setCurrentItem(6);
		assertEquals(List.of("e", "f", "g", "", ""), shown());
		assertEquals(List.of("changed 0->3", "changed 3->6"), events);
	}

	@Test
	public void dragScrollsOneItemPerItemHeightAndTapClicksTheItemUnderIt() {
		wheel.setCurrentItem(3);
		events.clear();
		touch(MotionEvent.ACTION_DOWN, 250);
		touch(MotionEvent.ACTION_MOVE, 300);
		assertEquals(List.of(), events);
		touch(MotionEvent.ACTION_MOVE, 460);
		touch(MotionEvent.ACTION_UP, 460);
		assertEquals(List.of("started", "changed 3->1", "finished"), events);
		assertEquals(List.of("", "a", "b", "c", "d"), shown());

		events.clear();
		touch(MotionEvent.ACTION_DOWN, 120);
		touch(MotionEvent.ACTION_UP, 120);
		assertEquals(List.of("clicked 0"), events);
	}

	@Test
	public void dataChangeRedrawsTheItems() {
		items.set(1, "B");
		observers.notifyChanged();
		assertEquals(List.of("", "", "a", "B", "c"), shown());
	}
}
