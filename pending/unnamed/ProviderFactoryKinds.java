/*
 * Turns the byte id into one value per call to create(). Depending on the id, that value is a
 * millisecond clock reading, null, a shared INSTANCE, a newly built object, or a FontTaskScope or
 * ObjectInstanceSerializer around a serializer. The cases that use new build a fresh object on
 * each call, while the INSTANCE cases hand back the same object every time. Ids with no case of
 * their own share the default branch.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * ProviderFactory's bodies that nothing in the first commit builds, moved here verbatim (ids 0 to
 * 13, 15 to 28 and the default), so that ProviderFactory, whose only builder is NotSignedIn (id 14,
 * its serializer), does not wait for the names these bodies use. id is ProviderFactory's id.
 */
public final class ProviderFactoryKinds implements Action {
    /**
     * id is final, so a given instance always takes the same branch of create().
     */
    public final byte id;

    public ProviderFactoryKinds(byte b) {
        this.id = b;
    }

    @Override
    public final Object create() {
        // obj stays null throughout, so case 8 always passes null to FlagsUtil.wrap.
        Object obj = null;
        switch (this.id) {
            case (byte) 0:
                // nanoTime divided by 1,000,000 gives whole milliseconds: 2,500,000,000 ns becomes
                // 2500. The clock is monotonic, so the value only suits measuring intervals, not
                // wall time.
                return Long.valueOf(System.nanoTime() / 1000000L);
            case (byte) 1:
                return null;
            case (byte) 2:
                return null;
            case (byte) 3:
                return DefaultSource.INSTANCE;
            case (byte) 4:
                // Cases 4 and 5 each build a new FontData(0L), so repeated calls never share one
                // instance.
                return new FontData(0L);
            case (byte) 5:
                return new FontData(0L);
            case (byte) 6:
                return NoopFactory.INSTANCE;
            case (byte) 7:
                return AppTheme.INSTANCE;
            case (byte) 8:
                return FlagsUtil.wrap(obj);
            case (byte) 9:
                return new ThemeTypography();
            case (byte) 10:
                return UnitValue.INSTANCE;
            case (byte) 11:
                // Cases 11, 13 and 15 pair a fully qualified name with that object's serializer
                // and an empty annotation array, building a new wrapper per call.
                return new ObjectInstanceSerializer("app.ciji.domain.vision.VisionOutcome.Empty", EmptyOutcomeSerializer.INSTANCE, new Annotation[0]);
            case (byte) 12:
                return new FontTaskScope(EmptyStateSerializer.INSTANCE);
            case (byte) 13:
                return new ObjectInstanceSerializer("app.ciji.domain.vision.VisionOutcome.NetworkError", NetworkErrorSerializer.INSTANCE, new Annotation[0]);
            case (byte) 15:
                return new ObjectInstanceSerializer("app.ciji.domain.vision.VisionOutcome.Unavailable", UnavailableSerializer.INSTANCE, new Annotation[0]);
            case (byte) 16:
                return new FontTaskScope(ProviderSerializer16.INSTANCE);
            case (byte) 17:
                return new FontTaskScope(WordCollectionPhraseSerializer.INSTANCE);
            case (byte) 18:
                return new FontTaskScope(ProviderSerializer18.INSTANCE);
            case (byte) 19:
                return new FontTaskScope(ProviderSerializer19.INSTANCE);
            case (byte) 20:
                return new FontTaskScope(ProviderSerializer20.INSTANCE);
            case (byte) 21:
                return new FontTaskScope(ProviderSerializer21.INSTANCE);
            case (byte) 22:
                return new FontTaskScope(ProviderSerializer22.INSTANCE);
            case (byte) 23:
                return new FontTaskScope(ProviderSerializer23.INSTANCE);
            case (byte) 24:
                return new FontTaskScope(ProviderSerializer24.INSTANCE);
            case (byte) 25:
                return new FontTaskScope(ProviderSerializer25.INSTANCE);
            case (byte) 26:
                return new FontTaskScope(ColumnSerializerAlt.INSTANCE);
            case (byte) 27:
                return new FontTaskScope(ProviderSerializer27.INSTANCE);
            case (byte) 28:
                return new FontTaskScope(ProviderSerializer28.INSTANCE);
            // Every id without its own case lands here: 14, any negative byte, and anything above
            // 28.
            default:
                return new FontTaskScope(ProviderSerializerDefault.INSTANCE);
        }
    }
}
