package p2j.evolv.com.p2j_v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for the p2j layout. It holds only the root LinearLayout, exposed as rootLayout, and has
 * no variables.
 */
public class P2jBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No child view carries an id, so no map is needed and mapBindings fills only slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public P2jBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 1 is the root alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind() and the mapper matched on, before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock as invalidateAll(). With no bound expressions,
        // nothing else runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.p2j}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The P2jBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.P2jBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.p2j}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The binding component which should be used in
     *                         this layout.
     * @return The P2jBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.P2jBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no LayoutParams from one. The inflated root
        // must carry the p2j tag, or bind() throws.
        return bind(inflater.inflate(p2j.evolv.com.p2j_v2.R.layout.p2j, null, false), bindingComponent);
    }
    /**
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.p2j}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root Optional root view that this layout might be attached to.
     *             This is needed to calculate proper LayoutParams.
     * @param attachToRoot If <code>true</code>, root view is attached to the
     *                     given root.
     * @return The P2jBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.P2jBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.p2j}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root Optional root view that this layout might be attached to.
     *             This is needed to calculate proper LayoutParams.
     * @param attachToRoot If <code>true</code>, root view is attached to the
     *                     given root.
     * @param bindingComponent The binding component which should be used in
     *                         this layout.
     * @return The P2jBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.P2jBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup root, boolean attachToRoot,
                        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding through the mapper, which maps p2j to this class.
        return DataBindingUtil.inflate(inflater, p2j.evolv.com.p2j_v2.R.layout.p2j, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view to the given layout.
     *
     * @param view The view to which the binding should be set.
     * @return The P2jBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.P2jBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to the given layout.
     *
     * @param view The view to which the binding should be set.
     * @param bindingComponent The binding component which should be used in
     *                         this layout.
     * @return The P2jBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.P2jBinding bind(@NonNull View view,
                        @Nullable DataBindingComponent bindingComponent) {
        // Calling equals() on the literal handles a null tag. A null or different tag ends in a
        // RuntimeException that names the tag.
        if ("layout/p2j_0".equals(view.getTag())) {
            return new p2j.evolv.com.p2j_v2.databinding.P2jBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
