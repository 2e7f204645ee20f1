package unnamed;

/**
 * A photo as the add-word screen hands it to the vision screen: its JPEG bytes, which the
 * recognition effect (VisionRecognitionEffect) sends to be read.
 */
public final class PhotoScan implements PhotoAnalysis, ScanTarget {
    public final byte[] jpeg;

    public PhotoScan(byte[] jpeg) {
        this.jpeg = jpeg;
    }
}
