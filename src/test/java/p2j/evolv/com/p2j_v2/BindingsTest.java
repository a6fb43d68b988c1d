/*
 * Inflates each of the three layouts through its generated binding under Robolectric. It checks
 * that the binding's fields hold the views with the expected ids. It also checks that binding a
 * view of the wrong layout is refused.
 */
package p2j.evolv.com.p2j_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p2j.evolv.com.p2j_v2.databinding.ListElementBinding;
import p2j.evolv.com.p2j_v2.databinding.P2jBinding;
import p2j.evolv.com.p2j_v2.databinding.P2jListFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachLayoutInflatesThroughItsBinding() {
        P2jBinding p2j = P2jBinding.inflate(inflater, null, false);
        // The p2j layout's root view is itself rootLayout, the container that MainActivity adds
        // the list screen into.
        assertSame(p2j.getRoot(), p2j.rootLayout);
        assertEquals(R.id.rootLayout, p2j.rootLayout.getId());

        P2jListFragmentBinding list = P2jListFragmentBinding.inflate(inflater, null, false);
        assertEquals(R.id.swipeview, list.swipeview.getId());

        ListElementBinding row = ListElementBinding.inflate(inflater, null, false);
        assertNotNull(row.icon);
        assertEquals(R.id.file_name, row.fileName.getId());
        assertEquals(R.id.file_details, row.fileDetails.getId());
    }

    @Test
    public void bindingAViewOfAnotherLayoutFails() {
        View p2jRoot = inflater.inflate(R.layout.p2j, null);
        // A p2j root carries its own layout tag, which the row binding rejects with an error
        // naming that tag.
        RuntimeException e = assertThrows(RuntimeException.class, () -> ListElementBinding.bind(p2jRoot));
        assertEquals("view tag isn't correct on view:layout/p2j_0", e.getMessage());
    }
}
