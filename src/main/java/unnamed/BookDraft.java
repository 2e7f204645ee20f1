package unnamed;

/** A new book entered in the source sheet: its details and the chapter and page the context stands at. */
public final class BookDraft implements BookOrWebSource {
    public final String title;
    public final String author;
    public final String publisher;
    public final String isbn;
    public final String chapter;
    public final String page;

    public BookDraft(String title, String author, String publisher, String isbn, String chapter, String page) {
        this.title = title;
        this.author = author;
        this.publisher = publisher;
        this.isbn = isbn;
        this.chapter = chapter;
        this.page = page;
    }
}
