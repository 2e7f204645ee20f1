package unnamed;

/** A request being built that accepts a list of MIME types ({@link MimeTypeRequest} sets them). */
public interface RequestBuilder {
    void setMimeTypes(String[] mimeTypes);
}
