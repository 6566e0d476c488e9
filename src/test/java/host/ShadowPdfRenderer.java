/*
 * Stands in for PdfRenderer. The constructor reads the whole file as text, counts page objects
 * with a pattern, and takes one size from the first MediaBox found. openPage builds real Page
 * objects whose shadow reaches back through Shadow.extract, so every page reports that single size
 * and renders as plain white.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Host side of PdfRenderer under Robolectric, which has no PDF engine: the document's pages are
 * counted and sized from the file itself (its page objects and their MediaBox, in points), and a
 * page renders as a blank sheet of that size.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The lookahead refuses a following letter, so "/Type /Page" counts but the page-tree node
     * "/Type /Pages" does not; the space is optional.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    /**
     * Captures the box's four numbers (lower-left x, y, then upper-right x, y), each possibly
     * negative or decimal.
     */
    private static final Pattern MEDIA_BOX =
            Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]");

    @RealObject
    private PdfRenderer real;
    private int pageCount;
    /**
     * Used when no MediaBox matches: 595 by 842 points, the A4 size.
     */
    private int pageWidth = 595;
    private int pageHeight = 842;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String text;
        try (InputStream in = new FileInputStream(input.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // ISO-8859-1 maps each byte to one char, so binary streams decode without error and
            // the patterns still find the ASCII keys.
            text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        }
        if (!text.startsWith("%PDF")) throw new IOException("not a PDF");
        Matcher pages = PAGE.matcher(text);
        while (pages.find()) pageCount++;
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            // Width is upper x minus lower x, rounded: [0 0 612 792] gives 612 by 792.
            pageWidth = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
            pageHeight = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Valid indexes run from 0 to pageCount - 1; a file with no page objects rejects every
        // index.
        if (index < 0 || index >= pageCount) throw new IllegalArgumentException("Invalid page index");
        // Builds the Page through its (renderer, index) constructor, which Robolectric hands to
        // ShadowPage.__constructor__.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /** A page of the shadowed document. */
    @Implements(className = "android.graphics.pdf.PdfRenderer$Page")
    public static class ShadowPage {
        private ShadowPdfRenderer document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Keeps the document's shadow, where the page size lives.
            this.document = Shadow.extract(renderer);
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return document.pageWidth;
        }

        @Implementation
        protected int getHeight() {
            return document.pageHeight;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // Clip, transform and mode are ignored; the whole bitmap is cleared to white.
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}
