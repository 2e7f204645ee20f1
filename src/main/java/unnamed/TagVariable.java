package unnamed;

/**
 * The variable a quick-action tag ("{name}") stands for; the placeholder types (TemplateType) are
 * the variables.
 */
public interface TagVariable {
}
