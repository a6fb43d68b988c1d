/*
 * Shows the p2j layout through its binding and, on a fresh start only, adds an argument-less list
 * screen, which lists the phone's storage, into the root view.
 */
package p2j.evolv.com.p2j_v2;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import p2j.evolv.com.p2j_v2.databinding.P2jBinding;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P2jBinding binding = DataBindingUtil.setContentView(this, R.layout.p2j);
        // Once restored, the fragment manager brings the list screen back by itself.
        if (savedInstanceState == null) {
            // The same container id that folder taps later replace into.
            getFragmentManager().beginTransaction()
                    .add(binding.rootLayout.getId(), new P2jListFragment())
                    .commit();
        }
    }
}
