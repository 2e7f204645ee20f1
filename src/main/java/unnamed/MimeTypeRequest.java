/*
 * Sets the list of accepted MIME types on a RequestBuilder and returns the unit value. Mode 0 also
 * accepts text/json; every other mode accepts only JSON, octet-stream and the wildcard.
 */
package unnamed;

public final class MimeTypeRequest implements NoArgCallback {
    public final byte mode;
    public final RequestBuilder request;

    public MimeTypeRequest(RequestBuilder request, byte count) {
        this.mode = count;
        this.request = request;
    }

    @Override
    public final Object a() {
        byte type = this.mode;
        re4 a = re4.a;
        RequestBuilder by = request;
        switch (type) {
            case 0: {
                by.setMimeTypes(new String[]{"application/json", "text/json", "application/octet-stream", "*/*"});
                return a;
            }
            default: {
                by.setMimeTypes(new String[]{"application/json", "application/octet-stream", "*/*"});
                return a;
            }
        }
    }
}
