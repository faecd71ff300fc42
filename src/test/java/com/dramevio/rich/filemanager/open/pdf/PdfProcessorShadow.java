/*
 * Replaces PdfProcessor for Robolectric tests by parsing the PDF text itself. create reads the
 * whole file behind the descriptor, refuses input that lacks the %PDF header, counts page objects,
 * and takes the first origin-based MediaBox as the size of every page. The getters only return
 * what create stored, so they report 0 until create has run. Rendering and the page retain,
 * release and destroy calls do nothing, which leaves page bitmaps untouched.
 */
package com.dramevio.rich.filemanager.open.pdf;

import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the host's PDF engine: Android's PdfRenderer hands the file to PdfProcessor (pdfium, native),
 * which Robolectric does not run (its create() fails on the file descriptor). This reads the page count and the
 * first page's size from the file's own page objects, refuses a file that is not a PDF as PdfRenderer does
 * ("file not in PDF format or corrupted"), and renders nothing into the page bitmaps.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class PdfProcessorShadow {
    /**
     * Page objects counted by create; it only adds to this and never resets it.
     */
    private int pages;
    private int width;
    private int height;

    @Implementation
    protected void create(ParcelFileDescriptor input, android.graphics.pdf.LoadParams params) throws IOException {
        FileInputStream stream = new FileInputStream(input.getFileDescriptor());
        // ISO-8859-1 maps each byte to exactly one char, so binary stream data always decodes and
        // string positions equal byte positions.
        String text = new String(stream.readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
        // The [^s] keeps the page-tree node out of the count. "/Type /Page /Parent" matches, but
        // "/Type /Pages" does not, so the test's two-page file gives 2.
        Matcher page = Pattern.compile("/Type\\s*/Page[^s]").matcher(text);
        while (page.find()) pages++;
        // Only a MediaBox starting at 0 0 with whole-number sizes is read, and only the first one.
        // For example, "[0 0 200 300]" gives width 200 and height 300; with no match both stay 0.
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").matcher(text);
        if (box.find()) {
            width = Integer.parseInt(box.group(1));
            height = Integer.parseInt(box.group(2));
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages;
    }

    @Implementation
    protected int getPageWidth(int index) {
        // The index is ignored, so every page reports the first MediaBox's size.
        return width;
    }

    @Implementation
    protected int getPageHeight(int index) {
        return height;
    }

    /**
     * The bitmap keeps whatever it held, so tests cannot check pixels of a rendered page.
     */
    @Implementation
    protected void renderPage(int index, android.graphics.Bitmap bitmap, android.graphics.Rect clip,
            android.graphics.Matrix transform, android.graphics.pdf.RenderParams params, boolean renderFormFields) {
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
