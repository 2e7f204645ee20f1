package unnamed;

import java.lang.annotation.Annotation;

/**
 * Each instance stands for one kind of value, chosen by id when built. Only id 14 is built; the
 * bodies of the other ids stand in ProviderFactoryKinds.
 */
public final class ProviderFactory implements Action {
    public final byte id;

    public ProviderFactory(byte b) {
        this.id = b;
    }

    @Override
    public final Object create() {
        switch (this.id) {
            case (byte) 14:
                return new ObjectInstanceSerializer("app.ciji.domain.vision.VisionOutcome.NotSignedIn", NotSignedIn.INSTANCE, new Annotation[0]);
            default:
                // Ids that nothing builds stand in ProviderFactoryKinds until the names they use are in the build.
                throw new IllegalStateException("ProviderFactory id " + this.id + ": its body stands in the Kinds class beside ProviderFactory");
        }
    }
}
