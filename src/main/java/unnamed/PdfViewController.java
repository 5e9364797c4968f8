/*
 * Operations for driving a PDFView (page navigation, zoom, scroll state and loading indicator),
 * with setPdfView supplying the view.
 */
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public interface PdfViewController {
    void goToPage(int i);

    void hideLoading();

    boolean isScrolling();

    void resetZoom();

    void setPdfView(PDFView pDFView);

    void setZoom(float f);

    void show();

    void showLoading();
}
