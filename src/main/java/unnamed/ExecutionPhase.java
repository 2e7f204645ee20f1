package unnamed;

/**
 * The passes a pointer event goes through the pointer input nodes in: Initial from the outermost
 * node in, Main from the innermost out, Final from the outermost in again.
 */
public enum ExecutionPhase implements PointerEventPass {
    Initial,
    Main,
    Final
}
