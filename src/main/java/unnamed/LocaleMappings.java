package unnamed;

/**
 * What a definition-language repository ({@link LocaleGuard}) offers the settings besides the
 * switch: the flow of offered languages and their loader, as the settings read them off it.
 */
public interface LocaleMappings {
    MappingFlow flow = Mappings.FLOW;
    Mappings.Loader loader = Mappings.LOADER;
}
