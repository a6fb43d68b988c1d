/*
 * Drives the app end to end under Robolectric on real files in the emulated external storage. Each
 * test writes files, starts MainActivity, reads the list's rows as text and taps rows by name. The
 * list helper idles the main looper first, so pending fragment commits have run before a view is
 * looked up. Conversion is checked through the latest toast and through the JPG files written
 * beside the PDF, decoded with ImageIO.
 */
package p2j.evolv.com.p2j_v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private File storage;
    private MainActivity activity;

    @Before
    public void setUp() {
        storage = Environment.getExternalStorageDirectory();
    }

    private void start() {
        // setup takes the activity through create, start and resume, so onCreate adds the first
        // list screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ListView list() {
        // Fragment commits run later on the main looper; idling it first makes the current
        // screen's list view the one found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.swipeview);
    }

    // The name and details text of each row, as the adapter shows it.
    private String[] rows() {
        ListView list = list();
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // A null convertView makes the adapter inflate a fresh row each time.
            View row = list.getAdapter().getView(i, null, list);
            rows[i] = ((TextView) row.findViewById(R.id.file_name)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.file_details)).getText();
        }
        return rows;
    }

    private void tap(String name) {
        String[] rows = rows();
        ListView list = list();
        for (int i = 0; i < rows.length; i++) {
            // The trailing " |" keeps a name from matching a longer name that starts with it.
            if (rows[i].startsWith(name + " |")) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void listsFoldersAndPdfsAndOpensAFolder() throws IOException {
        File books = new File(storage, "Books");
        assertTrue(books.mkdirs());
        Files.write(new File(books, "inner.pdf").toPath(), new byte[0]);
        Files.write(new File(books, "notes.txt").toPath(), new byte[0]);
        Files.write(new File(storage, "a.pdf").toPath(), new byte[2048]);
        Files.write(new File(storage, "B.PDF").toPath(), new byte[10]);
        Files.write(new File(storage, "readme.txt").toPath(), new byte[10]);
        start();
        // 2048 bytes shows as 2.05 kB. Books counts 2 entries though only inner.pdf is listed in
        // it, and readme.txt is left out.
        assertArrayEquals(new String[] {"a.pdf | 2.05 kB", "B.PDF | 10 B", "Books | 2 entries"}, rows());

        tap("Books");
        assertArrayEquals(new String[] {"inner.pdf | 0 B"}, rows());

        // Android's Back pops the fragment back stack first; Robolectric's only finishes.
        activity.getFragmentManager().popBackStackImmediate();
        assertEquals(3, list().getCount());
    }

    @Test
    public void tappingAPdfSavesEachPageAsAJpg() throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            // Page one is 200 by 100 points with its left half filled black; page two is blank,
            // 100 by 150.
            PDPage first = new PDPage(new PDRectangle(200, 100));
            pdf.addPage(first);
            try (PDPageContentStream content = new PDPageContentStream(pdf, first)) {
                content.setNonStrokingColor(0f, 0f, 0f);
                content.addRect(0, 0, 100, 100);
                content.fill();
            }
            pdf.addPage(new PDPage(new PDRectangle(100, 150)));
            pdf.save(new File(storage, "Two.pdf"));
        }
        start();
        tap("Two.pdf");

        assertEquals("2 pages saved as JPG", ShadowToast.getTextOfLatestToast());
        BufferedImage page1 = ImageIO.read(new File(storage, "Two-1.jpg"));
        assertEquals(200, page1.getWidth());
        assertEquals(100, page1.getHeight());
        // The blue channel is near 0 inside the black square and near 255 in the unpainted half,
        // which the converter fills with white.
        assertTrue((page1.getRGB(50, 50) & 0xff) < 30);
        assertTrue((page1.getRGB(150, 50) & 0xff) > 225);
        BufferedImage page2 = ImageIO.read(new File(storage, "Two-2.jpg"));
        assertEquals(100, page2.getWidth());
        assertEquals(150, page2.getHeight());
        // Numbering stops at the page count.
        assertFalse(new File(storage, "Two-3.jpg").exists());
    }

    @Test
    public void aFileThatIsNotAPdfIsNotConverted() throws IOException {
        Files.write(new File(storage, "broken.pdf").toPath(), "not a pdf".getBytes());
        start();
        tap("broken.pdf");

        assertEquals(activity.getString(R.string.cannot_open), ShadowToast.getTextOfLatestToast());
        // No JPG is written for a file that can't be opened.
        assertArrayEquals(new String[] {"broken.pdf"}, storage.list());

        // A listed PDF that is gone by the time it is tapped.
        assertTrue(new File(storage, "broken.pdf").delete());
        // Clearing the toasts makes the next check see only the toast from this second tap.
        ShadowToast.reset();
        tap("broken.pdf");
        assertEquals(activity.getString(R.string.cannot_open), ShadowToast.getTextOfLatestToast());
    }
}
