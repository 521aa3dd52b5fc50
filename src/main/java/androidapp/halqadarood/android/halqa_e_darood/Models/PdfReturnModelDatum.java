/*
 * One PDF entry: title, author, page count and url, each kept as text, so pages is a string, not a
 * number.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

public class PdfReturnModelDatum {

    private String title;
    private String author;
    private String pages;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getPages() {
        return pages;
    }

    public String getUrl() {
        return url;
    }
}
