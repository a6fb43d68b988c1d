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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import p2j.evolv.com.p2j_v2.R;

/**
 * Binding for list_element. Slot 0 is the root LinearLayout and slots 1 to 3 are the icon, name
 * and details views. The layout has no variables, so nothing is ever bound into these views.
 */
public class ListElementBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to slot for mapBindings. Slot 0 is kept for the root, so the children use 1
        // to 3. These slots must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.file_name, 2);
        sViewsWithIds.put(R.id.file_details, 3);
    }
    // views
    @NonNull
    public final TextView fileDetails;
    @NonNull
    public final TextView fileName;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ListElementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 4 is the root plus three mapped ids. A slot of 4 or more in
        // sViewsWithIds would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fileDetails = (TextView) bindings[3];
        this.fileName = (TextView) bindings[2];
        this.icon = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind() and the mapper matched on, before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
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
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.list_element}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ListElementBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.ListElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.list_element}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The binding component which should be used in
     *                         this layout.
     * @return The ListElementBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.ListElementBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no LayoutParams from one. The inflated root
        // must still carry the list_element tag, or bind() throws.
        return bind(inflater.inflate(p2j.evolv.com.p2j_v2.R.layout.list_element, null, false), bindingComponent);
    }
    /**
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.list_element}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root Optional root view that this layout might be attached to.
     *             This is needed to calculate proper LayoutParams.
     * @param attachToRoot If <code>true</code>, root view is attached to the
     *                     given root.
     * @return The ListElementBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.ListElementBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code p2j.evolv.com.p2j_v2.R.layout.list_element}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root Optional root view that this layout might be attached to.
     *             This is needed to calculate proper LayoutParams.
     * @param attachToRoot If <code>true</code>, root view is attached to the
     *                     given root.
     * @param bindingComponent The binding component which should be used in
     *                         this layout.
     * @return The ListElementBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.ListElementBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup root, boolean attachToRoot,
                        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding through the mapper, which maps list_element to this
        // class.
        return DataBindingUtil.inflate(inflater, p2j.evolv.com.p2j_v2.R.layout.list_element, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view to the given layout.
     *
     * @param view The view to which the binding should be set.
     * @return The ListElementBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.ListElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to the given layout.
     *
     * @param view The view to which the binding should be set.
     * @param bindingComponent The binding component which should be used in
     *                         this layout.
     * @return The ListElementBinding.
     */
    @NonNull
    public static p2j.evolv.com.p2j_v2.databinding.ListElementBinding bind(@NonNull View view,
                        @Nullable DataBindingComponent bindingComponent) {
        // Calling equals() on the literal handles a null tag. A null or different tag ends in a
        // RuntimeException that names the tag.
        if ("layout/list_element_0".equals(view.getTag())) {
            return new p2j.evolv.com.p2j_v2.databinding.ListElementBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
