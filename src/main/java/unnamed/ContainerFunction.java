package unnamed;

/**
 * One value of the components hub, picked by kind ({@link AppDataSource}), under the name the
 * service factory hands it on: the signed-in check, the server URLs, the lemma list and so on.
 * Kind 6, the speech server's base URL, is the pronunciation store's voice.
 */
public final class ContainerFunction extends AppDataSource implements VoiceProvider {

    public ContainerFunction(AppComponents container, byte kind) {
        super(container, kind);
    }
}
