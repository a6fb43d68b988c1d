/*
 * Declares only getRoot, the binding's outermost view.
 */
package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding interface of com.android.databinding:viewbinding, which no registry
 * here serves. ViewDataBinding 9.5.0 implements it.
 */
public interface ViewBinding {
    View getRoot();
}
