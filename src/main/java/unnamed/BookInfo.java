package unnamed;

/**
 * A word's source typed in as a new book (title, author, publisher, ISBN), with the chapter and
 * page noted with it; the save creates its source record.
 */
public final class BookInfo extends ManualEntry {
    public final String title;
    public final String author;
    public final String publisher;
    public final String isbn;

    public BookInfo(String title, String author, String publisher, String isbn, String chapter, String page) {
        super(chapter, page);
        this.title = title;
        this.author = author;
        this.publisher = publisher;
        this.isbn = isbn;
    }

    @Override
    public String getKey() {
        return this.title;
    }

    @Override
    public String getValue() {
        return this.title;
    }
}
