/*
 * Builds a list screen for one folder. onCreateView picks the folder, gathers its entries with
 * list and hands them to an adapter that fills each row through its binding. A tap goes to open.
 * For a folder, open pushes a new instance of this screen with the path in its arguments under
 * ARG_PATH. For a PDF, it converts the file at once and reports the result in a toast.
 */
package p2j.evolv.com.p2j_v2;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import p2j.evolv.com.p2j_v2.converters.PdfToJpgConverter;
import p2j.evolv.com.p2j_v2.databinding.ListElementBinding;
import p2j.evolv.com.p2j_v2.databinding.P2jListFragmentBinding;
import p2j.evolv.com.p2j_v2.model.FileDto;

/**
 * Lists the sub-folders and PDF files of one folder, the phone's storage unless the arguments name
 * another. Tapping a folder lists it in a new screen on the back stack; tapping a PDF converts it.
 */
public class P2jListFragment extends Fragment {
    private static final String ARG_PATH = "path";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        P2jListFragmentBinding binding = P2jListFragmentBinding.inflate(inflater, container, false);
        // No arguments means the first screen; every deeper screen gets its path from open.
        File folder = getArguments() == null
                ? Environment.getExternalStorageDirectory()
                : new File(getArguments().getString(ARG_PATH));
        // The layout resource is 0 because getView below inflates every row itself, so the
        // adapter's own inflation is never used.
        final ArrayAdapter<FileDto> adapter = new ArrayAdapter<FileDto>(getActivity(), 0, list(folder)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row was inflated by this same branch, so its binding is fetched back
                // from the view instead of inflating again.
                ListElementBinding row = convertView == null
                        ? ListElementBinding.inflate(inflater, parent, false)
                        : DataBindingUtil.<ListElementBinding>getBinding(convertView);
                FileDto item = getItem(position);
                row.icon.setImageResource(item.isDirectory() ? R.drawable.folder : R.drawable.pdf);
                row.fileName.setText(item.getName());
                // Folders show their entry count through the entries plural and files show their
                // size; 2048 bytes shows as 2.05 kB.
                row.fileDetails.setText(item.isDirectory()
                        ? getResources().getQuantityString(R.plurals.entries, item.getEntryCount(), item.getEntryCount())
                        : Formatter.formatFileSize(getContext(), item.getSize()));
                return row.getRoot();
            }
        };
        binding.swipeview.setAdapter(adapter);
        binding.swipeview.setOnItemClickListener((parent, view, position, id) -> open(adapter.getItem(position)));
        return binding.getRoot();
    }

    private static List<FileDto> list(File folder) {
        List<FileDto> items = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles gives null when the folder can't be read or isn't a folder, which leaves the
        // list empty.
        if (files != null) {
            for (File file : files) {
                // The suffix test ignores case, so B.PDF is kept and readme.txt is dropped.
                if (file.isDirectory() || file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                    items.add(new FileDto(file));
                }
            }
        }
        // Order ignores case, giving a.pdf, B.PDF, Books.
        items.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return items;
    }

    private void open(FileDto item) {
        if (item.isDirectory()) {
            Bundle args = new Bundle();
            args.putString(ARG_PATH, item.getPath());
            P2jListFragment next = new P2jListFragment();
            next.setArguments(args);
            // Added to the back stack so that popping it shows the parent folder's screen again.
            getFragmentManager().beginTransaction()
                    .replace(R.id.rootLayout, next)
                    .addToBackStack(null)
                    .commit();
            return;
        }
        PdfToJpgConverter converter = new PdfToJpgConverter(item);
        converter.convert();
        // A negative count means the PDF couldn't be opened for rendering.
        int saved = converter.getSavedPages();
        Toast.makeText(getActivity(), saved < 0
                ? getString(R.string.cannot_open)
                : getString(R.string.pages_saved, saved), Toast.LENGTH_LONG).show();
    }
}
