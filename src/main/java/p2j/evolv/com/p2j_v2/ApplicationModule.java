/*
 * Opens the file at a FileDto's path read-only and wraps the descriptor in a PdfRenderer. Failures
 * are printed and returned as null rather than thrown.
 */
package p2j.evolv.com.p2j_v2;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import p2j.evolv.com.p2j_v2.model.FileDto;

public class ApplicationModule {
    public static PdfRenderer providePdfRenderer(FileDto src) {

        ParcelFileDescriptor fD = getSeekableFileDescriptor(src);
        // Null here means the path is a directory or could not be opened.
        if (fD == null) return null;
        try {
            return new PdfRenderer(fD);
        } catch (IOException e) {
            e.printStackTrace();
            // The renderer was not created, so the descriptor is closed here.
            try {
                fD.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    private static ParcelFileDescriptor getSeekableFileDescriptor(FileDto src) {
        ParcelFileDescriptor fD = null;
        File f = new File(src.getPath());
        if (f.isDirectory()) return null;

        // The result is ignored; an unreadable file still fails in open and yields null.
        f.setReadable(true);
        try {
            fD = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fD;
    }
}
