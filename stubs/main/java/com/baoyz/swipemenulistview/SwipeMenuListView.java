/*
 * Has only the inflation constructor and, unlike the library's class, no swipe-menu handling.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for the list view of com.baoyz.swipemenulistview:library, which no registry here
 * serves: a plain ListView, built by layout inflation. The app uses no swipe menus.
 */
public class SwipeMenuListView extends ListView {
    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
