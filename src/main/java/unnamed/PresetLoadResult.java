package unnamed;

/**
 * The result of loading the quick-action presets: {@link PresetLoadSuccess} is one. Nothing reads a
 * member of it.
 */
public interface PresetLoadResult {
}
