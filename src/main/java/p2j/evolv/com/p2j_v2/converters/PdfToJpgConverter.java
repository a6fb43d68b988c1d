/*
 * Renders each page of one PDF to a white-backed bitmap and writes it as a JPG in the PDF's
 * folder. It counts pages in savedPages, which the caller reads after convert returns.
 */
package p2j.evolv.com.p2j_v2.converters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import p2j.evolv.com.p2j_v2.ApplicationModule;
import p2j.evolv.com.p2j_v2.model.FileDto;

/**
 * Saves each page of one PDF as a JPG beside it, named {@code <name without .pdf>-<page from 1>.jpg}.
 */
public class PdfToJpgConverter extends Converter {
    private final FileDto pdf;
    // Stays -1 when the file can't be opened for rendering.
    private int savedPages = -1;

    public PdfToJpgConverter(FileDto pdf) {
        this.pdf = pdf;
    }

    public int getSavedPages() {
        return savedPages;
    }

    @Override
    public void convert() {
        PdfRenderer renderer = ApplicationModule.providePdfRenderer(pdf);
        // Leaving savedPages at -1 is how the caller tells a file it can't open from a PDF with no
        // pages.
        if (renderer == null) return;
        File source = new File(pdf.getPath());
        // Strips a trailing .pdf in any case, so Two.pdf gives Two-1.jpg and Two-2.jpg.
        String name = source.getName().replaceFirst("(?i)\\.pdf$", "");
        savedPages = 0;
        try (renderer) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                Bitmap bitmap;
                // Each page is closed before the next is opened, since the renderer allows one
                // open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    // JPEG keeps no alpha, so the page is drawn over white rather than over
                    // transparent pixels.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
                try (OutputStream out = new FileOutputStream(new File(source.getParentFile(), name + "-" + (i + 1) + ".jpg"))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                bitmap.recycle();
                savedPages++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
