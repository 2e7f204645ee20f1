package unnamed;

/** One recognition request: the mode the server reads the photo in (sent as ?mode=). */
public final class VisionRequest {
    public final String mode;

    public VisionRequest(String mode) {
        this.mode = mode;
    }
}
