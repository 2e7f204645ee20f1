package unnamed;

/** The word detail's switch over {@link DefinitionLookup}: 1 while it runs, 2 when it failed, 0 otherwise. */
public final class DetailSwitchMaps {
    public static final int[] $SwitchMap$unnamed$sm2 = new int[DefinitionLookup.values().length];

    static {
        $SwitchMap$unnamed$sm2[DefinitionLookup.InProgress.ordinal()] = 1;
        $SwitchMap$unnamed$sm2[DefinitionLookup.Error.ordinal()] = 2;
    }

    private DetailSwitchMaps() {
    }
}
