package unnamed;

/**
 * What a recognition run needs: the API that reads a photo and the setting that says whether
 * recognition is on (read before every run, so switching it off stops the next call).
 */
public final class VisionClient {
    public final VisionApi api;
    public final FlagProvider enabledFlag;

    public VisionClient(VisionApi api, FlagProvider enabledFlag) {
        this.api = api;
        this.enabledFlag = enabledFlag;
    }
}
